/*
 * Keeps one shared, static list of 16x16 effects and moves each one in updateAll through a small
 * state machine. State 0 rises while its speed halves, state 1 falls while its speed doubles, and
 * state 2 rests once the tile below is not passable. updateAll also turns each posY into a screen
 * position from the map offsets, and getVisible tests that position against an actor's body.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Effect implements GameTables {
	private GameCanvas canvas;
	private Image image;
	private int state;
	private int posY;
	private int screenX;
	private int screenY;
	private int speed;
	private static Vector effects;

	/**
	 * Empties the list shared by every instance, not only effects made by this one.
	 */
	public final void clearAll() {
		Effect.effects.removeAllElements();
		this.image = null;
		System.gc();
	}

	/**
	 * Returns null rather than an empty array when no effect overlaps the target.
	 */
	public static Effect[] getVisible(Actor target) {
		Vector v = new Vector();
		for (int i = 0; i < Effect.effects.size(); ++i) {
			Effect e2 = (Effect)Effect.effects.elementAt(i);
			if (!target.body.intersects(e2.screenX, e2.screenY, 16, 16)) {
				continue;
			}
			v.addElement(e2);
		}
		if (v.size() == 0) {
			return null;
		}
		Effect[] result = new Effect[v.size()];
		for (int i = 0; i < result.length; ++i) {
			result[i] = (Effect)v.elementAt(i);
		}
		return result;
	}

	public static void remove(Effect e) {
		Effect.effects.removeElement(e);
	}

	public static void paintAll(Graphics g) {
		// Only walks the list; nothing is drawn.
		for (int i = 0; i < Effect.effects.size(); ++i) {
			Effect.effects.elementAt(i);
		}
	}

	public static void updateAll(GameCanvas gc) {
		for (int i = 0; i < Effect.effects.size(); ++i) {
			Effect e2 = (Effect)Effect.effects.elementAt(i);
			e2.canvas = gc;
			switch (e2.state) {
				// A speed of 8 rises by 8, 4, 2 and 1, then halves to 0, which turns into speed 1
				// in state 1.
				case 0:
					e2.posY -= e2.speed;
					e2.speed /= 2;
					if (e2.speed == 0) {
						e2.speed = 1;
						e2.state = 1;
						break;
					}
					break;
				case 1:
					e2.posY += e2.speed;
					// Doubling stops once it would reach 16, so a fall moves 1, 2, 4, 8 and then
					// stays at 8 per update.
					if (e2.speed << 1 < 16) {
						e2.speed <<= 1;
					}
					if (!gc.map.isPassable(0 / gc.map.tileSize,
                            (e2.posY + 16 + 1) / gc.map.tileSize)) {
						e2.posY = e2.posY / gc.map.tileSize * gc.map.tileSize;
						e2.state = 2;
						break;
					}
					break;
			}
			e2.screenX = 0 + e2.canvas.map.offsetX - 8;
			e2.screenY = e2.posY + e2.canvas.map.offsetY;
		}
	}

	static {
		effects = new Vector();
	}
}
