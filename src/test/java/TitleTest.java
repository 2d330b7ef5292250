/*
 * Covers the title and town menus, the item quantity picker, the help screen, message box text and
 * text wrapping. Menu tests send keys through press and choose, then read ListMenu fields and
 * canvas help state directly.
 */
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TitleTest extends GameTestCase {
    @Test
    public void startShowsTheTitleMenu() {
        ListMenu m = canvas.top();
        assertEquals("bắt đầu trò chơi ", m.items[0].text);
        assertEquals("trợ giúp ", m.items[1].text);
        assertEquals("thoát ", m.items[2].text);
    }

    @Test
    public void upAndDownWrapAndThePickerStaysInItsBounds() {
        newGame();
        ListMenu town = canvas.top();
        press(UP);
        // UP from the town's opening selection wraps to the last entry.
        assertEquals(town.items.length - 1, town.selectedIndex);
        press(DOWN);
        assertEquals(1, town.selectedIndex);

        choose("túi đồ");
        choose(GameTables.itemTextTable[0][0][0]);
        choose("vứt bỏ");
        ListMenu picker = canvas.top();
        // Eight presses each way show the picker clamps instead of wrapping: it stops at 5 going
        // right and at 1 going left, never 0.
        for (int i = 0; i < 8; i++) {
            press(RIGHT);
        }
        assertEquals(5, picker.scrollPos);
        for (int i = 0; i < 8; i++) {
            press(LEFT);
        }
        assertEquals(1, picker.scrollPos);
        assertEquals("số lượng 1", picker.items[0].lines[0][0]);
    }

    @Test
    public void helpShowsTheKeysAndScrolls() {
        // Puts the canvas back in the title state under its lock before choosing help.
        synchronized (canvas) {
            canvas.setState(0, 0);
        }
        choose("trợ giúp");
        assertEquals("Hướng dẫn chơi", canvas.help.lines[0][0]);
        assertTrue(canvas.help.lines[5][0].startsWith("Phím số 1"));
        press(DOWN);
        press(DOWN);
        press(UP);
        // Down, down, up moves the first visible help line by one per press, leaving it at 1.
        assertEquals(1, canvas.helpTop);
        press(FIRE);
        assertEquals("bắt đầu trò chơi ", canvas.top().items[0].text);
    }

    @Test
    public void aBoxShowsTheTextItIsGivenLast() {
        // Two setText calls with an animate after each, so the test can check that only the last
        // text stays in the box.
        MessageBox box = new MessageBox(null, FontHolder.font_b, 100, 20, 0, 0);
        box.setTarget(0, 0, box.width, box.height);
        box.setText("một", 0, 0, 0);
        box.animate();
        box.setText("hai", 0, 0, 0);
        box.animate();
        assertEquals("hai", box.lines[0][0]);
    }

    /**
     * The timeout catches wrapText looping forever: with width 0 no letter fits, so each letter
     * must still get its own line.
     */
    @Test(timeout = 5000)
    public void aLetterWiderThanTheLineTakesALineOfItsOwn() {
        assertArrayEquals(new String[] {"a", "b"}, GraphicsUtil.wrapText("ab", FontHolder.font_b, 0));
    }
}
