/**
 * Menu callback whose only effect is setting the menu's changed flag.
 */
final class PassAction implements TaskCallback
{
    PassAction(GameCanvas canvas) {}

    public final void execute(ListMenu menu)
    {
        menu.changed = true;
    }
}
