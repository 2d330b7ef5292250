/**
 * Callback that marks the menu changed, then hands the canvas to GameCanvas.goBack.
 */
final class LeaveNotice implements TaskCallback
{

    LeaveNotice(GameCanvas canvas)
    {
        this.canvas = canvas;
    }

    public final void execute(ListMenu menu)
    {
        menu.changed = true;
        GameCanvas.goBack(canvas);
    }
    private GameCanvas canvas;
}
