/*
 * A monster that only reacts in think: when the actor is within strikeRange horizontally and
 * overlaps its vertical band, it turns toward the actor and attacks, and the other hooks do
 * nothing.
 */
import javax.microedition.lcdui.Graphics;

public final class ChaserMob extends Monster {
  public ChaserMob(int id) {
    super(id);
  }

  public final void onDown() {}

  public final void think(Actor actor) {
    if (actor.posX >= posX - strikeRange && actor.posX <= posX + strikeRange && actor.posY - actor.boxHeight <= posY && actor.posY >= boxTop) {
      if (actor.posX > posX && facing == 1) {
        setFacing(0);
      } else if (actor.posX < posX && facing == 0) {
        setFacing(1);
      }
      onAttack();
      // Only values 0..9 out of 0..100 pass, about one call in ten, and then skill 0 follows the
      // attack.
      if (rng.randomInRange(0, 100) < 10) {
        if (actor.posX > posX && facing == 1) {
          setFacing(0);
        } else if (actor.posX < posX && facing == 0) {
          setFacing(1);
        }
        useSkill(0);
      }
    }
  }

  public final void onMoveLeft() {}

  public final void onMoveRight() {}

  public final void onUp() {}

  public final void paintName(Graphics graphics) {}
}
