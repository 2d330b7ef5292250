/**
 * A callback that marks the given ListMenu as changed and then calls switchTo, with RANKS, STAGES
 * and 1, on the GameCanvas passed to its constructor.
 */
final class SelectListener implements TaskCallback {
    private GameCanvas owner;

    SelectListener(GameCanvas owner) {
        this.owner = owner;
    }

    public final void execute(ListMenu menu) {
        menu.changed = true;
        owner.switchTo(GameCanvas.RANKS, GameCanvas.STAGES, 1);
    }
}
