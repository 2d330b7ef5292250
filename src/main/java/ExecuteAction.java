/**
 * Menu callback that sets the menu's changed flag, then passes the owner, its inventory, its
 * selected index and the stored amount to GameCanvas.takeItems.
 */
final class ExecuteAction implements TaskCallback
{
    private GameCanvas owner;
    private final int amount;

    ExecuteAction(GameCanvas owner, int amount)
    {
        this.owner = owner;
        this.amount = amount;
    }

    public final void execute(ListMenu menu)
    {
        menu.changed = true;
        GameCanvas.takeItems(this.owner, this.owner.inventory, this.owner.selectedIndex,
                                this.amount);
    }
}
