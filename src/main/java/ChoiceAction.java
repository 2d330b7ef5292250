/**
 * Menu callback that sets the menu's changed flag, then calls GameCanvas.pickAmount with option
 * number index + 1 and the current hero's freePoints.
 */
final class ChoiceAction implements TaskCallback {

    // 游戏引用
    private GameCanvas owner;

    // 选项序号
    private final int index;

    // 构造函数
    ChoiceAction(GameCanvas gc, int iIndex) {
        owner = gc;
        index = iIndex;
    }

    // 选择执行
    public final void execute(ListMenu menu) {
        menu.changed = true;
        GameCanvas.pickAmount(owner, 1 + index, 1, 1, owner.heroes[owner.heroIndex].freePoints, "");
    }
}
