final class SelectListener implements TaskCallback {
    private GameCanvas owner;

    SelectListener(GameCanvas owner) {
        this.owner = owner;
    }

    public final void execute(ListMenu menu) {
        menu.changed = true;
        owner.switchTo(3, 2, 1);
    }
}
