/*
 * Holds one string with its measured size, placement and padding. setText ignores null text;
 * otherwise it stores the font and padding, measures the string and sets the start position from
 * alignMode.
 */
import javax.microedition.lcdui.Font;

public final class TextLayout
{
    int textWidth;
    int textHeight;
    String text;
    int alignMode;
    int x;
    int y;
    int anchorX;
    int anchorY;
    int maxWidth;
    Font font;
    int paddingX;
    int paddingY;
    private GraphicsUtil helper = new GraphicsUtil();

    public final void setText(int flags, String text, int width, int startY, int startX, int altAnchorY, Font textFont, int padX, int padY)
    {
        if (text == null) return;

        this.font = textFont;

        this.text = text;
        this.textWidth = textFont.stringWidth(text);
        // The line height is the font height plus 3 pixels of spacing.
        this.textHeight = textFont.getHeight() + 3;
        this.alignMode = 1;
        this.maxWidth = width;
        this.paddingX = padX;
        this.paddingY = padY;

        switch (this.alignMode)
        {
            case 1:
                // The text starts one full text width left of zero; for example, a 60-pixel string
                // gets x = -60, while the anchor takes startX and startY.
                this.x = 0 - this.textWidth;
                this.anchorX = startX;
                this.anchorY = startY;
                this.y = startY;
                break;

            case 2:
                this.y = 0 - this.textHeight;
                this.anchorY = altAnchorY;
                this.anchorX = width;
                this.x = width;
        }
    }
}
