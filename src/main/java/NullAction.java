/**
 * Menu callback that only sets the menu's changed flag.
 */
final class NullAction implements TaskCallback {

    // 构造函数
    NullAction(GameCanvas gc) {
    }

    // 选择执行
    public final void execute(ListMenu menu) {
        menu.changed = true;
    }
}
