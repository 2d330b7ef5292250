/*
 * Lays out and drives a vertical menu of MessageBox rows. setup must run first: it builds one box
 * per string, turns entry 0 into a non-selectable header in modes 1 to 3, places every selectable
 * row off-screen with a centred target, and works out how many rows fit. selectPrevious and
 * selectNext move selectedIndex with wrap-around. They scroll by shifting each selectable row's y
 * and targetY, then recompute the triangle anchors. paint reads the same topIndex, visibleCount
 * and selectedIndex to draw the visible rows, the cursor image, page arrows and scroll triangles.
 * ChoiceAction and NullAction set changed when executed.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ListMenu {

    // 项列表
    MessageBox[] items;

    // 项的回调
    TaskCallback[] actions;

    // 回调执行后置为true
    boolean changed;

    // 绘制类
    private GraphicsUtil helper = new GraphicsUtil();

    // 箭头动画偏移
    int arrowOffset;

    // 第一个可选项
    private int firstSelectable;

    // 当前选择项下标
    int selectedIndex;

    // 模式
    int mode;

    // 当前滚动的份量
    int scrollPos;

    // 滚动的最大份量
    int scrollMax;

    // 滚动的最小份量
    int scrollMin;

    // 可视区域中项的数量
    private int visibleCount;

    // 可视区域中第一项的位置
    private int topIndex;

    // 游戏引用
    private GameCanvas owner;

    // 液晶屏的宽度
    private int width;

    // 液晶屏的高度
    private int height;

    // 每项的高度
    private int rowHeight;

    // 上下箭头的绘制位置
    private int cursorX;
    private int cursorY;
    /**
     * cursorEndX and cursorEndY anchor the down triangle two pixels below the last visible row, as
     * cursorX and cursorY anchor the up one above the top row; all four are set only when the list
     * scrolls.
     */
    private int cursorEndX;
    private int cursorEndY;

    // 初始化数据
    public final void setup(int iMode, int align, String[] sItems,
            TaskCallback[] iActions, GameCanvas gc) {
        mode = iMode;
        owner = gc;
        width = owner.screenWidth;
        height = owner.screenHeight;
        rowHeight = 20;
        // 999 is a sentinel meaning every row fits on screen; it is lowered only when a row's
        // target runs past the bottom.
        visibleCount = 999;
        items = new MessageBox[sItems.length];

        // Selectable rows start at y 40 unless a header box pushes them to its own bottom plus 5
        // pixels.
        int itemTop = 40;
        if (iMode == 0) {
            // Mode 0 has no header, so every string is a selectable row.
            firstSelectable = 0;
        } else if (iMode == 1) {
            // 首行是帮助行
            firstSelectable = 1;
            items[0] = new MessageBox(null, FontHolder.font_b, 1, rowHeight,
                    width, height);
            items[0].setText(sItems[0], width >> 1, height >> 1, align);
            // The mode 1 header takes the height the rows leave: screen height minus a 10 px
            // margin, minus one row plus two borders per entry. For example, height 208, 5 entries
            // and borderH 4 give 208 - 10 - 5 * 28 = 58.
            int boxH = height - 10 - items.length * (rowHeight + (items[0].borderH << 1));
            // Floors the header so its inner area, box height minus both borders, is at least one
            // row tall.
            if (boxH - (items[0].borderH << 1) < rowHeight) {
                boxH = rowHeight + (items[0].borderH << 1);
            }
            items[0].setTarget(10, 10, width - 20, boxH);
            itemTop = items[0].targetY + items[0].targetHeight + 5;
        } else if (iMode == 2) {
            // 首行是帮助行
            firstSelectable = 1;
            items[0] = new MessageBox(null, FontHolder.font_b, 1, rowHeight,
                    width, height);
            items[0].setText(sItems[0], width >> 1, height >> 1, align);
            // Mode 2 keeps the header's measured y and height and only widens it to the screen
            // width less 10 px on each side.
            items[0].setTarget(10, items[0].y, width - 20, items[0].height);
            itemTop = items[0].targetY + items[0].targetHeight + 5;
        } else if (iMode == 3) {
            // 首行是帮助行
            firstSelectable = 1;
            items[0] = new MessageBox(null, FontHolder.font_b, 1, rowHeight,
                    width, height);
            items[0].setText(sItems[0], width >> 1, height >> 1, align);
            // Mode 3 sizes a narrow centred header to the width of a sample label plus both side
            // borders.
            int boxW = FontHolder.font_b.stringWidth("数量 123456")
                    + (items[0].borderW << 1);
            items[0].setTarget((width - boxW) >> 1, items[0].y, boxW,
                    items[0].height);
            itemTop = items[0].targetY + items[0].targetHeight + 5;
        }

        // 获取每一项中宽度最大的值
        int maxLen = 0;
        // Only selectable strings set the common width; the header string is excluded.
        for (int i = firstSelectable; i < sItems.length; i++) {
            int len = FontHolder.font_b.stringWidth(sItems[i]);
            if (len > maxLen) {
                maxLen = len;
            }
        }
        // The cap leaves at least 50 px of screen width, so width 176 limits text to 126 px.
        if (maxLen > width - 50) {
            maxLen = width - 50;
        }

        // 设置每一项的内容和坐标
        for (int i = firstSelectable; i < items.length; i++) {
            // Every row gets the same width, maxLen + 4, so the centred rows line up in one
            // column.
            items[i] = new MessageBox(null, FontHolder.font_b, maxLen + 4, rowHeight, width,
                    height);
            // Odd rows start one box width left of the screen and even rows start past the right
            // edge; only the target x is centred.
            int x = 0 - items[i].width;
            if (i % 2 == 0) {
                x = width + items[i].width;
            }
            // Rows stack from itemTop with a 4 px gap, so row k counted from firstSelectable sits
            // at itemTop + k * (height + 4). For example, itemTop 40 and height 20 put the third
            // row at 88.
            items[i].setText(sItems[i], x, itemTop + (i - firstSelectable) * (items[i].height + 4), 0);
            items[i].setTarget((width - items[i].width) >> 1, items[i].y, items[i].width, items[i].height);

            // 检测是否超出屏幕区域
            if (items[i].targetY + items[i].targetHeight > height && visibleCount == 999) {
                visibleCount = i - firstSelectable;
            }
        }

        // 默认选择第一项
        items[firstSelectable].selected = true;

        actions = new TaskCallback[iActions.length];
        // Copies the callback references into a new array, so later writes to the caller's array
        // do not reach the menu.
        System.arraycopy(iActions, 0, actions, 0, iActions.length);

        changed = false;
        selectedIndex = firstSelectable;
        topIndex = firstSelectable;
        // Triangle anchors are only needed when not every row fits.
        if (visibleCount < 999) {
            cursorX = items[topIndex].targetX + (items[topIndex].targetWidth >> 1);
            cursorY = items[topIndex].targetY - 2;
            cursorEndX = items[topIndex + visibleCount - 1].targetX + (items[topIndex + visibleCount - 1].targetWidth >> 1);
            cursorEndY = items[topIndex + visibleCount - 1].targetY + items[topIndex + visibleCount - 1].targetHeight + 2;
        }
    }

    // 绘制
    public final void paint(Graphics g, Image iCursor, int lcdWidth, int lcdHeight) {
        // Nothing is drawn before setup has built items.
        if (items == null) {
            return;
        }

        for (int i = 0; i < items.length && items != null; i++) {
            // Header rows are always drawn, and selectable rows are drawn only from topIndex for
            // visibleCount rows. For example, topIndex 3 and visibleCount 5 show rows 3 to 7.
            if (items[i] != null
                    && (i < firstSelectable || i >= topIndex)
                    && i - topIndex < visibleCount) {
                items[i].paint(g);

                if (items[i].selected && iCursor != null) {
                    // The clip is reset to the full screen so the cursor, drawn 3 px left of the
                    // box, is not cut by a clip left from painting the box.
                    g.setClip(0, 0, lcdWidth, lcdHeight);
                    g.drawImage(iCursor, items[i].x - iCursor.getWidth() - 3,
                            items[i].y + (items[i].height >> 1),
                            Graphics.VCENTER | Graphics.LEFT);
                }

                // A left arrow shows when the box has an earlier page, or on the mode 3 header
                // while scrollPos is above scrollMin.
                if ((items[i].page > 0 || (mode == 3 && i == 0 && scrollPos > scrollMin))
                        && iCursor != null) {
                    // 剪切图片
                    int arrowW = iCursor.getWidth();
                    int arrowH = iCursor.getHeight();
                    // The arrow is centred vertically on the box, except on the mode 1 header,
                    // where it sits 20 px above the box bottom.
                    int arrowY = items[i].y + ((items[i].height - arrowH) >> 1);
                    if (mode == 1 && i == 0) {
                        arrowY = items[i].y + items[i].height - 20;
                    }
                    // Drawn through drawImageClipped with transform value 1 at the box's left
                    // border; arrowOffset / 5 shifts it sideways as arrowOffset changes.
                    GraphicsUtil.drawImageClipped(g, iCursor, 0, 0, arrowW, arrowH, 1,
                            items[i].x + items[i].borderW - 3 - arrowW + arrowOffset / 5, arrowY, Graphics.TOP | Graphics.LEFT);
                }

                // A right arrow shows when more pages follow the current one, or on the mode 3
                // header while scrollPos is below scrollMax.
                if (((mode == 3 && i == 0 && scrollPos < scrollMax)
                        || (items[i].lines != null && items[i].page < items[i].lines.length - 1))
                        && iCursor != null) {
                    int arrowH = iCursor.getHeight();
                    g.setClip(0, 0, lcdWidth, lcdHeight);
                    int arrowY = items[i].y + ((items[i].height - arrowH) >> 1);
                    if (mode == 1 && i == 0) {
                        arrowY = items[i].y + items[i].height - 20;
                    }
                    // Drawn 3 px past the right border and moved inward by arrowOffset / 5, the
                    // opposite direction to the left arrow.
                    g.drawImage(iCursor, items[i].x + items[i].width - items[i].borderW + 3 - arrowOffset / 5,
                            arrowY, Graphics.TOP | Graphics.LEFT);
                }
            }
        }

        // 绘制上下箭头
        if (visibleCount < 999) {
            g.setClip(0, 0, lcdWidth, lcdHeight);
            if (topIndex > firstSelectable && items != null && topIndex < items.length
                    && items[topIndex] != null) {
                // The up triangle appears once the window has scrolled past the first selectable
                // row; its apex is 7 px above the base, and it rises with arrowOffset / 3.
                GraphicsUtil.drawTriangle(g, cursorX - 5, cursorY - arrowOffset / 3,
                        cursorX + 5, cursorY - arrowOffset / 3, cursorX,
                        cursorY - 7 - arrowOffset / 3, 0xFFFF00);
            }
            // The down triangle appears unless the last row is selected, and it points down below
            // the last visible row.
            if (selectedIndex < items.length - 1 && items != null
                    && topIndex + visibleCount - 1 < items.length && items[topIndex + visibleCount - 1] != null) {
                GraphicsUtil.drawTriangle(g, cursorEndX - 5, cursorEndY + arrowOffset / 3, cursorEndX + 5,
                        cursorEndY + arrowOffset / 3, cursorEndX, cursorEndY + 7 + arrowOffset / 3, 0xFFFF00);
            }
        }
    }

    /**
     * Moves every selectable row and its target up by offset pixels while header rows stay fixed;
     * scrolling passes multiples of row height plus the 4 px gap.
     */
    private void shiftItemsUp(int offset) {
        if (items == null) {
            return;
        }
        for (int i = firstSelectable; i < items.length; i++) {
            if (items[i] != null) {
                items[i].y -= offset;
                items[i].targetY -= offset;
            }
        }
    }

    /**
     * Mirror of shiftItemsUp that moves rows down; it assumes items is already built.
     */
    private void shiftItemsDown(int offset) {
        for (int i = firstSelectable; i < items.length; i++) {
            if (items[i] != null) {
                items[i].y += offset;
                items[i].targetY += offset;
            }
        }
    }

    // 选择上一项
    public final void selectPrevious() {
        // Clears the old highlight before the index changes; the new row is flagged at the end.
        if (items != null && selectedIndex < items.length && items[selectedIndex] != null) {
            items[selectedIndex].selected = false;
        }
        if (items == null) {
            return;
        }
        if (selectedIndex > firstSelectable) {
            selectedIndex--;
            // Scrolls back one row when the selection moves above the visible window.
            if (selectedIndex < topIndex && topIndex > firstSelectable) {
                topIndex--;
                shiftItemsDown(items[firstSelectable].height + 4);
            }
        } else {
            // Wraps from the first selectable row to the last. When scrolling is active, the
            // window jumps to the bottom by the number of hidden rows: 10 entries, firstSelectable
            // 1 and visibleCount 6 shift up 3 rows and set topIndex to 4, showing rows 4 to 9.
            selectedIndex = items.length - 1;
            if (visibleCount < 999) {
                topIndex = items.length - visibleCount;
                shiftItemsUp((items[firstSelectable].height + 4)
                        * (items.length - firstSelectable - visibleCount));
            }
        }
        if (visibleCount < 999) {
            // Anchors are recomputed from the shifted targets so the triangles follow the new
            // window.
            cursorX = items[topIndex].targetX + (items[topIndex].targetWidth >> 1);
            cursorY = items[topIndex].targetY - 2;
            cursorEndX = items[topIndex + visibleCount - 1].targetX
                    + (items[topIndex + visibleCount - 1].targetWidth >> 1);
            cursorEndY = items[topIndex + visibleCount - 1].targetY
                    + items[topIndex + visibleCount - 1].targetHeight + 2;
        }
        if (items != null && selectedIndex < items.length && items[selectedIndex] != null) {
            items[selectedIndex].selected = true;
        }
    }

    // 选择下一项
    public final void selectNext() {
        if (items != null && selectedIndex < items.length && items[selectedIndex] != null) {
            items[selectedIndex].selected = false;
        }
        if (items == null) {
            return;
        }
        if (selectedIndex < items.length - 1) {
            selectedIndex++;
            // Scrolls forward one row once the selection passes the last visible row; with
            // visibleCount at 999 this never fires.
            if (selectedIndex - topIndex >= visibleCount) {
                topIndex++;
                shiftItemsUp(items[firstSelectable].height + 4);
            }
        } else {
            // Wraps to the first selectable row and shifts rows down by the full hidden-row count,
            // reversing the wrap in selectPrevious.
            selectedIndex = firstSelectable;
            if (visibleCount < 999) {
                topIndex = firstSelectable;
                shiftItemsDown((items[firstSelectable].height + 4)
                        * (items.length - firstSelectable - visibleCount));
            }
        }
        if (visibleCount < 999) {
            cursorX = items[topIndex].targetX + (items[topIndex].targetWidth >> 1);
            cursorY = items[topIndex].targetY - 2;
            cursorEndX = items[topIndex + visibleCount - 1].targetX
                    + (items[topIndex + visibleCount - 1].targetWidth >> 1);
            cursorEndY = items[topIndex + visibleCount - 1].targetY
                    + items[topIndex + visibleCount - 1].targetHeight + 2;
        }
        if (items != null && selectedIndex < items.length && items[selectedIndex] != null) {
            items[selectedIndex].selected = true;
        }
    }
}
