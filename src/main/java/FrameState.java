/*
 * Caches what a status display needs from one actor. applyState copies the actor's name, label
 * colour, level and spawnX, flags powerLevel 10 as special, and keeps the first non-null image as
 * background. It then splits hp into whole units of a divisor and a remainder. A null actor only
 * marks the state cleared and replaces the background.
 */
import javax.microedition.lcdui.Image;

public final class FrameState implements FontHolder {
  GraphicsUtil utils;
  String label = "";
  private int value;
  private int lastTotal;
  int partial;
  int[] colors = new int[] {
      0xFF0000, 0xF9AE0E, 0xFFFF00, 0x00FF00, 0x0000FF, 0x8A00FF
  };
  int divisor;
  int wholeCount;
  private int barCount;
  boolean cleared;
  int slotH;
  int slotI;
  int slotJ;
  int slotK;
  int slotL;
  int slotM;
  int slotN;
  Image background;
  int labelColor;
  int level;
  int mode;
  boolean special;
  int slotU;

  public FrameState() {
    utils = new GraphicsUtil();
  }

  public final void applyState(Actor actor, Image image) {
    if (actor == null) {
      cleared = true;
      background = image;
      return;
    }
    mode = actor.spawnX;
    if (actor.powerLevel == 10) {
      special = true;
    } else {
      special = false;
    }
    if (background == null) {
      background = image;
    }
    value = actor.hp;
    // Divisor and barCount are recomputed only when maxHp differs from the last value seen: maxHp
    // 45000 picks divisor 10000, and 45000 / 10000 is 4 with a remainder, so barCount is 5.
    if (lastTotal != actor.maxHp) {
      lastTotal = actor.maxHp;
      if (actor.maxHp < 1000) {
        divisor = actor.maxHp;
      } else if (actor.maxHp < 30000) {
        divisor = 1000;
      } else if (actor.maxHp < 300000) {
        divisor = 10000;
      } else if (actor.maxHp < 3000000) {
        divisor = 100000;
      } else {
        divisor = 1000000;
      }
      barCount = lastTotal / divisor;
      if (lastTotal % divisor > 0) {
        barCount++;
      }
    }
    // With that divisor, hp 23456 gives wholeCount 2 and partial 3456.
    partial = value % divisor;
    wholeCount = value / divisor;
    if (!label.equals(actor.name)) {
      label = actor.name;
    }
    labelColor = actor.labelColor;
    level = actor.level;
    cleared = false;
  }
}
