/**
 * Menu callback for one item: it marks the menu changed, asks GameCanvas.checkPurchase with the
 * shop's gold and item id, and shows a two-entry message for result 2 (not enough money) or 1 (bag
 * full).
 */
final class BuyAction
    implements TaskCallback {
  private GameCanvas shop;
  private final int itemId;

  BuyAction(GameCanvas shop, int itemId) {
    this.shop = shop;
    this.itemId = itemId;
  }

  public final void execute(ListMenu menu) {
    menu.changed = true;
    int result = GameCanvas.checkPurchase(shop, shop.gold, itemId);
    if(result == 2) {
      String[] items = new String[] {
          "Thiếu tiền , không cách nào mua ",
          "Trở về "};
      GameCanvas.showMessage(shop, items, 2, 0);
    }
    else if(result == 1) {
      String[] items = new String[] {
          "Đã đầy túi , không cách nào mua ", "Trở về "
      };
      GameCanvas.showMessage(shop, items, 2, 0);
    }
  }
}
