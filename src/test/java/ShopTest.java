/*
 * Checks the shop, bag and storage screens by pressing through their menus and reading the
 * canvas's gold, inventory, storage and equipment. Slots are int arrays whose first two entries
 * are the item id and its count. The amount picker starts at 1 and goes up one per RIGHT. A new
 * game starts with 500 gold, 5 of item 0 and 3 of item 1, as the counts asserted here show.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShopTest extends GameTestCase {
    /**
     * Entries 1 and 2 of the item's itemTable row select the text entry, whose element 0 is the
     * name shown in the menus.
     */
    private static String name(int itemId) {
        int[] row = GameTables.itemTable[GameCanvas.findItemIndex(itemId)];
        return GameTables.itemTextTable[row[2]][row[1]][0];
    }

    /**
     * Returns the count of the first slot holding the id, or 0 when no slot does.
     */
    private static int count(int[][] slots, int itemId) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i][0] == itemId) {
                return slots[i][1];
            }
        }
        return 0;
    }

    // Fills every slot with one each of the equipment from itemTable row 20 on.
    private static void fill(int[][] slots) {
        for (int i = 0; i < slots.length; i++) {
            // Each slot gets a different id from the next table row, with count 1.
            slots[i] = new int[] {GameTables.itemTable[20 + i][0], 1, 0};
        }
    }

    private static void pick(String item, int amount) {
        choose(item);
        amount(amount);
    }

    // In the amount picker: from 1 up to the amount, then FIRE.
    private static void amount(int amount) {
        for (int i = 1; i < amount; i++) {
            press(RIGHT);
        }
        press(FIRE);
    }

    @Test
    public void buyingTakesGoldAndRefusesShortGoldAndAFullBag() {
        newGame();
        choose("cửa hàng");
        choose("mua");
        pick(name(0), 2);
        choose("xác định");
        // Item 0 costs 15, so two take 30 of the starting 500 and the stack grows from 5 to 7.
        assertEquals(500 - 2 * 15, canvas.gold);
        assertEquals(7, count(canvas.inventory, 0));

        // 10 gold is less than one 15-gold item, so the short-gold dialog shows and the gold stays
        // at 10.
        canvas.gold = 10;
        pick(name(0), 1);
        choose("xác định");
        assertTrue(header().startsWith("Thiếu tiền"));
        press(FIRE);
        assertEquals(10, canvas.gold);

        canvas.gold = 1000;
        // With every slot holding another item, buying item 2 is refused and no gold is taken.
        fill(canvas.inventory);
        pick(name(2), 1);
        choose("xác định");
        assertTrue(header().startsWith("Đã đầy túi"));
        assertEquals(1000, canvas.gold);
    }

    @Test
    public void sellingBringsATenthOfThePriceAndRefusesMoreThanIsHeld() {
        newGame();
        choose("cửa hàng");
        choose("bán");
        pick(name(1), 1);
        choose("xác định");
        // Item 1 sells for a tenth of its price of 10, so one brings 1 gold.
        assertEquals(500 + 10 / 10, canvas.gold);
        assertEquals(2, count(canvas.inventory, 1));

        // Asking to sell 3 while holding 2 is refused with no change to the stack or the gold.
        pick(name(1), 3);
        choose("xác định");
        assertTrue(header().startsWith("ngài không có đầy đủ"));
        assertEquals(2, count(canvas.inventory, 1));
        assertEquals(501, canvas.gold);
    }

    @Test
    public void discardingRemovesTheChosenAmount() {
        newGame();
        choose("túi đồ");
        choose(name(0));
        choose("vứt bỏ");
        amount(2);
        choose("xác định");
        // 5 minus the 2 discarded leaves 3, and the bag row shows that count as its x3 prefix.
        assertEquals(3, count(canvas.inventory, 0));
        assertTrue(canvas.top().items[1].text.startsWith("x3 "));
    }

    @Test
    public void itemsGoToStorageAndBackUnlessTheOtherSideIsFull() {
        newGame();
        choose("túi đồ");
        choose(name(0));
        // Storing goes straight through the amount picker, with no confirmation row.
        choose("cất vào kho");
        amount(2);
        assertEquals(3, count(canvas.inventory, 0));
        assertEquals(2, count(canvas.storage, 0));

        press(RIGHT_SOFT);
        choose("kho hàng");
        // Taking one back makes the counts 4 in the bag and 1 in storage.
        pick(name(0), 1);
        assertEquals(4, count(canvas.inventory, 0));
        assertEquals(1, count(canvas.storage, 0));

        // A full bag refuses the withdrawal, and storage keeps its one.
        fill(canvas.inventory);
        pick(name(0), 1);
        assertTrue(header().startsWith("bao gồm đã đầy"));
        assertEquals(1, count(canvas.storage, 0));

        // A second new game resets the bag, so a full storage can be checked to refuse item 1
        // while all 3 stay in the bag.
        newGame();
        fill(canvas.storage);
        choose("túi đồ");
        choose(name(1));
        choose("cất vào kho");
        amount(1);
        assertTrue(header().startsWith("kho hàng đã đầy"));
        assertEquals(3, count(canvas.inventory, 1));
    }

    @Test
    public void aPotionRestoresHp() {
        Soldier hero = newGame();
        hero.setHp(1);
        choose("túi đồ");
        choose(name(0));
        choose("sử dụng");
        // Using one potion adds restoreTable[0][1] to hp and takes one of the 5.
        assertEquals(1 + GameTables.restoreTable[0][1], hero.hp);
        assertEquals(4, count(canvas.inventory, 0));
    }

    @Test
    public void equippingRaisesTheHerosValues() {
        Soldier hero = newGame();
        // Puts one of item 100 into slot 5 so the bag lists it for equipping.
        canvas.inventory[5] = new int[] {100, 1, 0};
        int attack = hero.attackPower;
        choose("túi đồ");
        choose(name(100));
        choose("trang bị");
        assertEquals(100, canvas.equipment[0][0]);
        assertEquals(0, count(canvas.inventory, 100));
        // Equipping moves it to equipment slot 0, empties it from the bag and adds
        // equipStatTable[0][5] to attackPower.
        assertEquals(attack + GameTables.equipStatTable[0][5], hero.attackPower);
    }
}
