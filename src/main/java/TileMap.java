/*
 * Holds a two-layer tile map loaded from a compressed resource and draws the part under the
 * camera. load reads the file, LZSS-decodes it and fills baseLayer and overlayLayer with one
 * signed byte per cell; it must run before the other methods. moveCamera sets offsetX and offsetY
 * to centre a focus point and derives startCol and startRow, which paint uses to draw only visible
 * tiles. A cell value picks a tileset tile by its absolute value minus one, and a negative value
 * makes the cell blocking for isPassable. Overlay values above the tileset's tile count mark
 * special cells for findSpecialTiles, while findLeftEdge and findRightEdge scan passability to
 * bound horizontal movement.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TileMap {

    /**
     * Pixel size of the area the map is drawn into, together with viewHeight.
     */
    private int viewWidth;

    private int viewHeight;

    // 图块的宽度和高度
    int tileSize;

    // 图块图片
    private Image tileImage;

    // 图块图片每行的图块数量
    private int tilesPerRow;

    // 开启缓冲
    private boolean cached;

    // 缓冲图片
    private Image cacheImage;

    // 缓冲图片的绘制类
    private Graphics cacheGraphics;

    // 基图
    private byte[][] baseLayer;

    // 覆盖图
    private byte[][] overlayLayer;

    // 透明图块的编号
    private int transparentId;

    // 可见区的列数
    private int visibleCols;

    // 可见区的行数
    private int visibleRows;

    // 地图的列数
    int mapCols;

    // 地图的行数
    private int mapRows;

    // 视图的左上点的座标
    int offsetX;
    /**
     * Added to every tile's pixel position; moveCamera clamps them so the view stays inside the
     * map.
     */
    int offsetY;

    // 地图左上角可视区域所对应的图块
    private int startCol;
    /**
     * First visible row and column, derived as -offset / tileSize.
     */
    private int startRow;

    // 地图的像素宽度和高度
    private int pixelWidth;
    /**
     * Map size in pixels, used only to clamp the camera.
     */
    private int pixelHeight;

    // 查找左右边界时的距离（格数）
    private int lookAhead = 6;

    // 构造函数
    public TileMap(int iViewWidth, int iViewHeight, int iTileSize) {
        viewWidth = iViewWidth;
        viewHeight = iViewHeight;
        tileSize = 16;
        visibleCols = viewWidth / tileSize + 1;
        // visibleCols << 4 is visibleCols * 16. One column is added when the count does not cover
        // the view plus a tile, because an unaligned offset shows partial tiles at both edges. For
        // example, viewWidth 170 gives 11, and 176 < 186 raises it to 12.
        if (visibleCols << 4 < viewWidth + tileSize) {
            visibleCols++;
        }
        visibleRows = viewHeight / tileSize + 1;
        if (visibleRows << 4 < viewHeight + tileSize) {
            visibleRows++;
        }
        // Tile value 1, like 0, is skipped when painting.
        transparentId = 1;
    }

    // 加载地图
    public final void load(String fileName, Image image, boolean iCache) {
        cached = false;
        tileImage = image;
        InputStream is = null;
        int[] head = new int[9];
        byte[] body = null;
        try {
            is = this.getClass().getResourceAsStream(fileName);
            // The first pass reads only the 9-byte header to learn the sizes; the stream is then
            // reopened to read from the start.
            for (int i = 0; i < head.length; i++) {
                head[i] = is.read();
            }
            is.close();

            is = this.getClass().getResourceAsStream(fileName);
            // The buffer holds 10 bytes plus two per cell from header bytes 5 and 6. The loop
            // keeps reading until the buffer is full or the stream ends, because one read may
            // return fewer bytes.
            body = new byte[10 + head[5] * head[6] * 2];
            int n = 0, r;
            while (n < body.length && (r = is.read(body, n, body.length - n)) > 0) {
                n += r;
            }
            is.close();
        } catch (Exception e) {
        }

        // 解码
        byte[] rawData = decodeData(body);

        // 分析
        int p = 0;
        // Decoded layout is width, height, two unused bytes, then a base byte and an overlay byte
        // per cell, row by row. Width 3 and height 2 need 4 + 12 bytes.
        byte width = rawData[p++];
        byte height = rawData[p++];
        p++;
        p++;
        // Layers are indexed [row][col], so the y index comes first.
        baseLayer = new byte[height][width];
        overlayLayer = new byte[height][width];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                baseLayer[row][col] = rawData[p++];
                overlayLayer[row][col] = rawData[p++];
            }
        }

        mapRows = baseLayer.length;
        mapCols = baseLayer[0].length;

        pixelWidth = mapCols * tileSize;
        pixelHeight = mapRows * tileSize;

        // Tiles per tileset row; a 128 px wide image gives 8.
        tilesPerRow = image.getWidth() / tileSize;

        if (cached) {
            cacheImage = Image.createImage(viewWidth + tileSize, viewHeight + tileSize);
            cacheGraphics = cacheImage.getGraphics();
            for (int row = 0; row < visibleRows; row++) {
                for (int col = 0; col < visibleCols; col++) {
                    // BackLayer
                    int imgX = tileX(baseLayer, row, col);
                    int imgY = tileY(baseLayer, row, col);
                    int tx = col * tileSize;
                    int ty = row * tileSize;
                    cacheGraphics.setClip(tx, ty, tileSize, tileSize);
                    cacheGraphics.drawImage(tileImage, tx - imgX, ty - imgY, Graphics.TOP | Graphics.LEFT);
                    // CoverLayer
                    if (overlayLayer[row][col] != 0) {
                        int imageX = tileX(overlayLayer, row, col);
                        int imageY = tileY(overlayLayer, row, col);
                        cacheGraphics.drawImage(tileImage, tx - imageX, ty - imageY,
                                Graphics.TOP | Graphics.LEFT);
                    }
                }
            }
        } else {
            cacheImage = null;
            cacheGraphics = null;
        }
    }

    // 绘制
    public final void paint(Graphics g, int screenAnchor, int anchor) {
        if (cached) {
            g.setClip(0, 0, viewWidth, viewHeight);
            g.drawImage(cacheImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        } else {
            // Draws only the window starting at startRow and startCol, stopping at the map edges
            // so a partly visible last row or column is not read out of bounds.
            int row = startRow, col = startCol;
            while (row < startRow + visibleRows && row < mapRows) {
                while (col < startCol + visibleCols && col < mapCols) {
                    // BackLayer
                    if (tileImage != null && baseLayer[row][col] != 0
                            && baseLayer[row][col] != transparentId) {
                        int imgX = tileX(baseLayer, row, col);
                        int imgY = tileY(baseLayer, row, col);
                        int tx = col * tileSize + offsetX;
                        int ty = row * tileSize + offsetY;
                        // Clips to the one cell, then draws the whole tileset shifted so the
                        // wanted tile falls inside the clip.
                        g.setClip(tx, ty, tileSize, tileSize);
                        g.drawImage(tileImage, tx - imgX, ty - imgY, Graphics.TOP | Graphics.LEFT);
                    }
                    // CoverLayer
                    if (tileImage != null && overlayLayer[row][col] != 0
                            && overlayLayer[row][col] != transparentId) {
                        int imgX = tileX(overlayLayer, row, col);
                        int imgY = tileY(overlayLayer, row, col);
                        int tx = col * tileSize + offsetX;
                        int ty = row * tileSize + offsetY;
                        g.setClip(tx, ty, tileSize, tileSize);
                        g.drawImage(tileImage, tx - imgX, ty - imgY, Graphics.TOP
                                | Graphics.LEFT);
                    }
                    col++;
                }
                row++;
                // col is declared outside the inner loop, so it must be reset for each row.
                col = startCol;
            }
        }
    }

    // 镜头移动
    public final void moveCamera(int direction, int focusX, int focusY, int speed) {
        // 上
        if (direction == 1 && focusY + offsetY < viewHeight >> 1 && offsetY < 0) {
            offsetY--;
            // Recentres on focusY with offsetY = viewHeight / 2 - focusY, capped at 0 so the view
            // never goes above the map top. Direction 1 acts only when the focus is above centre
            // and the map is already scrolled.
            offsetY = (viewHeight >> 1) - focusY;
            if (offsetY >= 0) {
                offsetY = 0;
            }
        }
        // 下
        if (direction == 2 && focusY + offsetY > viewHeight >> 1
                && offsetY > viewHeight - pixelHeight) {
            offsetY -= -1;
            // Same recentring for downward moves, floored at viewHeight - pixelHeight so the view
            // stops at the map bottom.
            offsetY = (viewHeight >> 1) - focusY;
            if (offsetY <= viewHeight - pixelHeight) {
                offsetY = viewHeight - pixelHeight;
            }
        }
        // For example, viewHeight 208 and focusY 300 give offsetY 104 - 300 = -196, and startRow
        // 196 / 16 = 12.
        startRow = -offsetY / tileSize;

        // 左
        if (direction == 3 && focusX + offsetX < viewWidth >> 1 && offsetX < 0) {
            offsetX--;
            // Horizontal counterpart for direction 3 (left) and direction 4 (right), clamped
            // between viewWidth - pixelWidth and 0.
            offsetX = (viewWidth >> 1) - focusX;
            if (offsetX >= 0) {
                offsetX = 0;
            }
        }
        // 右
        if (direction == 4 && focusX + offsetX > viewWidth >> 1
                && offsetX > viewWidth - pixelWidth) {
            offsetX -= -1;
            offsetX = (viewWidth >> 1) - focusX;
            if (offsetX <= viewWidth - pixelWidth) {
                offsetX = viewWidth - pixelWidth;
            }
        }
        // Integer division rounds down, so the column partly visible at the left edge is still
        // drawn.
        startCol = -offsetX / tileSize;
    }

    // 获取图块的X坐标
    private int tileX(byte[][] oData, int row, int col) {
        // The tile number is the absolute cell value minus 1, counted row by row across the
        // tileset; the sign carries only passability. With 8 tiles per row, value -10 gives index
        // 9 and column 1, so x = 16.
        return (Math.abs(oData[row][col]) - 1) % tilesPerRow * tileSize;
    }

    // 获取图块的Y坐标
    private int tileY(byte[][] oData, int row, int col) {
        // The same index divided by tiles per row gives the tileset row, so -10 gives row 1 and y
        // = 16.
        return (Math.abs(oData[row][col]) - 1) / tilesPerRow * tileSize;
    }

    // 查找左边界
    public final int findLeftEdge(int posX, int posY) {
        // Arguments are column and row. If the cell and the one below are both open, the edge is
        // lookAhead columns to the left, floored at 1.
        if (isPassable(posX, posY) && isPassable(posX, posY + 1)) {
            // 判断相对位置
            if (posX - lookAhead > 1) {
                return posX - lookAhead;
            } else {
                return 1;
            }
        } else if (isPassable(posX, posY) && !isPassable(posX, posY + 1)) {
            // 向左查找
            int pos = posX;
            // Scans left from a cell that has a solid cell below it. It stops at a column with
            // three open cells from posY downward, where the right neighbour two rows down is also
            // open, or at a column with three solid cells from posY upward, where the right
            // neighbour two rows up is also solid. The edge is two columns right of that column.
            while (pos >= 0) {
                if (isPassable(pos, posY) && isPassable(pos, posY + 1)
                        && isPassable(pos, posY + 2) && isPassable(pos + 1, posY + 2)) {
                    // 空闲
                    return pos + 2;
                } else if (!isPassable(pos, posY) && !isPassable(pos, posY - 1)
                        && !isPassable(pos, posY - 2) && !isPassable(pos + 1, posY - 2)) {
                    // 占用
                    return pos + 2;
                }
                pos--;
            }
            // If no drop or wall is found before column 0, the result is 1.
            return 1;
        } else {
            // A solid starting cell also gives 1.
            return 1;
        }
    }

    // 查找右边界
    public final int findRightEdge(int posX, int posY) {
        // Mirror of findLeftEdge: with an open cell below, the edge is posX + lookAhead, capped at
        // mapCols - 2.
        if (isPassable(posX, posY) && isPassable(posX, posY + 1)) {
            // 判断相对位置
            if (posX + lookAhead < mapCols - 2) {
                return posX + lookAhead;
            } else {
                return mapCols - 2;
            }
        } else if (isPassable(posX, posY) && !isPassable(posX, posY + 1)) {
            // 向右查找
            int pos = posX;
            // Scans right, checking the left neighbour column; the edge is two columns left of the
            // drop or wall found.
            while (pos < mapCols) {
                if (isPassable(pos, posY) && isPassable(pos, posY + 1)
                        && isPassable(pos, posY + 2) && isPassable(pos - 1, posY + 2)) {
                    // 空闲
                    return pos - 2;
                } else if (!isPassable(pos, posY) && !isPassable(pos, posY - 1)
                        && !isPassable(pos, posY - 2) && !isPassable(pos - 1, posY - 2)) {
                    // 占用
                    return pos - 2;
                }
                pos++;
            }
        }
        // Reached when nothing is found or when the start cell is solid.
        return mapCols - 2;
    }

    // 判断是否可通过，地图外视为可通过
    public final boolean isPassable(int col, int row) {
        // Rows and columns outside the map count as passable.
        if (row < 0 || row >= baseLayer.length) {
            return true;
        }
        if (col < 0 || col >= baseLayer[row].length) {
            return true;
        }
        // A cell blocks when either layer holds a negative value.
        return baseLayer[row][col] >= 0 && overlayLayer[row][col] >= 0;
    }

    // 特殊图块的索引
    public final int[][] findSpecialTiles() {
        if (tileImage != null) {
            int count = 0;
            // Tile count of the tileset, evaluated left to right as (w / tileSize * h) / tileSize;
            // a 128 x 64 image gives 8 * 64 / 16 = 32.
            int minSpecialIndex = tileImage.getWidth() / tileSize * tileImage.getHeight() / tileSize;
            for (int row = 0; row < overlayLayer.length; row++) {
                for (int col = 0; col < overlayLayer[row].length; col++) {
                    // Overlay values above the tile count mark special cells; because they are
                    // signed bytes, only values up to 127 can qualify.
                    if (overlayLayer[row][col] > minSpecialIndex) {
                        count++;
                    }
                }
            }
            // The first pass only counts, so the result array has the exact size.
            int[][] specialTiles = new int[count][3];
            int counter = 0;
            for (int row = 0; row < overlayLayer.length; row++) {
                for (int col = 0; col < overlayLayer[row].length; col++) {
                    if (overlayLayer[row][col] > minSpecialIndex) {
                        // Each entry is {id, col, row} with id = value - tile count - 1, so value
                        // 35 with 32 tiles gives id 2.
                        specialTiles[counter][0] = overlayLayer[row][col] - minSpecialIndex - 1;
                        specialTiles[counter][1] = col;
                        specialTiles[counter][2] = row;
                        counter++;
                    }
                }
            }

            // Exchange sort into ascending id order that swaps all three fields together, keeping
            // each id with its position.
            for (int i = 0; i < specialTiles.length; i++) {
                // 排序，编号小的在前面
                for (int j = i + 1; j < specialTiles.length; j++) {
                    if (specialTiles[i][0] > specialTiles[j][0]) {
                        int k = specialTiles[i][0];
                        specialTiles[i][0] = specialTiles[j][0];
                        specialTiles[j][0] = k;
                        k = specialTiles[i][1];
                        specialTiles[i][1] = specialTiles[j][1];
                        specialTiles[j][1] = k;
                        k = specialTiles[i][2];
                        specialTiles[i][2] = specialTiles[j][2];
                        specialTiles[j][2] = k;
                    }
                }
            }
            return specialTiles;
        } else {
            // Returns null when no tileset image has been loaded.
            return null;
        }
    }

    // 解压缩
    private byte[] decodeData(byte[] iData) {
        byte[] result = iData;
        ByteArrayInputStream bais = new ByteArrayInputStream(result);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Skips a 4-byte prefix before the compressed stream.
            bais.read(new byte[4]);
            decompressLzss(bais, baos, 0);
            result = baos.toByteArray();
        } catch (Exception e) {
        }
        // On any exception the input array is returned unchanged.
        return result;
    }

    /**
     * LZSS decoder with a 4096-byte ring window. Each flag byte gives eight decisions, lowest bit
     * first: a 1 copies the next byte as a literal, and a 0 reads two bytes as a 12-bit window
     * position and a 4-bit length. Every output byte is also written into the window. Returns the
     * number of bytes written, or -1 if none.
     */
    private static int decompressLzss(final ByteArrayInputStream in, final ByteArrayOutputStream out,
            final int origSize) {
        int state = 0;
        int value = 0;
        int len = 0;
        int i = 0;
        int j = 0;
        int k = 0;
        final byte[] window = new byte[4113];
        int nOrigSize = 0;
        // Writing starts at 4078, 18 bytes before the end of the zero-filled window.
        int r = 4078;
        int flags = 0;
        while (true) {
            // State 2 emits one byte of a back-reference per iteration until i passes j.
            if (state == 2 && i <= j) {
                // (k + i) & 0xFFF wraps the read position around the ring.
                final byte b = window[k + i & 0xFFF];
                ++i;
                window[r++] = b;
                out.write(b);
                r &= 0xFFF;
                ++nOrigSize;
            } else {
                // 0xFF00 acts as a marker: once a flag byte's eight bits have been shifted out,
                // bit 8 clears and the next flag byte is read.
                if (((flags >>>= 1) & 0x100) == 0x0) {
                    // End of input at any point ends decoding, even in the middle of a token.
                    if ((value = in.read()) == -1) {
                        break;
                    }
                    flags = (value | 0xFF00);
                }
                if ((flags & 0x1) == 0x1) {
                    if ((value = in.read()) == -1) {
                        break;
                    }
                    final byte b = (byte) value;
                    window[r++] = b;
                    r &= 0xFFF;
                    out.write(b);
                    ++nOrigSize;
                    state = 1;
                } else {
                    if ((value = in.read()) == -1) {
                        break;
                    }
                    if ((len = in.read()) == -1) {
                        break;
                    }
                    // The position is the first byte plus the high nibble of the second as bits 8
                    // to 11. The length is the low nibble plus 2, and because i runs from 0 to j
                    // inclusive, 3 to 18 bytes are copied. For example, bytes 0x34 and 0x25 give
                    // position 0x234 and 8 bytes.
                    k = (value | (len & 0xF0) << 4);
                    j = (len & 0xF) + 2;
                    i = 0;
                    state = 2;
                }
            }
        }
        return (nOrigSize != 0) ? nOrigSize : -1;
    }
}
