import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Boots the MIDlet in the emulator once per test JVM and drives its canvas through the keys.
 */
public abstract class GameTestCase {
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, RIGHT_SOFT = -7;
    static GameCanvas canvas;

    @Before
    public void boot() throws Exception {
        if (canvas == null) {
            new Thread() {
                public void run() {
                    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "AppMIDlet"});
                }
            }.start();
            waitFor(new Condition() {
                public boolean holds() {
                    MIDlet m = MIDletBridge.getCurrentMIDlet();
                    return m != null && Display.getDisplay(m).getCurrent() instanceof GameCanvas;
                }
            });
            canvas = (GameCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
        }
    }

    interface Condition {
        boolean holds();
    }

    // Checks the condition between two ticks of the game loop until it holds.
    static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!holds(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static boolean holds(Condition condition) {
        if (canvas == null) {
            return condition.holds();
        }
        synchronized (canvas) {
            return condition.holds();
        }
    }

    static void press(int keyCode) {
        canvas.keyPressed(keyCode);
        canvas.keyReleased(keyCode);
    }

    static String header() {
        return canvas.top().items[0].text;
    }

    // Moves the selection to the row that holds the text and presses FIRE.
    static void choose(String row) {
        ListMenu m = canvas.top();
        for (int i = 0; i < m.items.length && m.items[m.selectedIndex].text.indexOf(row) < 0; i++) {
            press(DOWN);
        }
        assertTrue(row, m.items[m.selectedIndex].text.indexOf(row) >= 0);
        press(FIRE);
    }

    // Starts a new game from the title: the town screen with a level 1 hero.
    static Soldier newGame() {
        synchronized (canvas) {
            canvas.setState(GameCanvas.TITLE, 0);
        }
        choose("bắt đầu");
        return canvas.heroes[canvas.heroIndex];
    }

    // From the town: the first stage of the first realm at the given rank row.
    static void enterStage(String rank) {
        choose("vượt ải");
        choose("u giới");
        choose("u giới 1");
        choose(rank);
    }

    // Holds a monster still beside the hero, facing him.
    static Monster placeBeside(Monster m, Soldier hero) {
        synchronized (canvas) {
            m.wanderChance = m.chaseChance = m.attackChance = m.skillChance = 0;
            m.setPosition(hero.posX + 16, hero.posY);
            m.goalX = m.posX;
        }
        return m;
    }

    static boolean hasMessage(int type, int value) {
        synchronized (canvas) {
            for (int i = 0; i < canvas.floating.messages.size(); i++) {
                int[] e = (int[]) canvas.floating.messages.elementAt(i);
                if (e[0] == type && (value < 0 || e[1] == value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
