/**
 * Menu callback whose only effect is setting the menu's changed flag.
 */
final class NoopAction implements TaskCallback
{
    NoopAction(GameCanvas canvas)
    {
    }

    public final void execute(ListMenu menu)
    {
        menu.changed = true;
    }
}
