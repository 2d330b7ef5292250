/*
 * Queues floating text entries for an actor as seven-int arrays holding type, value, start point,
 * end point and drift direction. Non-negative types rise straight up to 50 pixels above the top of
 * the actor's box. Negative types centre a fixed message on the actor by subtracting half its
 * width in the default font. Types -5, -6 and -8 are added only when no entry of the same type is
 * already queued.
 */
import java.util.Vector;

public final class FloatingTextList implements GameData, GameTables {
	// each entry: type, value, srcX, srcY, destX, destY, direction
	Vector messages;
	private GraphicsUtil rng;
	int counter;

	public FloatingTextList() {
		this.counter = 0;
		this.messages = new Vector();
		this.rng = new GraphicsUtil();
	}

	final void addMessage(int type, int value, Actor target) {
        int data[] = null;
		int srcX = target.posX;
		int srcY = target.posY - target.boxHeight;
		int destX = target.posX + this.rng.randomInRange(-50, 50);
		int destY = target.posY - this.rng.randomInRange(50, 100);
		// Direction comes from the random destX before any type branch overrides it, so it is -1
		// whenever that random point fell left of srcX, even if destX is later reset.
		int direction = 1;
		int hasText = 0;
		if (destX < srcX) {
			direction = -1;
		}
		if (type >= 0) {
			destX = srcX;
			destY = target.posY - target.boxHeight - 50;
		} else if (type == -2) {
			destX = srcX = target.posX - (FontHolder.defaultFont.stringWidth(
                    "c\u1ea5p b\u1eadc t\u0103ng l\u00ean ") >> 1);
			destY = target.posY - target.boxHeight - 100;
		} else if (type == -3) {
			srcX = target.posX - (FontHolder.defaultFont.stringWidth(
                    "\u0111\u1ea1t \u0111\u01b0\u1ee3c " + value + "kinh nghi\u1ec7m ") >> 1);
		} else if (type == -4) {
			srcX = target.posX - (FontHolder.defaultFont.stringWidth(
                    "\u0111\u1ea1t \u0111\u01b0\u1ee3c " + value + "kim t\u1ec7 ") >> 1);
		} else if (type == -5) {
			// Finding an existing -5 entry sets hasText, which skips both the placement below and
			// the final add, so this message never stacks.
			for (int i = 0; i < this.messages.size(); ++i) {
				data = (int[])this.messages.elementAt(i);
				if (data[0] != -5) continue;
				hasText = 1;
				break;
			}
			if (hasText == 0) {
				destX = srcX = target.posX - (FontHolder.defaultFont.stringWidth(
                        "bao g\u1ed3m \u0111\u00e3 \u0111\u1ea7y \uff01 ") >> 1);
				destY = target.posY - target.boxHeight - 100;
			}
		} else if (type == -6) {
			for (int i = 0; i < this.messages.size(); ++i) {
				data = (int[])this.messages.elementAt(i);
				if (data[0] != -6) continue;
				hasText = 1;
				break;
			}
			if (hasText == 0) {
				destX = srcX = target.posX - (FontHolder.defaultFont.stringWidth(
                        "ma ph\u00e1p tr\u1ecb gi\u00e1 ch\u01b0a \u0111\u1ee7 \uff01 ") >> 1);
				destY = target.posY - target.boxHeight - 100;
			}
		} else if (type == -8) {
			for (int i = 0; i < this.messages.size(); ++i) {
				data = (int[])this.messages.elementAt(i);
				if (data[0] != -8) continue;
				hasText = 1;
				break;
			}
			if (hasText == 0) {
				destX = srcX = target.posX - (FontHolder.defaultFont.stringWidth(
                        "k\u1ef9 n\u0103ng l\u00e3nh l\u1ea1i trung \uff01 ") >> 1);
				destY = target.posY - target.boxHeight - 100;
			}
		} else if (type == -9) {
            // Looks up the item's table row from value and reads its category and type indices to
            // pick the name shown in the centred text.
            int slot = GameCanvas.findItemIndex(value);
            int category = itemTable[slot][2];
            int itemType = itemTable[slot][1];
			destX = srcX = target.posX - (FontHolder.defaultFont.stringWidth(
                    "l\u1ea5y \u0111\u01b0\u1ee3c " + GameTables.itemTextTable[category][itemType][0]) >> 1);
			destY = target.posY - target.boxHeight - 100;
		}
		// hasText stays 0 for every type except a repeated -5, -6 or -8.
		if (hasText == 0) {
			this.messages.addElement(new int[]{type, value, srcX, srcY, destX, destY, direction});
		}
	}
}
