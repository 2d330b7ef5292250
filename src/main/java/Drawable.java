/**
 * The sprite files of each ParticleEffect type: sprites[type] is the .sprite path and
 * spriteImages[type] the .png path. Type 0 is the stage's exit.
 */
public interface Drawable
{
    String[] sprites = {"/effect/door.sprite"};
    String[] spriteImages = {"/effect/door.png"};
}
