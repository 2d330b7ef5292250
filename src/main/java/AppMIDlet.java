/*
 * Starts the game: the constructor builds a GameCanvas for this MIDlet's Display, and startApp
 * puts it on screen. Only an unconditional destroy acts: it hands a non-null platformUrl to
 * platformRequest, then calls notifyDestroyed.
 */
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class AppMIDlet extends MIDlet {
  private GameCanvas gameCanvas;
  private Display display;
  String platformUrl = null;

  public AppMIDlet() {
    display = Display.getDisplay(this);
    gameCanvas = new GameCanvas(this, display);
  }

  protected void destroyApp(boolean param) {
    if(param) {
      if(platformUrl != null) {
        try {
          platformRequest(platformUrl);
        }
        catch(ConnectionNotFoundException ex) {
          ex.printStackTrace();
        }
      }
      this.notifyDestroyed();
    }
  }

  protected void pauseApp() {}

  protected void startApp() {
    display.setCurrent(gameCanvas);
  }
}
