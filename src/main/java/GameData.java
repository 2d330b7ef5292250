/**
 * Character and state tables. Id 0 is the hero; ids 1 to 14 are the monsters that
 * GameData2.eventTable names from field 4 on.
 */
public interface GameData
{
    /**
     * One row per character id: {actor class, sprite number, image number, strikeRange,
     * attackRange, moveSpeed, slideSpeed, wander chance, chase chance, attack chance, skill chance}.
     * The sprite and image numbers name /character/c_N.sprite and c_N.png. The actor class is
     * 0 Soldier, 1 Monster, 2 Monster2 (flies), 3 ChaserMob (stands and strikes), 4 NoopWidget
     * (never jumps), 5 UnitVariant. The chances are out of 10000 per tick: wander picks a new patrol
     * point (wanderChance), chase heads for a target in attackRange (chaseChance), attack starts a
     * strike (attackChance) and skill casts the skill (skillChance) when the target is within
     * strikeRange.
     */
    static final int[][] characterTable =
    {
        {0, 0, 0, 0, 0, 4, 4, 0, 0, 0, 0},
        {1, 1, 1, 20, 60, 2, 2, 300, 500, 800, 0},
        {1, 2, 2, 24, 80, 3, 3, 300, 800, 1000, 0},
        {4, 3, 3, 20, 60, 2, 2, 200, 300, 600, 100},
        {2, 4, 4, 24, 90, 3, 2, 400, 800, 800, 0},
        {5, 5, 5, 24, 80, 3, 3, 300, 600, 1000, 100},
        {3, 6, 6, 30, 0, 0, 0, 0, 0, 1500, 200},
        {1, 7, 7, 28, 100, 3, 3, 300, 1000, 1200, 200},
        {1, 8, 8, 36, 120, 3, 3, 400, 1500, 1500, 500},
        {4, 9, 9, 24, 80, 3, 3, 300, 800, 1000, 100},
        {2, 10, 10, 28, 100, 4, 3, 400, 1000, 1200, 100},
        {1, 11, 11, 24, 100, 4, 4, 300, 1500, 0, 3000},
        {3, 12, 12, 36, 0, 0, 0, 0, 0, 2000, 300},
        {5, 13, 13, 28, 90, 3, 3, 300, 1000, 1500, 200},
        {1, 14, 14, 24, 100, 5, 5, 300, 1500, 0, 3000}
    };
    static final String[] characterNames =
    {
        "dũng sĩ", "chuột núi", "sói xám", "nấm độc", "dơi đêm", "khỉ đá", "cây gai", "gấu đen",
        "ma vương", "rắn lửa", "quạ đen", "bom đất", "tháp lửa", "người đá", "bom băng"
    };
    static final int[] baseHpTable = {100, 40, 60, 50, 40, 70, 80, 100, 300, 70, 60, 30, 100, 120, 30};
    static final int[] baseStaminaTable = {50, 45, 45, 45, 45, 45, 90, 45, 90, 45, 45, 45, 90, 45, 45};
    static final int[] hpGrowth = {20, 8, 10, 8, 8, 12, 12, 15, 40, 12, 10, 6, 15, 18, 6};
    static final int[] staminaGrowth = {5, 2, 2, 2, 2, 2, 4, 2, 4, 2, 2, 2, 4, 2, 2};
    /**
     * Per character and effectIndex: effect file * 100 + effect animation, or -1. The hero's skill
     * (effectIndex 0) shows /effect/f0 in front of him and /effect/b0 behind.
     */
    static final int[][] frontEffectTable =
    {
        {0}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}
    };
    static final int[][] backEffectTable =
    {
        {0}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}, {-1}
    };
    /**
     * Vertical step per tick, negative is up. A jump rises from index 5 to the end; a fall runs
     * back down the table two entries a tick towards the largest step at index 0.
     */
    static final int[] jumpSteps = {-12, -11, -10, -9, -8, -8, -7, -6, -5, -4, -3, -2, -1};
    /**
     * Per state: {animation, next state or -1, actionType or -1, effectIndex or -1}. States: 0 stand,
     * 1 walk, 2 rise, 3 fall, 4 land, 5 stop, 6 guard, 7 guard hold, 8-10 attack combo, 11 air
     * attack, 12 counter, 13 skill, 14 hurt, 15 death, 16 dash. Animations stay below 15, so an
     * ordinary sprite needs 30 actions.
     */
    static final int[][] stateTable =
    {
        {0, -1, -1, -1}, {1, -1, -1, -1}, {2, -1, -1, -1}, {3, -1, -1, -1}, {4, 0, -1, -1},
        {4, 0, -1, -1}, {5, 7, -1, -1}, {5, -1, -1, -1}, {6, 0, 0, -1}, {7, 0, 1, -1},
        {8, 0, 2, -1}, {9, -1, 4, -1}, {10, 0, 0, -1}, {11, 0, 3, -1}, {12, -1, -1, -1},
        {13, -1, -1, -1}, {14, 0, -1, -1}
    };
    /**
     * Per state: {loop, canAttack, canMove, canTurn, canJump, canGuard, canDash, shielded}.
     * canAttack lets an attack, a jump-off attack or the skill start; canJump lets a jump start;
     * canDash turns a press away from the guard into a dash; shielded keeps the hero from harm.
     */
    static final boolean[][] stateFlags =
    {
        {true, true, true, true, true, true, false, false},
        {true, true, true, true, true, true, false, false},
        {true, true, true, true, false, false, false, false},
        {true, true, true, true, false, false, false, false},
        {false, true, true, true, true, true, false, false},
        {false, true, true, true, true, true, false, false},
        {false, true, false, true, false, false, false, true},
        {true, true, false, false, false, false, true, true},
        {false, false, false, false, false, false, false, false},
        {false, false, false, false, false, false, false, false},
        {false, false, false, false, false, false, false, false},
        {false, false, true, false, false, false, false, false},
        {false, false, false, false, false, false, false, false},
        {false, false, false, false, false, false, false, true},
        {false, false, false, false, false, false, false, false},
        {false, false, false, false, false, false, false, false},
        {false, false, false, false, false, false, false, true}
    };
    /**
     * Per skill: {base MP cost, cost per level, animation, actionType, effectIndex}; its level is
     * stats[actionType][0] of the hero.
     */
    static final int[][] skillTable = {{20, 5, 11, 3, 0}};
    // Ticks before a skill can be cast again.
    static final int[] skillCooldowns = {50};
    /**
     * Per actionType, the percent that one level of stats[actionType][0..2] adds to damage, reach
     * and speed.
     */
    static final int[][][] statFactors =
    {
        {{10}, {2}, {5}}, {{12}, {2}, {5}}, {{15}, {2}, {5}}, {{30}, {3}, {5}}, {{20}, {2}, {5}}
    };
}
