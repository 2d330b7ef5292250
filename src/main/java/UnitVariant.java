/**
 * Monster subclass that only passes its id to the Monster constructor.
 */
public final class UnitVariant extends Monster
{
    public UnitVariant(int id)
    {
        super(id);
    }
}
