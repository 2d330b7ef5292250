/*
 * Shared drawing, math, storage and resource helpers for MIDP code. Trigonometry works in whole
 * degrees on a quarter-wave table scaled by 16384, which sin and cos fold into all four quadrants,
 * so callers multiply by the result and shift right by 14. The text helpers draw outlined strings,
 * and they draw digit strips and icons by clipping to one cell and shifting the image under it.
 * saveInt and loadInt keep a single int in record 1 of a named RecordStore, and loadTextResource
 * reads a UTF-16 resource into a string.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class GraphicsUtil {
  private Random random = new Random();
  /**
   * Indexed by whole degrees 0..90, filled once in the constructor and read only through sin and
   * cos.
   */
  private short[] sinTable;

  public GraphicsUtil() {
    // sine of 0..90 degrees, scaled by 16384
    short[] table = new short[91];
    // Index 0 keeps the array default of 0; as a check, entry 30 is 8192, exactly half of entry
    // 90.
    table[1] = 286;
    table[2] = 571;
    table[3] = 858;
    table[4] = 1143;
    table[5] = 1428;
    table[6] = 1712;
    table[7] = 1997;
    table[8] = 2280;
    table[9] = 2562;
    table[10] = 2844;
    table[11] = 3126;
    table[12] = 3406;
    table[13] = 3684;
    table[14] = 3963;
    table[15] = 4240;
    table[16] = 4515;
    table[17] = 4790;
    table[18] = 5062;
    table[19] = 5332;
    table[20] = 5603;
    table[21] = 5872;
    table[22] = 6137;
    table[23] = 6401;
    table[24] = 6663;
    table[25] = 6923;
    table[26] = 7182;
    table[27] = 7438;
    table[28] = 7692;
    table[29] = 7942;
    table[30] = 8192;
    table[31] = 8437;
    table[32] = 8681;
    table[33] = 8922;
    table[34] = 9161;
    table[35] = 9397;
    table[36] = 9630;
    table[37] = 9859;
    table[38] = 10085;
    table[39] = 10310;
    table[40] = 10531;
    table[41] = 10749;
    table[42] = 10962;
    table[43] = 11173;
    table[44] = 11381;
    table[45] = 11585;
    table[46] = 11785;
    table[47] = 11983;
    table[48] = 12174;
    table[49] = 12365;
    table[50] = 12550;
    table[51] = 12732;
    table[52] = 12910;
    table[53] = 13084;
    table[54] = 13254;
    table[55] = 13421;
    table[56] = 13582;
    table[57] = 13741;
    table[58] = 13893;
    table[59] = 14044;
    table[60] = 14188;
    table[61] = 14329;
    table[62] = 14465;
    table[63] = 14598;
    table[64] = 14725;
    table[65] = 14848;
    table[66] = 14966;
    table[67] = 15081;
    table[68] = 15191;
    table[69] = 15296;
    table[70] = 15396;
    table[71] = 15491;
    table[72] = 15582;
    table[73] = 15668;
    table[74] = 15748;
    table[75] = 15825;
    table[76] = 15897;
    table[77] = 15964;
    table[78] = 16025;
    table[79] = 16082;
    table[80] = 16134;
    table[81] = 16182;
    table[82] = 16223;
    table[83] = 16261;
    table[84] = 16293;
    table[85] = 16321;
    table[86] = 16344;
    table[87] = 16361;
    table[88] = 16374;
    table[89] = 16380;
    table[90] = 16384;
    sinTable = table;
  }

  /**
   * Rescales by 50/320 with truncating integer division: 320 gives 50, and 100 gives 15 because
   * 5000 / 320 is 15.6.
   */
  public static int scaleTo50(int value, int unused1, int unused2) {
    return value * 50 / 320;
  }

  public static int max(int a, int b) {
    if (a > b) {
      return a;
    } else {
      return b;
    }
  }

  public static int min(int a, int b) {
    if (a > b) {
      return b;
    } else {
      return a;
    }
  }

  /**
   * Zero returns 0; Integer.MIN_VALUE negates to itself and stays negative.
   */
  public static int abs(int value) {
    if (value > 0) {
      return value;
    } else {
      return -value;
    }
  }

  public static int thousand(int unused1, int unused2) {
    return 1000;
  }

  /**
   * Returns a value from min to max inclusive: randomInRange(0, 100) takes a non-negative int
   * modulo 101 and gives 0..100. When max < min, a message is printed and the calculation still
   * runs with a modulus below 1.
   */
  public final int randomInRange(int min, int max) {
    if (max < min) System.out.println(new StringBuffer("error = ").append(-1).toString());
    int nextInt;
    // Mapping n to -(n + 1) makes negatives non-negative without overflow: Integer.MIN_VALUE
    // becomes Integer.MAX_VALUE, where plain negation would stay negative.
    if ((nextInt = random.nextInt()) < 0) {
      nextInt = -(nextInt + 1);
    }
    return nextInt % (max + 1 - min) + min;
  }

  /**
   * Always fills from x 0 across width pixels. The clip is left one pixel wider and taller than
   * the filled area, so later drawing stays confined to it until the clip is reset.
   */
  public final void fillRect(Graphics graphics, int color, int unused, int y, int width, int height) {
    graphics.setColor(color);
    graphics.setClip(0, y, width + 1, height + 1);
    graphics.fillRect(0, y, width, height);
  }

  /**
   * The image is a strip of ten equal cells for 0..9. Each character gets a one-cell clip window
   * at x + index * cellWidth, and the strip is shifted left so only that digit's cell shows: 42 on
   * an 80-pixel strip uses 8-pixel cells, drawing '4' at x - 32 and '2' at x - 8.
   */
  public static void drawDigits(Graphics graphics, Image image, int number, int x, int y) {
    if (image == null) {
      return;
    }
    String digits = new StringBuffer().append(number).toString();
    int digitWidth = image.getWidth() / 10;
    int height = image.getHeight();
    int digit = 0;
    for (int index = 0; index < digits.length(); index++) {
      // A non-digit such as the minus sign of a negative number keeps the previous digit value, 0
      // at the start, so it still draws a digit cell.
      if (digits.charAt(index) - 48 >= 0 && digits.charAt(index) - 48 < 10) digit = digits.charAt(index) - 48;
      graphics.setClip(x + index * digitWidth, y, digitWidth, height);
      graphics.drawImage(image, x + (index - digit) * digitWidth, y, 0);
    }
  }

  /**
   * Draws text left to right, advancing by the font width of each ordinary character and by 8
   * pixels for each icon character; the clip is left as the last character set it.
   */
  public final void drawTextWithIcons(Graphics graphics, Image image, String text, Font font, int x, int y, int color, int outlineColor, int clipX, int clipY, int clipW, int clipH) {
    if (image == null) {
      return;
    }
    int total = 0;
    int offset = 0;
    int height = image.getHeight();
    for (int k = 0; k < text.length(); k++) {
      int icon;
      // Icon cells 0..9 are the digits and 10..15 are the six symbols tested here; 999 marks a
      // character that is drawn with the font instead.
      if (text.charAt(k) == '.') icon = 10;
      else if (text.charAt(k) == '+') icon = 11;
      else if (text.charAt(k) == '-') icon = 12;
      else if (text.charAt(k) == '/') icon = 13;
      else if (text.charAt(k) == '^') icon = 14;
      else if (text.charAt(k) == '|') icon = 15;
      else if (text.charAt(k) - 48 >= 0 && text.charAt(k) - 48 < 10) icon = text.charAt(k) - 48;
      else icon = 999;
      if (icon == 999) {
        graphics.setClip(clipX, clipY, clipW, clipH);
        // An outlineColor of -1 selects the plain font draw; any other value draws a one-pixel
        // outline in that colour first.
        if (outlineColor != -1) drawOutlinedFontText(graphics, font, text.substring(k, k + 1), color, x + offset, y, Graphics.TOP | Graphics.LEFT, outlineColor);
        else drawFontText(graphics, font, text.substring(k, k + 1), color, x + offset, y, Graphics.TOP | Graphics.LEFT);
        offset += font.stringWidth(text.substring(k, k + 1));
      } else {
        int iconY = y + 4;
        // An icon is drawn only if its whole 8-pixel cell, placed 4 pixels below y, lies inside
        // the clip rectangle; a partly visible icon is skipped but still advances the offset.
        if (x + offset >= clipX && x + offset + 8 <= clipX + clipW && iconY >= clipY && iconY + height <= clipY + clipH) {
          graphics.setClip(x + offset, iconY, 8, height);
          // Shifting by icon * 8 puts the chosen cell under the clip: '/' is icon 13, so the image
          // starts 104 pixels left of the cell.
          graphics.drawImage(image, x + offset - (icon << 3), iconY, Graphics.TOP | Graphics.LEFT);
        }
        offset += 8;
      }
    }
  }

  /**
   * Draws the text in black at the four one-pixel neighbours and then in colour on top, anchored
   * at its bottom centre.
   */
  public static void drawOutlinedText(Graphics graphics, String text, int color, int x, int y, int reserved1, int reserved2) {
    graphics.setColor(0);
    graphics.drawString(text, x - 1, y, Graphics.BOTTOM | Graphics.HCENTER);
    graphics.drawString(text, x + 1, y, Graphics.BOTTOM | Graphics.HCENTER);
    graphics.drawString(text, x, y - 1, Graphics.BOTTOM | Graphics.HCENTER);
    graphics.drawString(text, x, y + 1, Graphics.BOTTOM | Graphics.HCENTER);
    graphics.setColor(color);
    graphics.drawString(text, x, y, Graphics.BOTTOM | Graphics.HCENTER);
  }

  public static void drawFontText(Graphics graphics, Font font, String text, int color, int x, int y, int anchor) {
    graphics.setFont(font);
    graphics.setColor(color);
    graphics.drawString(text, x, y, anchor);
  }

  /**
   * Uses the same four-neighbour outline as drawOutlinedText but with the given font, anchor and
   * outline colour; the final setColor leaves the text colour active.
   */
  public static void drawOutlinedFontText(Graphics graphics, Font font, String text, int color, int x, int y, int anchor, int outlineColor) {
    graphics.setFont(font);
    graphics.setColor(outlineColor);
    graphics.drawString(text, x - 1, y, anchor);
    graphics.drawString(text, x + 1, y, anchor);
    graphics.drawString(text, x, y - 1, anchor);
    graphics.drawString(text, x, y + 1, anchor);
    graphics.setColor(color);
    graphics.drawString(text, x, y, anchor);
  }

  /**
   * Mode 0 draws the image clipped to a width by height box at x, y. Mode 1 mirrors it
   * horizontally one column at a time: screen column x + step shows image column width - step,
   * because the image is drawn at x - width + 2 * step. Other modes draw nothing.
   */
  public static void drawImageClipped(Graphics graphics, Image image, int spareX, int spareY, int width, int height, int mode, int x, int y, int anchor) {
    if (image != null) switch (mode) {
    case 0:
     graphics.setClip(x, y, width, height);
      graphics.drawImage(image, x, y, anchor);
      break;
    case 1:
      int step = 0;
      // The loop runs step from 0 through width inclusive, covering width + 1 columns; width 3
      // shows image columns 3, 2, 1 and 0.
      while (step <= width) {
        graphics.setClip(x + step, y, 1, height);
        graphics.drawImage(image, x - width + (step << 1), y, anchor);
        step++;
      }
      break;
    }
  }

  /**
   * Converts a centre and radius into the bounding box that drawArc expects, with angles in
   * degrees as drawArc takes them.
   */
  private static void drawArcCentered(Graphics graphics, int cx, int cy, int radius, int startAngle, int arcAngle) {
    graphics.drawArc(cx - radius, cy - radius, radius << 1, radius << 1, startAngle, arcAngle);
  }

  public static void drawTriangle(Graphics graphics, int x1, int y1, int x2, int y2, int x3, int y3, int color) {
    graphics.setColor(color);
    graphics.drawLine(x1, y1, x2, y2);
    graphics.drawLine(x2, y2, x3, y3);
    graphics.drawLine(x3, y3, x1, y1);
  }

  /**
   * Draws a rotating ring figure for the given angle in degrees, using the fixed-point sin and
   * cos, so each offset is radius * value >> 14. The centre comes from width and height alone, at
   * ((width + 5) / 2, (height + 5) / 2), and color sets only the blue component.
   */
  public final void drawGauge(Graphics graphics, int x, int y, int width, int height, int angle, int extra1, int extra2, int color) {
    int cx = width + 5 >> 1;
    int cy = height + 5 >> 1;
    int radius = min(width, height) >> 1;
    graphics.setColor(0, 0, color);
    drawArcCentered(graphics, cx, cy, radius, 0, 360);
    // arcR is innerR times sin 10 degrees, about 0.17 of it: width and height 100 give radius 50,
    // innerR 45 and arcR 45 * 2844 >> 14 = 7.
    int innerR; int arcR = (innerR = radius - 5) * sin(10) >> 14;
    int startAngle = -angle - 10 + 180;
    // Four 70-degree arcs spaced 90 degrees apart leave 20-degree gaps; each pass also draws a
    // half circle of radius arcR centred on the inner ring, with its start turned back 90 degrees
    // per side.
    for (int side = 0; side < 4; side++) {
      drawArcCentered(graphics, cx, cy, innerR, -angle + side * 90, 70);
      int px = (innerR * cos(angle + side * 90 + 10) >> 14) + cx;
      int py = (innerR * sin(angle + side * 90 + 10) >> 14) + cy;
      startAngle -= 90;
      drawArcCentered(graphics, px, py, arcR, startAngle, 180);
    }
    // With the sizes above, ringR is 45 - (7 + 5) = 33.
    int ringR = innerR - (arcR + 5);
    drawArcCentered(graphics, cx, cy, ringR, 0, 360);
    int angleStep = -angle + 10;
    // Thirty chords: the angle advances 60 degrees per line and the radius shrinks from ringR to
    // ringR - 4 within each row, so each of the six 120-degree chords, which form two overlapping
    // triangles, is drawn once at each of five radii.
    for (int row = 0; row < 6; row++) {
      for (int col = 0; col < 5; col++) {
        graphics.drawLine(((ringR - col) * cos(angleStep) >> 14) + cx, ((ringR - col) * sin(angleStep) >> 14) + cy, ((ringR - col) * cos(angleStep + 120) >> 14) + cx, ((ringR - col) * sin(angleStep + 120) >> 14) + cy);
        angleStep += 60;
      }
    }
    // dotR is ringR - arcR + 5, which is 31 in the example; four small circles of radius arcR - 5
    // sit on it, 45 degrees past each quarter.
    int dotR = ringR - (arcR - 5);
    for (int quarter = 0; quarter < 4; quarter++) {
      drawArcCentered(graphics, (dotR * cos(-angle + 45 + quarter * 90 + 10) >> 14) + cx, (dotR * sin(-angle + 45 + quarter * 90 + 10) >> 14) + cy, arcR - 5, 0, 360);
    }
    // innerDotR is dotR - arcR - 15, which is 9 in the example. The centre parts use angle << 1,
    // so they turn twice as fast as the outer rings; the four lines join two tips at innerDotR to
    // two hub points 3 pixels from the centre, forming a thin diamond.
    int innerDotR = dotR - (arcR + 15);
    int hubX1 = (3 * cos(angle << 1) >> 14) + cx;
    int hubY1 = (3 * sin(angle << 1) >> 14) + cy;
    int tipX1 = (innerDotR * cos((angle << 1) + 90) >> 14) + cx;
    int tipY1 = (innerDotR * sin((angle << 1) + 90) >> 14) + cy;
    int hubX2 = (3 * cos((angle << 1) + 180) >> 14) + cx;
    int hubY2 = (3 * sin((angle << 1) + 180) >> 14) + cy;
    int tipX2 = (innerDotR * cos((angle << 1) + 270) >> 14) + cx;
    int tipY2 = (innerDotR * sin((angle << 1) + 270) >> 14) + cy;
    graphics.drawLine(tipX1, tipY1, hubX1, hubY1);
    graphics.drawLine(tipX1, tipY1, hubX2, hubY2);
    graphics.drawLine(tipX2, tipY2, hubX1, hubY1);
    graphics.drawLine(tipX2, tipY2, hubX2, hubY2);
    drawArcCentered(graphics, cx, cy, innerDotR, 0, 360);
    drawArcCentered(graphics, cx + (5 * cos(angle << 1) >> 14), cy + (5 * sin(angle << 1) >> 14), innerDotR - 10, (-angle << 1) - 180 + 45, 270);
    drawArcCentered(graphics, cx - ((innerDotR >> 1) * cos(angle << 1) >> 14), cy - ((innerDotR >> 1) * sin(angle << 1) >> 14), innerDotR >> 1, 0, 360);
  }

  /**
   * Returns null, after printing a message that includes the path, when Image.createImage throws
   * anything, so callers must handle a missing image.
   */
  public static Image loadImage(String path) {
    Image image = null;
    try {
      image = Image.createImage(path);
      return image;
    } catch (Exception ex) {
      System.out.println(new StringBuffer("t\u01b0 nguy\u00ean : ").append(path).append("h\u1ecdc l\u1ea5y th\u1ea5t b\u1ea1i ").toString());
      return null;
    }
  }

  /**
   * Breaks s at '|' or a newline and wherever the next character would push the font width past
   * width. A line always keeps at least one character, so width 0 gives one character per line.
   * With room for three characters, "abcdef|g" yields "abc", "def" and "g".
   */
  public static String[] wrapText(String s, Font fnt, int width) {
    StringBuffer sb = null;
    int rows = 0;
    Vector vt = new Vector();
    int index = 0;
    for (index = 0, sb = new StringBuffer(); index < s.length();) {
      if (s.charAt(index) == '|' || s.charAt(index) == '\n') {
        vt.addElement(sb.toString());
        sb = new StringBuffer();
        index++;
        rows++;
      } else {
        sb.append(s.charAt(index));
        int lineWidth = fnt.stringWidth(sb.toString());
        index++;
        if (lineWidth > width && sb.length() > 1) {
          sb.setLength(sb.length() - 1);
          // Stepping index back makes the character that overflowed start the next line instead of
          // being lost.
          index--;
          vt.addElement(sb.toString());
          sb = new StringBuffer();
          rows++;
        }
        // Flushes the last partial line once the end is reached. Text ending in a separator adds
        // no empty trailing line, and empty text yields a zero-length array.
        if (index == s.length() && sb.length() > 0) {
          vt.addElement(sb.toString());
          rows++;
        }
      }
    }
    String[] result = new String[rows];
    for (int i = 0; i < rows; i++)
      result[i] = (String)vt.elementAt(i);
    return result;
  }

  /**
   * Folds the angle into 0..360 and reads the table by quadrant: 150 reads entry 30 (8192), 200
   * gives minus entry 20 (-5603), and -30 becomes 330, giving -8192.
   */
  private short sin(int angle) {
    if (angle > 360) {
      angle %= 360;
    } else if (angle < 0) {
      // A negative angle maps to 360 minus its magnitude mod 360, so -360 becomes 360, which the
      // last branch reads as minus entry 0, that is 0.
      angle = 360 - -angle % 360;
    }
    if (angle < 180) {
      if (angle < 90) {
        return sinTable[angle];
      }
      return sinTable[180 - angle];
    }
    if (angle < 270) {
      return (short) -sinTable[angle - 180];
    }
    return (short) -sinTable[360 - angle];
  }

  /**
   * Uses the same folding as sin, but reads the table at the complementary angle: 120 gives minus
   * entry 30 (-8192) and 300 gives entry 30 (8192).
   */
  private short cos(int angle) {
    if (angle > 360) {
      angle %= 360;
    } else if (angle < 0) {
      angle = 360 - -angle % 360;
    }
    if (angle < 180) {
      if (angle < 90) {
        return sinTable[90 - angle];
      }
      return (short) -sinTable[angle - 90];
    }
    if (angle < 270) {
      return (short) -sinTable[270 - angle];
    }
    return sinTable[angle - 270];
  }

  /**
   * Stores value as four big-endian bytes in the store called name, creating the store if needed.
   * The first save adds the record, which MIDP numbers 1, and later saves overwrite record 1.
   * Record store and I/O failures are printed and not rethrown.
   */
  public static void saveInt(int value, String name) {
    try {
      RecordStore store = RecordStore.openRecordStore(name, true);
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      DataOutputStream stream1 = new DataOutputStream(stream);
      stream1.writeInt(value);
      byte[] bs = stream.toByteArray();
      if (store.getNumRecords() == 0) {
        store.addRecord(bs, 0, bs.length);
      } else {
        store.setRecord(1, bs, 0, bs.length);
      }
      store.closeRecordStore();
      stream.close();
      stream1.close();
    } catch (RecordStoreFullException ex) {
      RecordStoreFullException error = ex;
      error.printStackTrace();
    } catch (RecordStoreNotFoundException ex) {
      RecordStoreNotFoundException error = ex;
      error.printStackTrace();
    } catch (RecordStoreException ex) {
      RecordStoreException error = ex;
      error.printStackTrace();
    } catch (IOException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Reads back the int that saveInt wrote to record 1. Opening with create set to true turns a
   * missing store into an empty one; an empty store or a caught failure returns 1, the initial
   * value of result.
   */
  public static int loadInt(String name, int defaultValue) {
    int result = 1;
    try {
      RecordStore store;
      if ((store = RecordStore.openRecordStore(name, true)).getNumRecords() > 0) {
        byte[] record = store.getRecord(1);
        ByteArrayInputStream stream = new ByteArrayInputStream(record);
        DataInputStream stream1 = new DataInputStream(stream);
        result = stream1.readInt();
        store.closeRecordStore();
        stream.close();
        stream1.close();
      }
    } catch (RecordStoreFullException ex) {
      RecordStoreFullException error = ex;
      error.printStackTrace();
    } catch (RecordStoreNotFoundException ex) {
      RecordStoreNotFoundException error = ex;
      error.printStackTrace();
    } catch (RecordStoreException ex) {
      RecordStoreException error = ex;
      error.printStackTrace();
    } catch (IOException ex) {
      ex.printStackTrace();
    }
    return result;
  }

  public final String loadTextResource(String path) {
    String result = null;
    try {
      // skips a two-byte marker, then reads little-endian UTF-16 characters
      InputStream stream = getClass().getResourceAsStream(path);
      stream.read();
      stream.read();
      StringBuffer buffer = new StringBuffer();
      int low;
      // Each pair is a low byte then a high byte, so the bytes 0x41 0x00 become 'A'.
      while ((low = stream.read()) >= 0) {
        int high = stream.read();
        buffer.append((char)(high << 8 | low));
      }
      result = buffer.toString();
      stream.close();
      System.gc();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Returns null when an IOException is caught before result is set.
    return result;
  }
}
