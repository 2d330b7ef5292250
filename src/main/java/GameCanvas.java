/*
 * Runs the game on its own thread, which ticks at a fixed rate under the canvas lock and then
 * repaints; the key handlers and paint hold the same lock, so input, ticks and drawing never
 * overlap. setState builds each screen's ListMenu, whose row 0 is usually a header box and whose
 * last row goes back. Dialogs stack in a Vector above that menu, and top() picks the one that gets
 * the keys. When a row callback sets changed, keyPressed calls closed, which leads to act for the
 * screen menu or to the option and stat handling for dialogs. In PLAY with no menu or dialog,
 * tickStage moves the hero, monsters, camera, floating text and exit. The bag, storage and
 * equipment are slot arrays shared with static helpers that take the canvas as an argument.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's canvas: runs the loop, holds the screens and the player's belongings, draws the
 * current screen and routes the keys to its menu or to the hero.
 */
public final class GameCanvas extends Canvas implements Runnable {

    // Screens
    static final int TITLE = 0, REALMS = 1, STAGES = 2, RANKS = 3, PLAY = 4, TOWN = 5,
            HELP = 6, SKILL = 7, CHARACTER = 8, SKILLS = 9, BAG = 10, STORAGE = 11, SHOP = 12,
            BUY = 13, SELL = 14;

    // The screen that back returns to from each screen
    private static final int[] PARENTS = {TITLE, TOWN, REALMS, STAGES, PLAY, TITLE, TITLE, SKILLS,
            TOWN, TOWN, TOWN, TOWN, TOWN, SHOP, SHOP};

    // Where the town's rows lead
    private static final int[] PLACES = {REALMS, CHARACTER, SKILLS, BAG, STORAGE, SHOP};

    // What can be done with an item of the bag
    private static final int USE = 0, EQUIP = 1, DISCARD = 2, STORE = 3, BACK = 4;

    /**
     * One frame lasts at least this long. SKILL divides tick counts by it to show seconds, so 50
     * ticks times 60 ms is 3000 ms, or 3 s.
     */
    private static final int TICK_MS = 60;

    /**
     * Read once, after full-screen mode is set, and used for all layout from then on.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Non-null only while a stage is loaded; goBack drops it, and paint draws the stage only while
     * it is set.
     */
    TileMap map;
    /**
     * Together with stage and rank, indexes GameData2.eventTable; act, switchTo and getEntryState
     * each subtract the header row from the chosen row.
     */
    int realm;
    int stage;
    int rank;
    // Each slot: item id or -1, count, enhance level
    int[][] inventory;
    /**
     * Same layout and size as inventory.
     */
    int[][] storage;
    /**
     * Six slots; option puts an item in slot id / 100 - 1, so id 300 goes to slot 2.
     */
    int[][] equipment;
    /**
     * For BAG, STORAGE and SELL this is a slot index; for BUY it is a row of shopStock. The
     * pickers and option read it after act has set it.
     */
    int selectedIndex;
    /**
     * Element 0 of each row is the item id on sale; BUY lists the rows in order.
     */
    int[][] shopStock;
    int gold;
    Soldier[] heroes;
    int heroIndex;

    /**
     * Used only to end the application when the title's last row is chosen.
     */
    private AppMIDlet midlet;
    /**
     * Cleared when the player quits or the loop thread is interrupted, which ends run().
     */
    private boolean running = true;
    private int state;
    /**
     * setState resets it from PARENTS; switchTo then overrides it for the stage list.
     */
    private int parent;
    /**
     * Null in HELP and during a stage. In PLAY a null menu with no dialogs sends keys to the hero.
     */
    private ListMenu menu;
    /**
     * A stack of dialogs: the last one gets the keys and is painted last. setState empties it.
     */
    private Vector dialogs = new Vector();
    /**
     * The action dialog of a bag item; row i + 1 maps to optionCodes[i].
     */
    private ListMenu options;
    private int[] optionCodes;
    /**
     * Held so that closed can recognise the stat confirmation. pendingStats are applied only when
     * its row 1 is chosen.
     */
    private ListMenu statConfirm;
    private int[] pendingStats;
    /**
     * The success or defeat dialog of a stage; closing it runs goBack.
     */
    private ListMenu endDialog;
    /**
     * Maps list row i + 1 to a slot index (BAG, STORAGE, SELL) or to an item id (BUY). It is null
     * on screens without item descriptions, and describe then does nothing.
     */
    private int[] rowItems;
    private String leftLabel = "";
    private String rightLabel = "";
    private Image cursor;
    private MidiPlayer music = new MidiPlayer();
    /**
     * Starts at -1 so that the first playTune call always starts playing.
     */
    private int tune = -1;
    TextLoader help;
    /**
     * The first wrapped help line shown; keyPressed keeps it between 0 and the line count minus
     * one.
     */
    int helpTop;
    private GraphicsUtil rng = new GraphicsUtil();
    /**
     * Three townsfolk drawn in TOWN, and only the first one in SHOP, BUY and SELL.
     */
    private Npc[] npcs;

    // The stage
    Vector monsters = new Vector();
    /**
     * The boss also sits in monsters; this reference only feeds the boss bar.
     */
    Monster boss;
    /**
     * Null until goal.remaining reaches zero in killed; set back to null once the hero touches it.
     */
    ParticleEffect exit;
    GameSettings goal;
    /**
     * Each message is an int[]. e[0] picks the text and colour, e[1] is the value, e[2..3] the
     * position and e[4..5] the target it moves towards.
     */
    FloatingTextList floating = new FloatingTextList();
    FrameState bossBar = new FrameState();
    /**
     * Started in tickStage on the tick the hero lands.
     */
    private DustEffect dust = new DustEffect();
    private TextLayout title;
    /**
     * Counts down each stage tick. The 50 set by startStage keeps the title up for about 3 s.
     */
    private int titleTicks;
    /**
     * The pixel position of map marker 1, kept until the exit is created.
     */
    private int exitX;
    private int exitY;
    /**
     * Held-key flags. playKey sets them on press and clears them on release, and tickStage reads
     * them every tick.
     */
    private boolean keyLeft;
    private boolean keyRight;

    /**
     * Sets up the title screen before starting the loop thread, so the first tick already has a
     * menu.
     */
    public GameCanvas(AppMIDlet midlet, Display display) {
        this.midlet = midlet;
        setFullScreenMode(true);
        screenWidth = getWidth();
        screenHeight = getHeight();
        cursor = GraphicsUtil.loadImage("/cursor.png");
        npcs = new Npc[3];
        for (int i = 0; i < npcs.length; i++) {
            npcs[i] = new Npc();
            npcs[i].loadCharacter(i);
            // The three NPCs stand at a quarter, half and three quarters of the width, 24 px above
            // the bottom; on a 240 px screen that is x = 60, 120 and 180.
            npcs[i].setPosition(screenWidth * (i + 1) / 4, screenHeight - 24);
            npcs[i].updateBox(0, 0);
        }
        setState(TITLE, 0);
        new Thread(this).start();
    }

    /**
     * The game loop: each pass ticks, then repaints and blocks in serviceRepaints until paint has
     * run, then sleeps for whatever is left of the frame.
     */
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            // The same lock that keyPressed, keyReleased and paint take, so a tick never sees a
            // half-handled key.
            synchronized (this) {
                tick();
            }
            repaint();
            serviceRepaints();
            // A frame that took 45 ms sleeps 15 ms. One that took 70 ms still sleeps 1 ms, which
            // gives other threads a turn.
            long wait = TICK_MS - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(wait > 0 ? wait : 1);
            } catch (InterruptedException e) {
                running = false;
            }
        }
    }

    // Switches to a screen; param is the skill that SKILL shows
    final void setState(int state, int param) {
        this.state = state;
        parent = PARENTS[state];
        dialogs.removeAllElements();
        rowItems = null;
        setMenuLabels("chọn ", "trở về ");
        switch (state) {
            case TITLE:
                playTune(0);
                setMenuLabels("chọn ", "");
                menu = newMenu(0, 0, new String[] {"bắt đầu trò chơi ", "trợ giúp ", "thoát "},
                        new TaskCallback[] {new NullAction(this), new NullAction(this), new NullAction(this)});
                break;
            case HELP:
                setMenuLabels("", "trở về ");
                menu = null;
                helpTop = 0;
                help = new TextLoader("/help.txt", FontHolder.defaultFont, 10, 10, screenWidth - 20,
                        screenHeight - 40, 0);
                break;
            case TOWN:
                playTune(1);
                menu = list("thị trấn ", new String[] {"vượt ải ", "nhân vật ", "kỹ năng ", "túi đồ ",
                        "kho hàng ", "cửa hàng ", "trang đầu "}, new NoopAction(this));
                break;
            case REALMS:
                // One row per realm plus a back row; with 3 entries in realmCounts this makes 4
                // rows, and withBack fills the last one.
                String[] realms = new String[GameData2.realmCounts.length + 1];
                System.arraycopy(GameData2.realmNames, 0, realms, 0, realms.length - 1);
                menu = list("chọn thế giới ", withBack(realms), new PassAction(this));
                break;
            case STAGES:
                String[] stages = new String[GameData2.realmCounts[realm] + 1];
                for (int i = 0; i < stages.length - 1; i++) {
                    stages[i] = GameData2.realmNames[realm] + " " + (i + 1);
                }
                menu = list(GameData2.realmNames[realm], withBack(stages), new SelectListener(this));
                break;
            case RANKS:
                // Each rank row shows element 1 of its eventTable entry, the level that
                // getEntryState checks.
                String[] ranks = new String[GameData2.eventTable[realm][stage].length + 1];
                for (int i = 0; i < ranks.length - 1; i++) {
                    ranks[i] = "độ khó " + (i + 1) + " (cấp " + GameData2.eventTable[realm][stage][i][1] + ")";
                }
                menu = list(GameData2.realmNames[realm] + " " + (stage + 1), withBack(ranks),
                        new DangerNotice(this));
                break;
            case PLAY:
                startStage();
                break;
            case CHARACTER:
                Soldier hero = heroes[heroIndex];
                StringBuffer worn = new StringBuffer("trang bị :");
                for (int i = 0; i < equipment.length; i++) {
                    if (equipment[i][0] != -1) {
                        worn.append(' ').append(itemName(equipment[i][0]));
                    }
                }
                // The header lines are split on '|'. Rows 1 to 4 are the stats and row 5 goes
                // back; list gets a null action, so the loop below fills rows 1 to 4 one by one.
                menu = list("điểm tự do " + hero.freePoints + "|cấp bậc " + hero.level + "|kinh nghiệm "
                        + hero.expAcc + "/" + hero.expToNext + "|HP " + hero.hp + "/" + hero.maxHp + "|MP "
                        + hero.stamina + "/" + hero.maxStamina + "|" + worn,
                        new String[] {"lực lượng " + hero.strength, "bén nhạy " + hero.speed,
                                "trí lực " + hero.intelligence, "thể chất " + hero.vitality, "trở về "}, null);
                for (int i = 0; i < 4; i++) {
                    // The offset of one skips the header box, so stat i sits in row i + 1.
                    menu.actions[i + 1] = new ChoiceAction(this, i);
                }
                break;
            case SKILLS:
                String[] skills = new String[GameData.skillTable.length + 1];
                for (int i = 0; i < skills.length - 1; i++) {
                    skills[i] = "kỹ năng " + (i + 1);
                }
                menu = list("kỹ năng ", withBack(skills), null);
                for (int i = 0; i < skills.length - 1; i++) {
                    // As with CHARACTER, each skill row gets its own callback with the skill
                    // index.
                    menu.actions[i + 1] = new TriggerAction(this, i);
                }
                break;
            case SKILL:
                // skill[3] picks the hero's stats row whose element 0 is this skill's level. The
                // shown cost is skill[0] + level * skill[1], so {10, 2, ...} at level 3 shows 16.
                int[] skill = GameData.skillTable[param];
                int level = heroes[heroIndex].stats[skill[3]][0];
                menu = list("kỹ năng " + (param + 1) + "|cấp bậc " + level + "|tiêu hao ma pháp "
                        + (skill[0] + level * skill[1]) + "|thời gian hồi "
                        + GameData.skillCooldowns[param] * TICK_MS / 1000 + " giây", new String[] {"trở về "}, null);
                break;
            case BAG:
            case STORAGE:
            case SELL:
                // SELL lists the bag just as BAG does; only STORAGE lists storage.
                itemList(state == STORAGE ? storage : inventory);
                break;
            case SHOP:
                menu = list("cửa hàng : " + gold + " kim tệ ", new String[] {"mua ", "bán ", "trở về "},
                        new SkipTurnAction(this));
                break;
            case BUY:
                // Unlike itemList, rowItems here holds item ids, and describe reads them that way
                // in BUY.
                rowItems = new int[shopStock.length];
                String[] goods = new String[shopStock.length + 1];
                for (int i = 0; i < shopStock.length; i++) {
                    rowItems[i] = shopStock[i][0];
                    goods[i] = itemName(rowItems[i]) + " " + price(rowItems[i]);
                }
                menu = list("", withBack(goods), new SkipTurnAction(this));
                // Fills the header box for the row that starts out selected.
                describe();
                break;
        }
    }

    // The chosen row less the header rows is the stage; lists its ranks, and back returns to parent
    final void switchTo(int state, int parent, int headerRows) {
        // With one header row, choosing row 3 gives stage 2.
        stage = menu.selectedIndex - headerRows;
        setState(state, 0);
        // Set after setState, because setState resets parent from PARENTS.
        this.parent = parent;
    }

    final void setMenuLabels(String left, String right) {
        leftLabel = left;
        rightLabel = right;
    }

    static void goBack(GameCanvas canvas) {
        // Drops the stage map and monsters before showing the town.
        canvas.map = null;
        canvas.monsters.removeAllElements();
        canvas.setState(TOWN, 0);
    }

    // 1 when the hero's level is below the rank's (the warning shows); otherwise enters the stage, 0
    static int getEntryState(GameCanvas canvas) {
        // Row 0 is the header, so rank is the row minus one.
        canvas.rank = canvas.menu.selectedIndex - 1;
        if (canvas.heroes[canvas.heroIndex].level
                < GameData2.eventTable[canvas.realm][canvas.stage][canvas.rank][1]) {
            // The rank is not entered; the caller shows the warning.
            return 1;
        }
        canvas.setState(PLAY, 0);
        return 0;
    }

    // The first line is the text, the others close the dialog
    static void showMessage(GameCanvas canvas, String[] lines, int mode, int align) {
        // actions[0] stays null, so the text row does nothing on FIRE while every other row
        // dismisses.
        TaskCallback[] actions = new TaskCallback[lines.length];
        for (int i = 1; i < actions.length; i++) {
            actions[i] = new DismissAction(canvas);
        }
        canvas.dialogs.addElement(canvas.newMenu(mode, align, lines, actions));
    }

    // The amount picker: LEFT and RIGHT change the amount between min and max
    static void pickAmount(GameCanvas canvas, int mode, int min, int start, int max, String itemName) {
        // Row 0 shows the amount and row 1 confirms. mode goes to the confirm action; act and
        // option pass 0, 5, 6, 7 and 8 for discard, store, storage, buy and sell.
        ListMenu picker = canvas.newMenu(3, 0, new String[] {"", "xác định "},
                new TaskCallback[] {null, new StatChangeAction(canvas, mode, itemName)});
        picker.scrollMax = max;
        // The minimum is capped at max, so a max of 0 with min 1 gives a range of 0 to 0. For a
        // slot of 4 items, min 1 and start 1, LEFT and RIGHT move between 1 and 4.
        picker.scrollMin = GraphicsUtil.min(min, max);
        picker.scrollPos = GraphicsUtil.min(start, max);
        showAmount(picker);
        canvas.dialogs.addElement(picker);
    }

    static void confirmDiscard(GameCanvas canvas, int amount, String text) {
        confirm(canvas, text, new ExecuteAction(canvas, amount));
    }

    static void confirmAddStats(GameCanvas canvas, int strength, int speed, int intelligence, int vitality, String text) {
        canvas.pendingStats = new int[] {strength, speed, intelligence, vitality};
        // Kept so that closed applies pendingStats only when this dialog's confirm row is chosen.
        canvas.statConfirm = confirm(canvas, text, new EndAction(canvas));
    }

    static void confirmBuy(GameCanvas canvas, int amount, int price, String itemName) {
        // The text shows the total: 3 items at 40 each shows 120.
        confirm(canvas, "có hay không mua " + amount + "cá " + itemName + " , cần " + price * amount
                + "kim tệ ", new BuyAction(canvas, amount));
    }

    static void confirmSell(GameCanvas canvas, int amount, int price, String itemName) {
        confirm(canvas, "có hay không bán " + amount + "cá " + itemName + " , được " + price * amount
                + "kim tệ ", new ItemCheckAction(canvas, amount));
    }

    private static ListMenu confirm(GameCanvas canvas, String text, TaskCallback yes) {
        // The rows are text, confirm and cancel; the dialog is returned so that callers can keep a
        // reference to it.
        ListMenu dialog = canvas.newMenu(2, 0, new String[] {text, "xác định ", "hủy bỏ "},
                new TaskCallback[] {null, yes, new DismissAction(canvas)});
        canvas.dialogs.addElement(dialog);
        return dialog;
    }

    // Takes amount items out of the slot
    static void takeItems(GameCanvas canvas, int[][] items, int slot, int amount) {
        items[slot][1] -= amount;
        if (items[slot][1] <= 0) {
            items[slot] = new int[] {-1, 0, 0};
        }
    }

    /**
     * Returns 1 when the slot holds fewer than amount. Otherwise it pays a tenth of the price per
     * item, divided first, so price 45 sells at 4 each and 3 items give 12.
     */
    static int sellItem(GameCanvas canvas, int slot, int amount) {
        if (canvas.inventory[slot][1] < amount) {
            return 1;
        }
        canvas.gold += price(canvas.inventory[slot][0]) / 10 * amount;
        takeItems(canvas, canvas.inventory, slot, amount);
        return 0;
    }

    /**
     * Returns 2 when the gold argument cannot cover the cost and 1 when the bag has no room. Gold
     * is taken only after the items went into the bag.
     */
    static int checkPurchase(GameCanvas canvas, int gold, int amount) {
        int itemId = canvas.shopStock[canvas.selectedIndex][0];
        int cost = price(itemId) * amount;
        if (gold < cost) {
            return 2;
        }
        if (!addItem(canvas.inventory, itemId, amount, 0)) {
            return 1;
        }
        canvas.gold -= cost;
        return 0;
    }

    static int moveToStorage(GameCanvas canvas, int amount) {
        return move(canvas, canvas.inventory, canvas.storage, amount);
    }

    static int moveToBag(GameCanvas canvas, int amount) {
        return move(canvas, canvas.storage, canvas.inventory, amount);
    }

    /**
     * Keeps the item's enhance level. The source is reduced only after the destination took the
     * items, so a full destination returns 1 and nothing moves.
     */
    private static int move(GameCanvas canvas, int[][] from, int[][] to, int amount) {
        int[] item = from[canvas.selectedIndex];
        if (!addItem(to, item[0], amount, item[2])) {
            return 1;
        }
        takeItems(canvas, from, canvas.selectedIndex, amount);
        return 0;
    }

    // Stacks on the slot of the same item, else takes an empty one; false when there is none
    private static boolean addItem(int[][] items, int itemId, int amount, int level) {
        int slot = -1;
        for (int i = items.length - 1; i >= 0; i--) {
            if (items[i][0] == itemId && items[i][2] == level) {
                items[i][1] += amount;
                return true;
            }
            if (items[i][0] == -1) {
                slot = i;
            }
        }
        if (slot == -1) {
            return false;
        }
        items[slot] = new int[] {itemId, amount, level};
        return true;
    }

    /**
     * A linear search of column 0; returns -1 when no row has the id.
     */
    static int findItemIndex(int itemId) {
        for (int i = 0; i < GameTables.itemTable.length; i++) {
            if (GameTables.itemTable[i][0] == itemId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Column 2 of an item row is its kind and column 1 its index within that kind. Text element 0
     * is the name; describe uses element 1.
     */
    private static String itemName(int itemId) {
        int[] row = GameTables.itemTable[findItemIndex(itemId)];
        return GameTables.itemTextTable[row[2]][row[1]][0];
    }

    /**
     * Column 3 is the buy price; selling pays a tenth of it.
     */
    private static int price(int itemId) {
        return GameTables.itemTable[findItemIndex(itemId)][3];
    }

    private void newGame() {
        Soldier hero = new Soldier(0);
        // One stats row per statFactors entry, each starting at {1, 1, 1}.
        hero.stats = new int[GameData.statFactors.length][3];
        for (int i = 0; i < hero.stats.length; i++) {
            hero.stats[i] = new int[] {1, 1, 1};
        }
        hero.loadEffects();
        // HP and MP are filled only after recalcStats has set their maxima.
        hero.recalcStats(1);
        hero.setHp(hero.maxHp);
        hero.setStamina(hero.maxStamina);
        heroes = new Soldier[] {hero};
        heroIndex = 0;
        inventory = emptySlots(12);
        storage = emptySlots(12);
        equipment = emptySlots(6);
        // The starting bag is 5 of item 0 and 3 of item 1, plus 500 gold.
        addItem(inventory, 0, 5, 0);
        addItem(inventory, 1, 3, 0);
        gold = 500;
        shopStock = new int[][] {{0}, {1}, {2}, {3}, {100}, {200}, {300}, {400}, {500}, {600}};
    }

    /**
     * Every slot gets its own array, so changing one slot never changes another.
     */
    private static int[][] emptySlots(int count) {
        int[][] slots = new int[count][];
        for (int i = 0; i < count; i++) {
            slots[i] = new int[] {-1, 0, 0};
        }
        return slots;
    }

    private ListMenu newMenu(int mode, int align, String[] rows, TaskCallback[] actions) {
        ListMenu m = new ListMenu();
        m.setup(mode, align, rows, actions, this);
        return m;
    }

    // A list screen: the header box and the rows, the last of which goes back
    private ListMenu list(String header, String[] rows, TaskCallback action) {
        String[] lines = new String[rows.length + 1];
        TaskCallback[] actions = new TaskCallback[lines.length];
        lines[0] = header;
        for (int i = 0; i < rows.length; i++) {
            lines[i + 1] = rows[i];
            actions[i + 1] = action;
        }
        // rows.length is the last index of actions, so this replaces the action given to the back
        // row.
        actions[rows.length] = new ResetAction(this);
        return newMenu(1, -1, lines, actions);
    }

    /**
     * Overwrites the last element of the array in place, so callers leave that element free for
     * it.
     */
    private static String[] withBack(String[] rows) {
        rows[rows.length - 1] = "trở về ";
        return rows;
    }

    // The bag, the storage and the sell list: a row for each slot in use
    private void itemList(int[][] items) {
        Vector slots = new Vector();
        for (int i = 0; i < items.length; i++) {
            if (items[i][0] != -1) {
                slots.addElement(new Integer(i));
            }
        }
        rowItems = new int[slots.size()];
        String[] rows = new String[rowItems.length + 1];
        for (int i = 0; i < rowItems.length; i++) {
            rowItems[i] = ((Integer) slots.elementAt(i)).intValue();
            rows[i] = "x" + items[rowItems[i]][1] + " " + itemName(items[rowItems[i]][0]);
        }
        menu = list("", withBack(rows), new SkipTurnAction(this));
        describe();
    }

    // Shows the selected item's description in the header box
    private void describe() {
        if (rowItems == null) {
            return;
        }
        String text = "";
        // Row 0 is the header. When row equals rowItems.length the back row is selected and the
        // text stays empty.
        int row = menu.selectedIndex - 1;
        if (row < rowItems.length) {
            int itemId = state == BUY ? rowItems[row] : (state == STORAGE ? storage : inventory)[rowItems[row]][0];
            int[] item = GameTables.itemTable[findItemIndex(itemId)];
            text = GameTables.itemTextTable[item[2]][item[1]][1];
            // BUY shows the full price, SELL a tenth of it, matching sellItem.
            if (state == BUY || state == SELL) {
                text = "giá " + (state == BUY ? item[3] : item[3] / 10) + " kim tệ|" + text;
            }
        }
        MessageBox box = menu.items[0];
        // The wrap width is the box width less a border on each side and 2 px more.
        box.lines = new String[][] {GraphicsUtil.wrapText(text + "|", FontHolder.font_b,
                box.targetWidth - (box.borderW << 1) - 2)};
    }

    private static void showAmount(ListMenu picker) {
        // Replaces the picker's header with the current amount.
        picker.items[0].lines = new String[][] {{"số lượng " + picker.scrollPos}};
    }

    /**
     * Returning to a screen with the same tune keeps the music going instead of restarting it.
     */
    private void playTune(int id) {
        if (tune != id) {
            music.stop();
            music.play(id);
            tune = id;
        }
    }

    /**
     * The topmost dialog, or the screen menu when no dialog is open.
     */
    ListMenu top() {
        return dialogs.isEmpty() ? menu : (ListMenu) dialogs.lastElement();
    }

    protected synchronized void keyPressed(int keyCode) {
        ListMenu m = top();
        // Key code -7 always runs back(), even during a stage.
        if (keyCode == -7) {
            back();
            return;
        }
        if (state == PLAY && m == null) {
            playKey(keyCode, true);
            return;
        }
        // Key code -6 counts as FIRE; all other keys go through the device's game-action mapping.
        int action = keyCode == -6 ? FIRE : getGameAction(keyCode);
        if (state == HELP) {
            // The wrapped line count is summed on each press to bound the scrolling.
            int rows = 0;
            for (int i = 0; i < help.lines.length; i++) {
                rows += help.lines[i].length;
            }
            if (action == UP && helpTop > 0) {
                helpTop--;
            } else if (action == DOWN && helpTop < rows - 1) {
                helpTop++;
            } else if (action == FIRE) {
                back();
            }
            return;
        }
        if (action == UP) {
            m.selectPrevious();
        } else if (action == DOWN) {
            m.selectNext();
        } else if (action == LEFT || action == RIGHT) {
            int step = action == LEFT ? -1 : 1;
            if (m.mode == 3) {
                // The amount stays between scrollMin and scrollMax: with a range of 1 to 4, RIGHT
                // at 4 stays at 4.
                m.scrollPos = GraphicsUtil.max(m.scrollMin, GraphicsUtil.min(m.scrollMax, m.scrollPos + step));
                showAmount(m);
            }
            // LEFT and RIGHT also turn pages in every box of the menu.
            for (int i = 0; i < m.items.length; i++) {
                if (step < 0) {
                    m.items[i].prevPage();
                } else {
                    m.items[i].nextPage();
                }
            }
        } else if (action == FIRE && m.actions[m.selectedIndex] != null) {
            // changed is cleared first, so that after execute it shows whether this callback
            // closed the menu.
            m.changed = false;
            m.actions[m.selectedIndex].execute(m);
            if (m.changed) {
                closed(m);
            }
        }
        // Updates the item text after each key that reaches the screen menu, since the selected
        // row may have moved.
        if (m == menu) {
            describe();
        }
    }

    protected synchronized void keyReleased(int keyCode) {
        // Releases matter only in a stage, where they clear the held-direction flags.
        if (state == PLAY) {
            playKey(keyCode, false);
        }
    }

    /**
     * LEFT and RIGHT follow both press and release. Any other key acts on press only, and KEY_NUM1
     * is checked before the game actions.
     */
    private void playKey(int keyCode, boolean down) {
        Soldier hero = heroes[heroIndex];
        int action = getGameAction(keyCode);
        if (action == LEFT) {
            keyLeft = down;
        } else if (action == RIGHT) {
            keyRight = down;
        } else if (!down) {
            return;
        } else if (keyCode == KEY_NUM1) {
            int result = hero.useSkill(0);
            // useSkill results 5 and 4 show messages -6 and -8 over the hero; other results show
            // nothing.
            if (result == 5) {
                floating.addMessage(-6, 0, hero);
            } else if (result == 4) {
                floating.addMessage(-8, 0, hero);
            }
        } else if (action == UP) {
            hero.onUp();
        } else if (action == DOWN) {
            hero.onDown();
        } else if (action == FIRE) {
            hero.onAttack();
        }
    }

    // The right soft key: closes a dialog, pauses a stage, else returns to the parent screen
    private void back() {
        if (!dialogs.isEmpty()) {
            closeDialog(top());
        } else if (state == PLAY) {
            // Clears held keys so the hero does not keep walking after the pause dialog closes.
            keyLeft = keyRight = false;
            dialogs.addElement(newMenu(2, 0, new String[] {"tạm dừng ", "tiếp tục ", "rời khỏi "},
                    new TaskCallback[] {null, new WaitAction(this), new LeaveNotice(this)}));
        } else if (state == TITLE) {
            return;
        } else {
            setState(parent, 0);
        }
    }

    // A row's callback closed its menu: act on the selected row
    private void closed(ListMenu m) {
        // A closed screen menu leads to act. A closed menu that is neither a dialog nor the screen
        // menu is ignored.
        if (!dialogs.contains(m)) {
            if (m == menu) {
                act(m.selectedIndex);
            }
            return;
        }
        if (m == statConfirm && m.selectedIndex == 1) {
            heroes[heroIndex].addBonusStats(pendingStats[0], pendingStats[1], pendingStats[2], pendingStats[3]);
        } else if (m == options) {
            // Option rows start at 1 while optionCodes starts at 0.
            option(optionCodes[m.selectedIndex - 1]);
        }
        closeDialog(m);
    }

    private void closeDialog(ListMenu m) {
        dialogs.removeElement(m);
        // Closing the stage's end dialog always returns to town.
        if (m == endDialog) {
            endDialog = null;
            goBack(this);
        } else if (dialogs.isEmpty() && state >= CHARACTER) {
            int row = menu.selectedIndex;
            setState(state, 0);
            while (menu.selectedIndex < row && menu.selectedIndex < menu.items.length - 1) {
                menu.selectNext();
            }
            describe();
        }
    }

    private void act(int row) {
        // Every screen but TITLE ends in a back row; the title's last row quits instead.
        if (row == menu.items.length - 1 && state != TITLE) {
            setState(parent, 0);
            return;
        }
        switch (state) {
            case TITLE:
                if (row == 0) {
                    newGame();
                    setState(TOWN, 0);
                } else if (row == 1) {
                    setState(HELP, 0);
                } else {
                    running = false;
                    music.stop();
                    midlet.destroyApp(true);
                }
                break;
            case TOWN:
                // Town rows start at 1 after the header, so row 1 leads to PLACES[0].
                setState(PLACES[row - 1], 0);
                break;
            case REALMS:
                realm = row - 1;
                setState(STAGES, 0);
                break;
            case SHOP:
                // Row 1 is buy and row 2 sell; row 3, back, is handled above.
                setState(row == 1 ? BUY : SELL, 0);
                break;
            case BAG:
                selectedIndex = rowItems[row - 1];
                int[] item = GameTables.itemTable[findItemIndex(inventory[selectedIndex][0])];
                // Item kind 0 offers use and kind 1 offers equip; any other kind offers only
                // discard, store and back.
                optionCodes = item[2] == 0 ? new int[] {USE, DISCARD, STORE, BACK}
                        : item[2] == 1 ? new int[] {EQUIP, DISCARD, STORE, BACK} : new int[] {DISCARD, STORE, BACK};
                String[] names = {"sử dụng ", "trang bị ", "vứt bỏ ", "cất vào kho ", "trở về "};
                String[] lines = new String[optionCodes.length + 1];
                TaskCallback[] actions = new TaskCallback[lines.length];
                lines[0] = itemName(inventory[selectedIndex][0]);
                for (int i = 0; i < optionCodes.length; i++) {
                    lines[i + 1] = names[optionCodes[i]];
                    // The option rows' callbacks close the dialog, and closed then looks up the
                    // row's code in optionCodes.
                    actions[i + 1] = new SkipTurnAction(this);
                }
                options = newMenu(2, 0, lines, actions);
                dialogs.addElement(options);
                break;
            case STORAGE:
                selectedIndex = rowItems[row - 1];
                // The amount is capped at the slot's count.
                pickAmount(this, 6, 1, 1, storage[selectedIndex][1], itemName(storage[selectedIndex][0]));
                break;
            case BUY:
                selectedIndex = row - 1;
                pickAmount(this, 7, 1, 1, 99, itemName(shopStock[selectedIndex][0]));
                break;
            case SELL:
                selectedIndex = rowItems[row - 1];
                // The amount goes up to 99 whatever the slot holds; sellItem returns 1 when the
                // slot has too few.
                pickAmount(this, 8, 1, 1, 99, itemName(inventory[selectedIndex][0]));
                break;
        }
    }

    // An option chosen for the selected item of the bag
    private void option(int code) {
        // The BACK code matches no case, so that row only closes the dialog.
        Soldier hero = heroes[heroIndex];
        int[] slot = inventory[selectedIndex];
        int[] item = GameTables.itemTable[findItemIndex(slot[0])];
        switch (code) {
            case USE:
                // restoreTable[item[1]]: element 0 equal to 0 restores HP, any other value MP, by
                // element 1.
                int[] effect = GameTables.restoreTable[item[1]];
                if (effect[0] == 0) {
                    hero.setHp(hero.hp + effect[1]);
                } else {
                    hero.setStamina(hero.stamina + effect[1]);
                }
                takeItems(this, inventory, selectedIndex, 1);
                break;
            case EQUIP:
                // The equipment slot comes from the id's hundreds: id 205 goes to slot 1.
                int kind = slot[0] / 100 - 1;
                int[] old = equipment[kind];
                equipment[kind] = new int[] {slot[0], 1, slot[2]};
                // Taking the new item first frees its bag slot when it was the last one, so the
                // old item always has room to come back.
                takeItems(this, inventory, selectedIndex, 1);
                if (old[0] != -1) {
                    addItem(inventory, old[0], 1, old[2]);
                }
                hero.applyEquipment(equipment);
                break;
            case DISCARD:
                // Both pickers are capped at the slot's count; mode 0 discards and mode 5 moves to
                // storage.
                pickAmount(this, 0, 1, 1, slot[1], itemName(slot[0]));
                break;
            case STORE:
                pickAmount(this, 5, 1, 1, slot[1], itemName(slot[0]));
                break;
        }
    }

    /*
     * eventTable[realm][stage][rank] = {map, level asked, tier + 1 of its monsters, powerLevel of
     * its boss, the boss's id, the ids that the other monster markers take in turn...}; its
     * monsters take the row's rank. Map markers: 0 the hero's start, 1 the exit, 2 the boss, 3 an
     * ordinary monster.
     */
    private void startStage() {
        int[] row = GameData2.eventTable[realm][stage][rank];
        // Tunes 0 and 1 belong to the title and town, so each realm plays tune 2 + realm.
        playTune(2 + realm);
        setMenuLabels("", "tạm dừng ");
        // With no menu and no dialog, keys go to the hero and tick runs the stage.
        menu = null;
        map = new TileMap(screenWidth, screenHeight, 16);
        map.load("/map/" + row[0] + ".map", GraphicsUtil.loadImage("/map/tile.png"), false);
        monsters.removeAllElements();
        boss = null;
        exit = null;
        keyLeft = keyRight = false;
        floating.messages.removeAllElements();
        Soldier hero = heroes[heroIndex];
        hero.setState(0);
        hero.phase = 0;
        // Ordinary markers take the ids from row[5] on in turn and start over at the end: with a
        // row of length 7, the ids go 5, 6, 5, 6.
        int next = 5;
        int[][] marks = map.findSpecialTiles();
        for (int i = 0; i < marks.length; i++) {
            // The centre column and the bottom pixel row of the marker tile, where an actor's feet
            // stand: with 16 px tiles, column 3 and row 10 give (56, 175).
            int x = marks[i][1] * map.tileSize + (map.tileSize >> 1);
            int y = marks[i][2] * map.tileSize + map.tileSize - 1;
            if (marks[i][0] == 0) {
                hero.setPosition(x, y);
            } else if (marks[i][0] == 1) {
                exitX = x;
                exitY = y;
            } else if (marks[i][0] == 2) {
                // Only the boss gets powerLevel row[3]; other monsters get 0.
                boss = spawn(row, row[4], x, y, row[3]);
            } else {
                spawn(row, row[next], x, y, 0);
                next = next + 1 < row.length ? next + 1 : 5;
            }
        }
        goal = new GameSettings(row[0], monsters.size(), 0);
        // The same camera calls tickStage makes every tick, made here once before the first frame.
        for (int i = 0; i < 4; i++) {
            map.moveCamera(i + 1, hero.posX, hero.posY, 0);
        }
        hero.updateBox(map.offsetX, map.offsetY);
        String name = GameData2.realmNames[realm] + " " + (stage + 1) + " - độ khó " + (rank + 1);
        title = new TextLayout();
        title.setText(0, name, screenWidth, 30, (screenWidth - FontHolder.font_b.stringWidth(name)) >> 1, 0,
                FontHolder.font_b, 0, 0);
        // At 60 ms a tick, 50 ticks keep the title up for about 3 s.
        titleTicks = 50;
    }

    private Monster spawn(int[] row, int id, int x, int y, int powerLevel) {
        int[] data = GameData.characterTable[id];
        Monster m;
        // Column 0 of characterTable picks the class; any value not listed makes a plain Monster.
        switch (data[0]) {
            case 2:
                m = new Monster2(id);
                break;
            case 3:
                m = new ChaserMob(id);
                break;
            case 4:
                m = new NoopWidget(id);
                break;
            case 5:
                m = new UnitVariant(id);
                break;
            default:
                m = new Monster(id);
        }
        // The level range is indexed by the map number row[0], not by the rank.
        int[] levels = GameData2.rangeTable[row[0]];
        m.rank = rank;
        m.tier = row[2] - 1;
        m.powerLevel = powerLevel;
        m.recalcStats(rng.randomInRange(levels[0], levels[1]));
        m.setHp(m.maxHp);
        m.setStamina(m.maxStamina);
        m.strikeRange = data[3];
        m.wanderChance = data[7];
        m.chaseChance = data[8];
        m.attackChance = data[9];
        m.skillChance = data[10];
        m.homeX = x;
        m.homeY = y;
        m.setPosition(x, y);
        m.goalX = x;
        m.goalY = y;
        // The patrol limits are tile edges found from the spawn tile, converted to pixels.
        m.patrolLeft = map.findLeftEdge(x / map.tileSize, y / map.tileSize) * map.tileSize;
        m.patrolRight = map.findRightEdge(x / map.tileSize, y / map.tileSize) * map.tileSize;
        m.loadEffects();
        monsters.addElement(m);
        return m;
    }

    private void tick() {
        ListMenu m = top();
        // Any dialog, such as the pause menu, freezes the stage.
        if (state == PLAY && m == null) {
            tickStage();
        }
        // NPCs animate on TOWN, SHOP, BUY and SELL.
        if (state == TOWN || state >= SHOP) {
            for (int i = 0; i < npcs.length; i++) {
                npcs[i].update();
            }
        }
        // The loop runs one step past the dialogs; that last step animates the screen menu.
        for (int i = 0; i <= dialogs.size(); i++) {
            ListMenu each = i < dialogs.size() ? (ListMenu) dialogs.elementAt(i) : menu;
            for (int j = 0; each != null && j < each.items.length; j++) {
                each.items[j].animate();
            }
            if (each != null) {
                // The arrow offset cycles from 0 to 14.
                each.arrowOffset = (each.arrowOffset + 1) % 15;
            }
        }
    }

    // Sets from the map the flags that moveHorizontally and moveVertically read
    private void setMoveFlags(Actor a) {
        int t = map.tileSize;
        if (!map.isPassable(a.posX / t, a.posY / t)) {
            // Feet sunk into a floor: stand on it
            a.posY = a.posY / t * t - 1;
            a.targetY = a.posY;
        }
        boolean open = true;
        // Checks the target column at each tile row from head to feet; min() keeps the last sample
        // at the feet. With boxHeight 30 and posY 159, it samples 129, 145 and 159.
        for (int y = a.posY - a.boxHeight; y < a.posY + t; y += t) {
            open = open && map.isPassable(a.targetX / t, GraphicsUtil.min(y, a.posY) / t);
        }
        a.onMap = true;
        // Both sides get the same value, taken from the single target column.
        a.leftOpen = open;
        a.rightOpen = open;
        // Rising needs the tile above the head after the first jump step to be passable; falling
        // needs the pixel below the feet.
        a.canRise = map.isPassable(a.posX / t, (a.posY - a.boxHeight + GameData.jumpSteps[0]) / t);
        a.canFall = map.isPassable(a.posX / t, (a.posY + 1) / t);
        a.canDrop = a.canFall;
    }

    private void step(Actor a) {
        // Monster2 is not given map flags here.
        if (!(a instanceof Monster2)) {
            setMoveFlags(a);
        }
        a.update();
        a.updateKnockback();
    }

    private void tickStage() {
        Soldier hero = heroes[heroIndex];
        if (keyLeft) {
            hero.onMoveLeft();
        } else if (keyRight) {
            hero.onMoveRight();
        } else {
            hero.onIdle();
        }
        // Recorded before the step: being in the air before and on the ground after means the hero
        // just landed.
        boolean inAir = hero.phase != 0;
        step(hero);
        if (inAir && hero.phase == 0) {
            dust.start(0, hero.posX, hero.posY);
        }
        // Timers count down to zero and stop there.
        for (int i = 0; i < hero.timers.length; i++) {
            if (hero.timers[i] > 0) {
                hero.timers[i]--;
            }
        }
        // The camera moves before the monsters are placed, so their boxes use this tick's offset.
        for (int i = 0; i < 4; i++) {
            map.moveCamera(i + 1, hero.posX, hero.posY, 0);
        }
        hero.updateBox(map.offsetX, map.offsetY);

        for (int i = 0; i < monsters.size(); i++) {
            Monster m = (Monster) monsters.elementAt(i);
            m.think(hero);
            step(m);
            m.updateBox(map.offsetX, map.offsetY);
            m.respawn();
            if (m.dead) {
                continue;
            }
            // A monster already in hero.struck is skipped, so one strike lands at most once on
            // each monster in that list. The monster only gets its chance to hit back on ticks
            // when the hero does not strike it.
            if (hero.actionType >= 0 && !hero.struck.contains(m) && touches(hero.body, m.body)) {
                hero.struck.addElement(m);
                int damage = hero.calculateDamage(m);
                m.takeDamage(damage, hero.getPushDistance(), hero.getLiftDistance(), hero);
                m.markHit(hero.posX, hero.posY);
                floating.addMessage(0, damage, m);
                if (m.dead) {
                    killed(hero, m);
                }
            } else if (hero.canBeHitBy(m)) {
                int damage = m.calculateDamage(hero);
                hero.takeDamage(damage, m.getPushDistance(), m.getLiftDistance(), m);
                floating.addMessage(1, damage, hero);
            }
        }
        if (boss != null) {
            // Refreshes the boss bar each tick from the boss.
            bossBar.applyState(boss, null);
        }

        // Runs backwards so that removing a finished message does not skip the next one.
        for (int i = floating.messages.size() - 1; i >= 0; i--) {
            int[] e = (int[]) floating.messages.elementAt(i);
            e[2] = approach(e[2], e[4]);
            e[3] = approach(e[3], e[5]);
            if (e[2] == e[4] && e[3] == e[5]) {
                floating.messages.removeElementAt(i);
            }
        }
        if (dust.active) {
            dust.sprite.setPosition(dust.x + map.offsetX, dust.y + map.offsetY);
            dust.sprite.update();
            dust.active = !dust.sprite.finished;
        }
        // The title slides towards anchorX by half the gap, at least 1 px a tick: a gap of 40
        // moves by 20, 10, 5, 2, 1, 1, 1.
        if (title != null && title.x < title.anchorX) {
            title.x += GraphicsUtil.max(1, (title.anchorX - title.x) >> 1);
        }
        if (--titleTicks < 0) {
            title = null;
        }

        if (exit != null) {
            exit.sprite.setPosition(exit.spawnX + map.offsetX, exit.spawnY + map.offsetY);
            exit.sprite.update();
            // The exit is cleared before the dialog, so touching it only ever shows one message.
            if (exit.hasCollision(hero.body)) {
                exit = null;
                showMessage(this, new String[] {"vượt ải thành công ", "trở về "}, 2, 0);
                endDialog = top();
            }
        }
        if (hero.dead) {
            // The hero is restored before the message, so a defeat leaves full HP and MP for the
            // town.
            hero.dead = false;
            hero.setHp(hero.maxHp);
            hero.setStamina(hero.maxStamina);
            hero.setState(0);
            showMessage(this, new String[] {"ngài đã bị đánh bại ", "trở về "}, 2, 0);
            endDialog = top();
        }
    }

    // A quarter of the way, and at least one step, from a value towards its target
    private static int approach(int from, int to) {
        // The extra step lets the value reach its target. From 0 to 10 it goes 0, 3, 5, 7, 8, 9,
        // 10, and from 9 to 10 it goes straight to 10.
        return from + (to - from) / 4 + (to > from ? 1 : to < from ? -1 : 0);
    }

    private static boolean touches(Grid a, Grid b) {
        // True as soon as any part of a overlaps any part of b.
        for (int i = 0; i < a.getPartCount(); i++) {
            for (int j = 0; j < b.getPartCount(); j++) {
                if (a.collides(b, i, j)) {
                    return true;
                }
            }
        }
        return false;
    }

    // The hero downed a monster: experience, gold, now and then an item, and the goal
    private void killed(Soldier hero, Monster m) {
        int exp = m.calcExp(hero);
        int level = hero.level;
        hero.addExp(exp);
        floating.addMessage(-3, exp, hero);
        // The level-up message shows only when addExp raised the level.
        if (hero.level > level) {
            floating.addMessage(-2, 0, hero);
        }
        // The gold reward is the monster's level times 3 plus 5, so level 4 gives 17.
        int coins = m.level * 3 + 5;
        gold += coins;
        floating.addMessage(-4, coins, hero);
        // A 20 % chance of one level-0 item from the first ten itemTable rows; a full bag shows
        // message -5 instead.
        if (rng.randomInRange(0, 99) < 20) {
            int itemId = GameTables.itemTable[rng.randomInRange(0, 9)][0];
            if (addItem(inventory, itemId, 1, 0)) {
                floating.addMessage(-9, itemId, hero);
            } else {
                floating.addMessage(-5, 0, hero);
            }
        }
        // The check for a positive count keeps it from going below zero, so the exit is made only
        // on the kill that brings it to zero.
        if (goal.remaining > 0 && --goal.remaining == 0) {
            exit = new ParticleEffect(0, exitX, exitY);
        }
    }

    protected synchronized void paint(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(state == PLAY ? 0x203048 : 0x100818);
        g.fillRect(0, 0, screenWidth, screenHeight);
        // The stage is drawn only when a map is loaded.
        if (state == PLAY && map != null) {
            paintStage(g);
        } else if (state == HELP) {
            g.setFont(FontHolder.defaultFont);
            g.setColor(0xFFFFFF);
            int row = 0;
            for (int i = 0; i < help.lines.length; i++) {
                for (int j = 0; j < help.lines[i].length; j++, row++) {
                    // helpTop 2, row 5 and a spacing of 12 give help.top + 36. Lines above helpTop
                    // or below the box are skipped.
                    int y = help.top + (row - helpTop) * help.lineSpacing;
                    if (row >= helpTop && y < help.top + help.maxHeight) {
                        g.drawString(help.lines[i][j], help.left, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
            }
        } else if (state == TOWN || state >= SHOP) {
            for (int i = 0; i < npcs.length; i++) {
                // Only the first NPC is drawn on the shop screens.
                if (state == TOWN || i == 0) {
                    npcs[i].paint(g);
                }
            }
        }
        if (menu != null) {
            menu.paint(g, cursor, screenWidth, screenHeight);
        }
        // Dialogs are drawn in stack order, so the top one ends up in front.
        for (int i = 0; i < dialogs.size(); i++) {
            ((ListMenu) dialogs.elementAt(i)).paint(g, cursor, screenWidth, screenHeight);
        }
        // The clip is reset before the soft-key labels, since the menus may narrow it.
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setFont(FontHolder.defaultFont);
        g.setColor(0xFFFFFF);
        g.drawString(leftLabel, 2, screenHeight - 2, Graphics.BOTTOM | Graphics.LEFT);
        g.drawString(rightLabel, screenWidth - 2, screenHeight - 2, Graphics.BOTTOM | Graphics.RIGHT);
    }

    private void paintStage(Graphics g) {
        Soldier hero = heroes[heroIndex];
        // Drawn back to front: map, exit, monsters, hero, dust, floating text, HUD, boss bar,
        // title.
        map.paint(g, 0, 0);
        if (exit != null) {
            exit.sprite.paint(g);
            exit.drawParticles(g, exit.sprite.x, exit.sprite.y - 20, exit.sprite.x - 30, exit.sprite.y - 70, 60, 80);
        }
        for (int i = 0; i < monsters.size(); i++) {
            ((Monster) monsters.elementAt(i)).paint(g);
        }
        hero.paint(g);
        if (dust.active) {
            dust.sprite.paint(g);
        }
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setFont(FontHolder.defaultFont);
        for (int i = 0; i < floating.messages.size(); i++) {
            int[] e = (int[]) floating.messages.elementAt(i);
            // Message type 1 gets the first colour, other non-negative types white, and negative
            // types the yellow used for rewards and notices.
            GraphicsUtil.drawOutlinedFontText(g, FontHolder.defaultFont, messageText(e),
                    e[0] == 1 ? 0xFF4040 : e[0] >= 0 ? 0xFFFFFF : 0xFFFF00,
                    e[2] + map.offsetX, e[3] + map.offsetY, Graphics.TOP | Graphics.LEFT, 0);
        }
        GraphicsUtil.drawOutlinedFontText(g, FontHolder.defaultFont, "Lv" + hero.level + " HP " + hero.hp + "/"
                + hero.maxHp + " MP " + hero.stamina + "/" + hero.maxStamina + " " + gold, 0xFFFFFF, 2, 2,
                Graphics.TOP | Graphics.LEFT, 0);
        if (boss != null && !boss.dead) {
            int width = screenWidth - 20;
            int y = FontHolder.defaultFont.getHeight() + 4;
            // When wholeCount is above zero, a full bar in the previous colour lies under the
            // partial bar. With partial 30, divisor 100 and a width of 220, the partial bar is 66
            // px.
            if (bossBar.wholeCount > 0) {
                g.setColor(bossBar.colors[(bossBar.wholeCount - 1) % bossBar.colors.length]);
                g.fillRect(10, y, width, 6);
            }
            g.setColor(bossBar.colors[bossBar.wholeCount % bossBar.colors.length]);
            g.fillRect(10, y, bossBar.partial * width / bossBar.divisor, 6);
            GraphicsUtil.drawOutlinedFontText(g, FontHolder.defaultFont, bossBar.label + " Lv" + bossBar.level,
                    0xFFFFFF, 10, y + 8, Graphics.TOP | Graphics.LEFT, 0);
        }
        if (title != null) {
            GraphicsUtil.drawOutlinedFontText(g, title.font, title.text, 0xFFFF00, title.x, title.y,
                    Graphics.TOP | Graphics.LEFT, 0);
        }
    }

    private static String messageText(int[] e) {
        // Negative codes have fixed texts, and -9 shows the name of the item id in e[1]. Codes 0
        // and 1 show the damage number.
        switch (e[0]) {
            case -2:
                return "cấp bậc tăng lên ";
            case -3:
                return "đạt được " + e[1] + "kinh nghiệm ";
            case -4:
                return "đạt được " + e[1] + "kim tệ ";
            case -5:
                return "bao gồm đã đầy ！ ";
            case -6:
                return "ma pháp trị giá chưa đủ ！ ";
            case -8:
                return "kỹ năng lãnh lại trung ！ ";
            case -9:
                return "lấy được " + itemName(e[1]);
            default:
                return String.valueOf(e[1]);
        }
    }
}
