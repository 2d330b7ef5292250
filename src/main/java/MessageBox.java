/*
 * Draws a text box that glides and grows toward a target rectangle, then shows word-wrapped text
 * one page at a time. Callers set content with setText and the destination with setTarget, then
 * call animate each frame and paint. Animate wraps the text into pages only once the box arrives,
 * so until then paint draws just the frame. The border is cut from a square, even-sized frame
 * image split into four quadrants, or else drawn as nested rounded rectangles.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MessageBox {
  int x;
  int y;
  int width;
  int height;
  int borderW;
  int borderH;
  int lineHeight;
  int targetX;
  int targetY;
  int targetWidth;
  int targetHeight;
  /**
   * Sign of travel per axis toward the target; it starts at 0 and keeps its old value when
   * setTarget gives the current position.
   */
  private byte dirX;
  private byte dirY;
  /**
   * Affects only the drawn fallback frame, where true picks a lighter innermost fill.
   */
  boolean selected;
  private GraphicsUtil wrapper = new GraphicsUtil();
  private Image frameImage;
  private Font font;
  /**
   * Wrapped rows indexed [page][row]; null until animate lays out the text, and slots past the end
   * of the last page stay null.
   */
  String lines[][];
  String text;
  int page;
  /**
   * Set once the box reaches its target and the text is laid out; setText clears it so new text is
   * wrapped on the next arrival.
   */
  private boolean textReady;
  private int align;

  public MessageBox(Image frameImage, Font font0, int maxWidth, int lineSpacing, int x, int y) {
    // An image is used only if square with an even side, so each quadrant is one border tile; e.g.
    // a 16x16 image gives 8-pixel borders.
    if( frameImage != null && (frameImage.getWidth() == frameImage.getHeight()) && (frameImage.getWidth() % 2 == 0)) {
      this.frameImage = frameImage;
      borderW = frameImage.getWidth() >> 1;
      borderH = frameImage.getHeight() >> 1;
    }
    else {
      borderW = 10;
      borderH = 4;
    }
    font = font0;
    this.x = x;
    this.y = y;
    lineHeight = lineSpacing;
    // The starting size fits maxWidth plus both side borders and exactly one line; e.g. maxWidth
    // 100 with a 16x16 frame gives width 116.
    width = maxWidth + borderW + borderW;
    height = lineSpacing + borderH + borderH;
  }

  public final void setText(String text, int x, int y, int align) {
    this.text = text;
    this.x = x;
    this.y = y;
    this.align = align;
    // Clearing the old layout makes animate wrap the new text, since it only wraps while lines is
    // null.
    lines = null;
    textReady = false;
    page = 0;
  }

  public final void paint(Graphics g) {
    if(frameImage != null) {
      int cx = x + borderW,
          cy = y + borderH,
          left = x,
          top = y + borderH,
          rw = x + width - borderW,
          bw = borderH, bh = borderW;
      // Fills the interior with the bottom-right quadrant, column by column: cy steps down by
      // borderH until the next tile would reach the bottom border, then cx moves one tile right
      // and cy restarts. The last tile in each direction is clipped to stay off the border.
      while(cx + borderW < x + width) {
        bw = borderW;
        bh = borderH;
        if(cx + bw > x + width - borderW) {
          bw = x + width - borderW - cx;
        }
        if(cy + bh > y + height - borderH) {
          bh = y + height - borderH - cy;
        }
        g.setClip(cx, cy, bw, bh);
        g.drawImage(frameImage, cx - borderW, cy - borderH, 0);
        if(cy + borderH < y + height - borderH) {
          cy += borderH;
        }
        else {
          cx += borderW;
          cy = y + borderH;
        }
      }
      // The left edge repeats the bottom-left quadrant down the side.
      for(int i = top; i + borderH < y + height; i += borderH) {
        bh = borderH;
        if(i + bh > y + height - borderH) {
          bh = y + height - borderH - i;
        }
        g.setClip(left, i, borderW, bh);
        g.drawImage(frameImage, left, i - borderH, 0);
      }
      for(int i = top; i + borderH < y + height; i += borderH) {
        bh = borderH;
        if(i + bh > y + height - borderH) {
          bh = y + height - borderH - i;
        }
        g.setClip(rw, i, borderW, bh);
        // The right edge reuses that quadrant mirrored horizontally; transform 2 is the MIDP
        // Sprite mirror.
        drawTile(g, frameImage, 0, borderH, borderW, borderH, 2, rw, i, 0);
      }
      for(int i = x + borderW; i + borderW < x + width; i += borderW) {
        bw = borderW;
        if(i + bw > x + width - borderW) {
          bw = x + width - borderW - i;
        }
        g.setClip(i, y, bw, borderH);
        // The top edge repeats the top-right quadrant along the top.
        g.drawImage(frameImage, i - borderW, y, 0);
      }
      for(int i = x + borderW; i + borderW < x + width; i += borderW) {
        bw = borderW;
        if(i + bw > x + width - borderW) {
          bw = x + width - borderW - i;
        }
        g.setClip(i, y + height - borderH, bw, borderH);
        // The bottom edge flips the top-right quadrant vertically with transform 1.
        drawTile(g, frameImage, borderW, 0, borderW, borderH, 1, i, y + height - borderH, 0);
      }
      // All four corners come from the top-left quadrant: mirrored for top-right, turned 180
      // degrees (3) for bottom-right, turned 270 degrees (6) for bottom-left, and drawn unchanged
      // for top-left.
      g.setClip(x + width - borderW, y, borderW, borderH);
      drawTile(g, frameImage, 0, 0, borderW, borderH, 2, x + width - borderW, y, 0);
      g.setClip(x + width - borderW, y + height - borderH, borderW, borderH);
      drawTile(g, frameImage, 0, 0, borderW, borderH, 3,
               x + width - borderW, y + height - borderH, 0);
      g.setClip(x, y + height - borderH, borderW, borderH);
      drawTile(g, frameImage, 0, 0, borderW, borderH, 6, x, y + height - borderH, 0);
      g.setClip(x, y, borderW, borderH);
      g.drawImage(frameImage, x, y, 0);
    }
    else {
      // With no frame image, four fills inset one pixel apart draw the border, and the innermost
      // one's colour depends on selected.
      g.setClip(x, y, width, height);
      g.setColor(0x98018b);
      g.fillRect(x, y, width, height);
      g.setColor(0xfde6ff);
      g.fillRoundRect(x + 1, y + 1, width - 2, height - 2, 5, 5);
      g.setColor(0x730069);
      g.fillRoundRect(x + 2, y + 2, width - 4, height - 4, 5, 5);
      if(!selected) {
        g.setColor(0x6d008e);
      }
      else {
        g.setColor(0xb836e0);
      }
      g.fillRoundRect(x + 3, y + 3, width - 6, height - 6, 5, 5);
    }
    // Only the frame is drawn until animate has laid out the text.
    if( (!textReady) || (lines == null) || (lines.length <= 0) || (lines[0] == null)) {
      return;
    }
    // Text is clipped to the inner area so long rows cannot cover the border.
    g.setClip(x + borderW, y + borderH, this.width - (borderW << 1), this.height - (borderH << 1));
    g.setColor(0xffffff);
    g.setFont(font);
    for(int row = 0; row < lines[page].length; ++row) {
      if(lines[page][row] != null) {
        // An align value other than -1, 0 or 1 draws no text.
        switch(align) {
          case -1: // left aligned
            g.drawString(lines[page][row], x + borderW,
                         y + borderH + (row * lineHeight), Graphics.TOP | Graphics.LEFT);
            break;
          case 0: // centred
            g.drawString(lines[page][row], x + (width >> 1),
                         y + borderH + (row * lineHeight), Graphics.TOP | Graphics.HCENTER);
            break;
          case 1: // right aligned
            g.drawString(lines[page][row], x + width - borderW,
                         y + borderH + (row * lineHeight), Graphics.TOP | Graphics.RIGHT);
            break;
        }
      }
    }
  }

  /**
   * Stores the rectangle that animate moves toward. Direction is set per axis only when the target
   * differs from the current position; size needs no direction because animate only grows it
   * gradually.
   */
  public final void setTarget(int x, int y, int width, int height) {
    targetX = x;
    if(targetX > this.x) {
      dirX = 1;
    }
    else if(targetX < this.x) {
      dirX = -1;
    }
    targetY = y;
    if(targetY > this.y) {
      dirY = 1;
    }
    else if(targetY < this.y) {
      dirY = -1;
    }
    targetWidth = width;
    targetHeight = height;
  }

  /**
   * Each call halves the remaining distance on each axis and snaps once within 2 pixels; e.g. x
   * moving from 0 toward 20 goes 10, 15, 17, 18, then 20.
   */
  public final void animate() {
    if(dirX > 0) {
      if(this.x < targetX - 2) {
        this.x += (targetX - this.x) >> 1;
      }
      else if(this.x != targetX) {
        this.x = targetX;
      }
    }
    else if(dirX < 0) {
      if(this.x > targetX + 2) {
        this.x -= (this.x - targetX) >> 1;
      }
      else if(this.x != targetX) {
        this.x = targetX;
      }
    }
    if(dirY > 0) {
      if(this.y < targetY - 2) {
        this.y += (targetY - this.y) >> 1;
      }
      else if(this.y != targetY) {
        this.y = targetY;
      }
    }
    else if(dirY < 0) {
      if(this.y > targetY + 2) {
        this.y -= (this.y - targetY) >> 1;
      }
      else if(this.y != targetY) {
        this.y = targetY;
      }
    }
    // Width and height ease only upward; a target smaller than the current size is reached in one
    // step by the snap branch.
    if(width < targetWidth - 2) {
      width += (targetWidth - width) >> 1;
    }
    else if(width != targetWidth) {
      width = targetWidth;
    }
    if(height < targetHeight - 2) {
      height += (targetHeight - height) >> 1;
    }
    else if(height != targetHeight) {
      height = targetHeight;
    }
    // Wrapping happens once, on the first call where position and size all match the target.
    if( (!textReady) && (x == targetX) && (y == targetY) && (width == targetWidth) && (height == targetHeight)) {
      textReady = true;
      if(lines == null) {
        // A "|" is appended before wrapping, and the wrap width leaves two pixels of the inner
        // width spare.
        String[] wrapped = GraphicsUtil.wrapText(new StringBuffer().append(text).append("|").toString(), font,
            width - (borderW << 1) - 2);
        // The target height must fit at least one line: if lineCount is 0 and any row was wrapped,
        // the division below throws ArithmeticException.
        int lineCount = (height - (borderH << 1)) / lineHeight;
        if(wrapped.length <= lineCount) {
          lines = new String[1][wrapped.length];
          System.arraycopy(wrapped, 0, lines[0], 0, wrapped.length);
        }
        else {
          // Example: 7 rows at 3 per page give 3 pages; the last page copies 7 % 3 = 1 row and
          // leaves two null slots, which paint skips.
          int pageCount = wrapped.length / lineCount;
          if(wrapped.length % lineCount != 0) {
            ++pageCount;
          }
          lines = new String[pageCount][lineCount];
          for(int i = 0; i < lines.length; ++i) {
            int len = lineCount;
            if( ((i * lineCount) + lineCount) > wrapped.length) {
              len = wrapped.length % lineCount;
            }
            System.arraycopy(wrapped, i * lineCount, lines[i], 0, len);
          }
        }
      }
    }
  }

  /**
   * Stays on the first page.
   */
  public final void prevPage() {
    if(page > 0) {
      --page;
    }
  }

  public final void nextPage() {
    // Stops at the last page and does nothing before the text is laid out.
    if( (lines != null) && (lines.length > 0) && (lines[0] != null) &&
       (page < lines.length - 1)) {
      ++page;
    }
  }

  private static void drawTile(Graphics g, Image image, int src_x,
                               int src_y, int width, int height,
                               int transform, int dst_x, int dst_y,
                               int anchor) {
    // Draws the region with anchor 0, the MIDP top-left anchor.
    g.drawRegion(image, src_x, src_y, width, height, transform, dst_x, dst_y, 0);
  }
}
