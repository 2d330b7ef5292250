/**
 * Menu callback whose only effect is setting the given menu's changed flag.
 */
final class EndAction implements TaskCallback
{
    EndAction(GameCanvas canvas)
    {
    }

    public final void execute(ListMenu menu)
    {
        menu.changed = true;
    }
}
