/**
 * Plays one dust animation: start records the kind and origin, drops any previous sprite, asks for
 * garbage collection, and loads a Grid reset to frame 0 at the origin. Kinds -1 and 1 share the
 * dust1 files but use different actions; any other kind leaves sprite null, so setFrame throws
 * NullPointerException.
 */
public final class DustEffect {
  Grid sprite;
  int x;
  int y;
  int originX, originY;
  int kind;
  boolean active;

  public final void start(int kind, int originX, int originY) {
    this.kind = kind;
    this.originX = this.x = originX;
    this.originY = this.y = originY;
    active = true;
    if(sprite != null) {
      sprite = null;
      System.gc();
    }
    switch(kind) {
      case -1:
        sprite = new Grid("/dust1.sprite", "/dust1.png");
        sprite.setAction(1, false);
        break;
      case 0:
        sprite = new Grid("/dust0.sprite", "/dust0.png");
        sprite.setAction(0, false);
        break;
      case 1:
        sprite = new Grid("/dust1.sprite", "/dust1.png");
        sprite.setAction(0, false);
        break;
    }
    sprite.setFrame(0);
    sprite.setVisible(true);
    sprite.setPosition(x, y);
  }
}
