/*
 * Shares two font constants; initializing the interface runs initialize(), which fetches two more
 * fonts without keeping them.
 */
import javax.microedition.lcdui.Font;

public interface FontHolder
{
    Font defaultFont = Font.getFont(0, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    Font font_b = Font.getFont(0, 0, 0);
    boolean initialized = initialize();

    static boolean initialize()
    {
        Font.getFont(0, 0, 0);
        Font.getFont(0, Font.STYLE_PLAIN, Font.SIZE_LARGE);
        return true;
    }
}
