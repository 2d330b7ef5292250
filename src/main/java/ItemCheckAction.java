/**
 * Menu callback that sets the menu's changed flag, then calls GameCanvas.sellItem with the owner's
 * selected index and the stored item id; a result of 1 shows a two-line message whose second line
 * is empty.
 */
final class ItemCheckAction implements TaskCallback
{
    private GameCanvas owner;
    private final int itemId;

    ItemCheckAction(GameCanvas owner, int itemId)
    {
        this.owner = owner;
        this.itemId = itemId;
    }

    public final void execute(ListMenu menu)
    {
        menu.changed = true;

        if (GameCanvas.sellItem(this.owner, this.owner.selectedIndex, this.itemId) == 1)
        {
            String[] message = new String[2];
            message[0] = "ngài không có đầy đủ vật phẩm bán ra !";
            message[1] = "";
            GameCanvas.showMessage(this.owner, message, 2, 0);
        }
    }
}
