/*
 * A sprite-backed effect placed at a spawn point, with a part-by-part collision test and a pool of
 * up to 100 particles. drawParticles is meant to be called once per frame: each call revives at
 * most five free slots on the clip edges, then moves every live particle towards its target, fades
 * it and plots it as one pixel. The particle table keeps its state between calls, so a particle's
 * life runs across many frames. The clip set on the Graphics is not restored afterwards.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

public final class ParticleEffect extends Fighter implements Drawable
{
    Grid sprite;
    int type;
    int originX;
    int originY;
    int spawnX;
    int spawnY;
    private Random random = new Random();
    /**
     * Each row holds start x and y in [0] and [1], target x and y in [2] and [3], remaining life
     * in [4] and total life in [5]; a row whose remaining life is zero is a free slot.
     */
    private int[][] particles = new int[100][6];

    public ParticleEffect(int type, int x, int y)
    {
        this.type = type;
        this.originX = x;
        this.originY = y;
        this.spawnX = x;
        this.spawnY = y;
        this.sprite = new Grid(Drawable.sprites[type], Drawable.spriteImages[type]);
        this.sprite.setAction(0, true);
        this.sprite.setVisible(true);
        this.sprite.setPosition(this.spawnX, this.spawnY);
    }

    /**
     * Returns on the first colliding pair of parts, and returns false when either grid has no
     * parts.
     */
    public final boolean hasCollision(Grid other)
    {
        boolean hit = false;

        for (int i = 0; i < this.sprite.getPartCount() && !hit; ++i)
        {
            for (int j = 0; j < other.getPartCount() && !hit; ++j)
            {
                if (this.sprite.collides(other, i, j))
                {
                    hit = true;
                }
            }
        }

        return hit;
    }

    /**
     * Maps a negative value v to -(v + 1), so Integer.MIN_VALUE becomes Integer.MAX_VALUE without
     * overflow; for example, -5 becomes 4. The result lies in 0 to bound - 1, and a bound of zero
     * throws ArithmeticException.
     */
    private int randomInt(int bound)
    {
        int value = this.random.nextInt();

        if (value < 0)
        {
            value = -(value + 1);
        }

        value = value % bound;
        return value;
    }

    // Particles start on the clip rectangle's edges and fade as they move towards the target point.
    final void drawParticles(Graphics g, int targetX, int targetY, int clipX, int clipY, int clipWidth, int clipHeight)
    {
        // Counts the slots revived in this call, so that at most five particles start per frame.
        int spawned = 0;
        g.setClip(clipX, clipY, clipWidth, clipHeight);

        for (int i = 0; i < 100; ++i)
        {
            if (this.particles[i][4] == 0 || this.particles[i][4] <= 0)
            {
                // A side is drawn for every free slot, even after the cap of five is reached.
                int side = this.randomInt(4);

                if (spawned < 5)
                {
                    ++spawned;

                    switch (side)
                    {
                        case 0:
                            this.particles[i][0] = clipX;
                            this.particles[i][1] = this.randomInt(clipHeight) + clipY;
                            this.particles[i][2] = targetX;
                            this.particles[i][3] = targetY;
                            break;

                        case 1:
                            this.particles[i][0] = clipX + clipWidth;
                            this.particles[i][1] = this.randomInt(clipHeight) + clipY;
                            this.particles[i][2] = targetX;
                            this.particles[i][3] = targetY;
                            break;

                        case 2:
                            this.particles[i][0] = this.randomInt(clipWidth) + clipX;
                            this.particles[i][1] = clipY + clipHeight;
                            this.particles[i][2] = targetX;
                            this.particles[i][3] = targetY;
                            break;

                        case 3:
                            this.particles[i][0] = this.randomInt(clipWidth) + clipX;
                            this.particles[i][1] = clipY;
                            this.particles[i][2] = targetX;
                            this.particles[i][3] = targetY;
                            break;
                    }

                    // Remaining life starts at 80 while total life is 80 to 99, so a new particle
                    // begins partway along its path: with a total of 90 it sits one ninth of the
                    // way towards the target. A revived slot is not drawn until the next call.
                    this.particles[i][4] = 80;
                    this.particles[i][5] = this.randomInt(20) + 80;
                }
            }
            else
            {
                // Life drops by 2 per call, and by 6 once it is below half the total; with a total
                // of 90, the faster rate starts once life falls below 45.
                this.particles[i][4] -= 2;

                if (this.particles[i][4] < this.particles[i][5] / 2)
                {
                    this.particles[i][4] -= 4;
                }

                // Clamping at zero frees the slot and puts the final position exactly on the
                // target.
                if (this.particles[i][4] < 0)
                {
                    this.particles[i][4] = 0;
                }

                // Linear interpolation weighted by remaining life: at full life the point is at
                // the start, and at zero it is at the target.
                int px = (this.particles[i][0] * this.particles[i][4]
                          + this.particles[i][2] * (this.particles[i][5] - this.particles[i][4]))
                         / this.particles[i][5];
                int py = (this.particles[i][1] * this.particles[i][4]
                          + this.particles[i][3] * (this.particles[i][5] - this.particles[i][4]))
                         / this.particles[i][5];
                // Grey level runs from about 254 down to 127 as life runs out; for example, life
                // 80 of 90 gives 127 + 112 = 239.
                int shade = 127 + this.particles[i][4] * 127 / this.particles[i][5];
                g.setColor(shade, shade, shade);
                g.drawLine(px, py, px, py);
            }
        }
    }
}
