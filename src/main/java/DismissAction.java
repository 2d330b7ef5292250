/**
 * Menu callback that only marks the menu changed and ignores its canvas.
 */
final class DismissAction
    implements TaskCallback {
  DismissAction(GameCanvas canvas) {
    ;
  }

  public final void execute(ListMenu menu) {
    menu.changed = true;
  }
}
