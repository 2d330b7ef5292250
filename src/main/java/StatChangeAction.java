/**
 * Menu callback that sets the menu's changed flag and treats menu.scrollPos as the chosen
 * quantity. Mode selects the action: a discard confirmation, adding points to one of four stats, a
 * move to storage or to the bag, or a buy or sell confirmation priced from GameTables.itemTable.
 */
final class StatChangeAction implements TaskCallback
{
    private GameCanvas owner;
    private final int mode;
    private final String itemName;

    StatChangeAction(GameCanvas owner, int mode, String itemName)
    {
        this.owner = owner;
        this.mode = mode;
        this.itemName = itemName;
    }

    public final void execute(ListMenu menu)
    {
        menu.changed = true;
        int index;
        int price;

        switch (this.mode)
        {
            case 0:
                // Mode 0 asks to confirm discarding scrollPos units of the named item.
                GameCanvas.confirmDiscard(this.owner, menu.scrollPos,
                                          "có hay không xác định vứt " + menu.scrollPos + "cá " + this.itemName);
                break;

            case 1:
                // Modes 1 to 4 put scrollPos into a different one of the four stat slots of
                // confirmAddStats, leaving the other three at zero.
                GameCanvas.confirmAddStats(this.owner, menu.scrollPos, 0, 0, 0, "có hay không thêm " + menu.scrollPos + "điểm lực lượng ");
                break;

            case 2:
                GameCanvas.confirmAddStats(this.owner, 0, menu.scrollPos, 0, 0, "có hay không thêm " + menu.scrollPos + "điểm bén nhạy ");
                break;

            case 3:
                GameCanvas.confirmAddStats(this.owner, 0, 0, menu.scrollPos, 0, "có hay không thêm " + menu.scrollPos + "điểm trí lực ");
                break;

            case 4:
                GameCanvas.confirmAddStats(this.owner, 0, 0, 0, menu.scrollPos, "có hay không thêm " + menu.scrollPos + "điểm thể chất ");
                break;

            case 5:
                // A result of 1 from the storage move shows a two-line message; any other result
                // shows nothing.
                if (GameCanvas.moveToStorage(this.owner, menu.scrollPos) == 1)
                {
                    String[] message = new String[2];
                    message[0] = "kho hàng đã đầy ";
                    message[1] = "trở về";
                    GameCanvas.showMessage(this.owner, message, 2, 0);
                }

                return;

            case 6:
                // Same handling as mode 5, but for a move into the bag.
                if (GameCanvas.moveToBag(this.owner, menu.scrollPos) == 1)
                {
                    String[] message = new String[2];
                    message[0] = "bao gồm đã đầy ";
                    message[1] = "trở về";
                    GameCanvas.showMessage(this.owner, message, 2, 0);
                }

                return;

            case 7:
                // The buy price is column 3 of the item's table row, looked up from the selected
                // shop stock entry's item id.
                index = GameCanvas.findItemIndex(this.owner.shopStock[this.owner.selectedIndex][0]);
                price = GameTables.itemTable[index][3];
                GameCanvas.confirmBuy(this.owner, menu.scrollPos, price, this.itemName);
                break;

            case 8:
                index = GameCanvas.findItemIndex(this.owner.inventory[this.owner.selectedIndex][0]);
                // The sell price is a tenth of column 3, rounded down by integer division; for
                // example, 25 gives 2 and 9 gives 0.
                price = GameTables.itemTable[index][3] / 10;
                GameCanvas.confirmSell(this.owner, menu.scrollPos, price, this.itemName);
        }
    }
}
