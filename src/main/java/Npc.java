/**
 * Actor whose loadCharacter builds its Grid from two paths derived from the id, then resets
 * inherited animation, box and timing state and marks it active.
 */
public final class Npc extends Actor
{

    public final void loadCharacter(int charId)
    {
        this.charId = charId;
        // Id 7 gives /character/npc_7.sprite and /character/npc_7.png.
        body = new Grid(
            (new StringBuffer())
            .append("/character/npc_")
            .append(charId)
            .append(".sprite")
            .toString(),
            (new StringBuffer())
            .append("/character/npc_")
            .append(charId)
            .append(".png")
            .toString());
        setState(0);
        visible = true;
        setAction(animId, animLoop);
        updateBox(0, 0);
        phase = 0;
        moveTicks = 0;
        active = true;
    }
}
