/**
 * A combat Actor whose constructor loads the character by kind and sets base regeneration values.
 * Damage, reach and speed add bonuses from the stats row picked by actionType, scaled by
 * GameData.statFactors. canBeHitBy records each character pair that registers a hit in hitPairs,
 * and that list persists across calls, so one pair of characters scores only once.
 */
public final class Soldier extends Actor
{
    public Soldier(int kind)
    {
        this.loadCharacter(kind);
        this.baseHpRegen = 80;
        this.baseStaminaRegen = 210;
    }

    public final int calculateDamage(Actor target)
    {
        int bonus = 0;

        // An actionType outside the statFactors range means no bonus at all.
        if (this.actionType >= 0 && this.actionType < GameData.statFactors.length)
        {
            bonus = this.stats[this.actionType][0]
                    * GameData.statFactors[this.actionType][0][0];
        }

        int damage;
        // The bonus is a percentage of attack power; for example, attack 100, bonus 20 and defense
        // 30 give 100 + 20 - 30 = 90.
        damage = this.attackPower + this.attackPower * bonus / 100 - target.defensePower;

        // Positive damage varies by up to a tenth either way; otherwise a small random hit.
        damage = damage > 0
               ? rng.randomInRange(damage - damage / 10, damage + damage / 10) * Actor.getStepSize(this.level) / 2
               : rng.randomInRange(0, 30);

        // For 90, the random value lies in 81 to 99, is multiplied by getStepSize(level) and then
        // halved; a damage below 10 has no spread, because damage / 10 is 0.
        return damage;
    }

    public final int getTotalReach()
    {
        int reachValue = this.reach + this.reachBonus;

        if (this.actionType >= 0 && this.actionType < GameData.statFactors.length)
        {
            // The stat bonus applies only for an in-range actionType; otherwise reach is the base
            // plus the flat bonus.
            reachValue = this.reach + this.reachBonus
                         + this.stats[this.actionType][1]
                         * GameData.statFactors[this.actionType][1][0];
        }

        return reachValue;
    }

    public final int getMaxSpeed()
    {
        // Without a valid actionType the speed stays at 150.
        int speed = 150;

        if (this.actionType >= 0 && this.actionType < GameData.statFactors.length)
        {
            speed = 150
                    + this.stats[this.actionType][2]
                    * GameData.statFactors[this.actionType][2][0];
        }

        return speed;
    }

    public final int getPushDistance()
    {
        int offset = 20;

        // Action type 3 pushes 100; every other type pushes 20.
        if (this.actionType == 3)
        {
            offset = 100;
        }

        return offset;
    }

    public final int getLiftDistance()
    {
        int offset = 0;

        // Action type 2 lifts 100 and type 4 lifts 200; every other type lifts 0.
        if (this.actionType == 2)
        {
            offset = 100;
        }

        if (this.actionType == 4)
        {
            offset = 200;
        }

        return offset;
    }

    public final boolean canBeHitBy(Actor other)
    {
        // Invincible or shielded soldiers are never hit, and no pair is recorded for them.
        if (this.invincible)
        {
            return false;
        }
        else if (this.shielded)
        {
            return false;
        }
        else
        {
            boolean hit = false;

            for (int i = 0; i < this.body.getPartCount() && !hit; ++i)
            {
                for (int j = 0; j < other.body.getPartCount() && !hit; ++j)
                {
                    int alreadyHit = 0;

                    // Each pair of characters registers a hit only once.
                    for (int k = 0; k < this.hitPairs.size(); ++k)
                    {
                        int[] pair = (int[]) this.hitPairs.elementAt(k);
                        // The match ignores i and j, so once a pair is recorded, every remaining
                        // part pair is skipped, and so are later calls with the same other actor.
                        if (this.charId == pair[0] && other.charId == pair[1])
                        {
                            alreadyHit = 1;
                            break;
                        }
                    }

                    if (alreadyHit == 0 && this.body.collides(other.body, i, j))
                    {
                        hit = true;
                        int[] newPair = new int[]
                        {
                            this.charId, other.charId
                        };
                        // Recording the pair here makes later overlaps of the same two characters
                        // return false until hitPairs is emptied elsewhere.
                        this.hitPairs.addElement(newPair);
                    }
                }
            }

            return hit;
        }
    }
}
