import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An animated sprite read from a .sprite file: actions made of frames made of parts. Each part is
 * a region of the .png drawn with its top-left at the foot point (x, y) plus its offset, and the
 * same rectangle is the part's collision box.
 */
public final class Grid
{
    int x;
    int y;
    int action;
    boolean visible;
    boolean looping;
    boolean finished;
    private int frame;
    // [action][frame][part] = {imgX, imgY, w, h, dx, dy}
    private short[][][][] parts;
    private Image image;

    public Grid(String spritePath, String pngPath)
    {
        image = GraphicsUtil.loadImage(pngPath);
        try
        {
            DataInputStream in = new DataInputStream(getClass().getResourceAsStream(spritePath));
            parts = new short[in.readShort()][][][];
            for (int a = 0; a < parts.length; a++)
            {
                parts[a] = new short[in.readShort()][][];
                for (int f = 0; f < parts[a].length; f++)
                {
                    parts[a][f] = new short[in.readShort()][6];
                    for (int p = 0; p < parts[a][f].length; p++)
                    {
                        for (int k = 0; k < 6; k++)
                        {
                            parts[a][f][p][k] = in.readShort();
                        }
                    }
                }
            }
            in.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void setAction(int action, boolean looping)
    {
        this.action = action;
        this.looping = looping;
        frame = 0;
        finished = false;
    }

    public final void setFrame(int frame)
    {
        this.frame = frame;
    }

    public final int getFrame()
    {
        return frame;
    }

    public final int getActionCount()
    {
        return parts.length;
    }

    public final int getFrameCount()
    {
        return parts[action].length;
    }

    public final int getPartCount()
    {
        return parts[action][frame].length;
    }

    public final int getHeight()
    {
        return getMaxY() - getMinY();
    }

    public final int getMinX()
    {
        return bound(4, false);
    }

    public final int getMaxX()
    {
        return bound(4, true);
    }

    public final int getMinY()
    {
        return bound(5, false);
    }

    public final int getMaxY()
    {
        return bound(5, true);
    }

    // The least left (k 4) or top (k 5) edge of the frame's parts, or with far the greatest right or bottom edge.
    private int bound(int k, boolean far)
    {
        int value = k == 4 ? x : y;
        for (int p = 0; p < getPartCount(); p++)
        {
            int edge = (k == 4 ? x : y) + part(p)[k] + (far ? part(p)[k - 2] : 0);
            value = p == 0 ? edge : far ? GraphicsUtil.max(value, edge) : GraphicsUtil.min(value, edge);
        }
        return value;
    }

    // Whether part i of this frame overlaps part j of the other sprite's frame.
    public final boolean collides(Grid other, int i, int j)
    {
        return other.intersectsPart(j, left(i), top(i), part(i)[2], part(i)[3]);
    }

    public final boolean intersects(int rx, int ry, int rw, int rh)
    {
        for (int p = 0; p < getPartCount(); p++)
        {
            if (intersectsPart(p, rx, ry, rw, rh))
            {
                return true;
            }
        }
        return false;
    }

    private boolean intersectsPart(int p, int rx, int ry, int rw, int rh)
    {
        return left(p) < rx + rw && rx < left(p) + part(p)[2]
            && top(p) < ry + rh && ry < top(p) + part(p)[3];
    }

    public final void setPosition(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public final void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    // Steps one frame; at the last frame a looping action restarts, another stays and is finished.
    public final void update()
    {
        if (frame < getFrameCount() - 1)
        {
            frame++;
        }
        else if (looping)
        {
            frame = 0;
        }
        else
        {
            finished = true;
        }
    }

    public final void paint(Graphics g)
    {
        if (!visible || image == null)
        {
            return;
        }
        for (int p = 0; p < getPartCount(); p++)
        {
            g.setClip(left(p), top(p), part(p)[2], part(p)[3]);
            g.drawImage(image, left(p) - part(p)[0], top(p) - part(p)[1], Graphics.TOP | Graphics.LEFT);
        }
    }

    private short[] part(int p)
    {
        return parts[action][frame][p];
    }

    private int left(int p)
    {
        return x + part(p)[4];
    }

    private int top(int p)
    {
        return y + part(p)[5];
    }
}
