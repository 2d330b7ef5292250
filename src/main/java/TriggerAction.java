/**
 * Menu callback that switches the owner canvas to the SKILL state with the stored skill id,
 * leaving menu.changed untouched.
 */
final class TriggerAction implements TaskCallback
{
    private GameCanvas owner;
    private final int skillId;

    TriggerAction(GameCanvas owner, int skillId)
    {
        this.owner = owner;
        this.skillId = skillId;
    }

    public final void execute(ListMenu menu)
    {
        this.owner.setState(GameCanvas.SKILL, this.skillId);
    }
}
