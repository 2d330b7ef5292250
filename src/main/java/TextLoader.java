/*
 * Loads a little-endian UTF-16 resource of "id:text" lines into word-wrapped strings. The
 * constructor runs two passes over the resource: countLines sizes the arrays, then loadText fills
 * lineIds with each line's id and a 0/1 group flag, and fills lines with each text wrapped to
 * maxWidth. Read errors are printed and leave the arrays partly filled.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Font;

public final class TextLoader
{
    private GraphicsUtil helper = new GraphicsUtil();
    /**
     * Column 0 holds the integer before ':' and column 1 a group flag that alternates between runs
     * of equal ids.
     */
    int[][] lineIds;
    /**
     * Each entry holds the pieces that GraphicsUtil.wrapText returns for one source line.
     */
    String[][] lines;
    int textWidth;
    int textHeight;
    int offsetX;
    int offsetY;
    int columnWidth;
    int rowHeight;
    boolean wrap;
    boolean bold;
    int spacing = 2;
    int left;
    int top;
    int maxWidth;
    int maxHeight;
    Font font;
    int lineSpacing;

    public TextLoader(String path, Font font, int left, int top, int maxWidth, int maxHeight, int unused)
    {
        this.left = left;
        this.top = top;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.font = font;
        this.lineSpacing = 20;
        this.loadText(path, font, maxWidth);
    }

    private int countLines(String path)
    {
        int count = 0;

        try
        {
            // Skip the byte order mark; the text is little-endian UTF-16.
            InputStream in = this.getClass().getResourceAsStream(path);
            in.read();
            in.read();
            int low;

            // Every two bytes form one character, low byte first.
            while ((low = in.read()) >= 0)
            {
                int high = in.read();

                if ((char) (low | high << 8) == '\n')
                {
                    ++count;
                }
            }

            in.close();
            System.gc();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // Adds one for the last line, which has no newline after it; a file ending in a newline
        // therefore gets an extra final entry.
        return count + 1;
    }

    private void loadText(String path, Font textFont, int width)
    {
        try
        {
            // The arrays are sized from the first pass, so the second pass must find the same
            // number of newlines.
            this.lines = new String[this.countLines(path)][];
            this.lineIds = new int[this.lines.length][2];
            // Skip the byte order mark; the text is little-endian UTF-16.
            InputStream in = this.getClass().getResourceAsStream(path);
            in.read();
            in.read();
            StringBuffer buffer = new StringBuffer();
            int line = 0;
            int low = 0;
            char ch;

            while ((low = in.read()) >= 0)
            {
                int high = in.read();

                if ((ch = (char)(low | high << 8)) == ':')
                {
                    // Any ':' ends the id, so the text before it must be a decimal integer or a
                    // NumberFormatException propagates, and the line text itself must not contain
                    // ':'.
                    this.lineIds[line][0] = Integer.parseInt(buffer.toString());

                    // The second column flips whenever the id differs from the previous line's.
                    if (line == 0)
                    {
                        this.lineIds[line][1] = 0;
                    }
                    else if (this.lineIds[line][0] != this.lineIds[line - 1][0])
                    {
                        // For example, ids 5, 5 and 7 get flags 0, 0 and 1.
                        this.lineIds[line][1] = 1 - this.lineIds[line - 1][1];
                    }
                    else
                    {
                        this.lineIds[line][1] = this.lineIds[line - 1][1];
                    }

                    buffer.delete(0, buffer.length());
                }
                else if (ch == '\n')
                {
                    String text = buffer.toString();
                    // Drops the character just before '\n', so lines are expected to end with
                    // "\r\n"; a line with nothing before '\n' throws
                    // StringIndexOutOfBoundsException.
                    String trimmed = text.substring(0, text.length() - 1);
                    String marked = new StringBuffer(trimmed).append("|").toString();
                    this.lines[line] = GraphicsUtil.wrapText(marked, textFont, width);
                    ++line;
                    buffer.delete(0, buffer.length());
                }
                else
                {
                    buffer.append(ch);
                }
            }

            // The final segment has no line ending, so it is kept whole, with no character
            // dropped, before the marker is appended.
            String last = buffer.toString();
            String lastMarked = new StringBuffer(last).append("|").toString();
            this.lines[line] = GraphicsUtil.wrapText(lastMarked, textFont, width);
            buffer.delete(0, buffer.length());
            in.close();
            System.gc();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
