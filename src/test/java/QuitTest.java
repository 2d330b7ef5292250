/*
 * Chooses the quit row and waits until the emulator's current MIDlet is no longer this game's
 * AppMIDlet.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class QuitTest extends GameTestCase {
    @Test
    public void quitEndsTheMidlet() throws Exception {
        choose("thoát");
        waitFor(new Condition() {
            public boolean holds() {
                return !(MIDletBridge.getCurrentMIDlet() instanceof AppMIDlet);
            }
        });
    }
}
