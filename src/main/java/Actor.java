/*
 * Drives a table-configured game character: loadCharacter builds the body sprite and reads
 * per-character numbers from GameData, loadEffects builds the effect sprites, and recalcStats
 * derives combat numbers from level, spent points, equipment and the tier, rank and powerLevel
 * multipliers. setState is the hub of the state machine; it copies a state's animation, follow-up
 * state, effect index and permission flags out of GameData.stateTable and GameData.stateFlags. The
 * input handlers act only when those flags allow, and they write targetX/targetY relative to the
 * current position. update, called once per frame, commits those targets through moveHorizontally
 * and moveVertically, advances animations, applies per-second regeneration and fires the pending
 * state when a non-looping animation ends. takeDamage arms the push, lift, stun and invincibility
 * fields, and updateKnockback unwinds them over later frames.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * 游戏角色基类 - 可动游戏实体的父类
 *
 * 继承自 Fighter，管理动画状态机、移动/跳跃/受击处理，
 * 以及角色属性（等级、属性点、装备加成）。
 */
public class Actor extends Fighter implements GameData, FontHolder, GameTables {
    /**
     * Random source for calculateDamage's spread and for the random placement of the hit flash in
     * takeDamage.
     */
    GraphicsUtil rng = new GraphicsUtil();
    /**
     * Either 0 or 1: onMoveRight sets 0 and onMoveLeft sets 1. setState adds it to twice the
     * table's action number, so each logical animation has two sprite actions, one per facing.
     */
    int facing;
    int state;
    /**
     * Follow-up state copied from stateTable[state][1] by setState, with -1 meaning none. update
     * applies it once a non-looping animation finishes. onAttack overwrites it with 9 or 10 to
     * queue a combo, useSkill with 15, and the value 15 kills the actor instead of switching
     * state.
     */
    private int pendingState;
    int animId;
    boolean animLoop;
    boolean canMove;
    private boolean canAttack;
    boolean canTurn;
    private boolean canJump;
    private boolean canGuard;
    private boolean canDash;
    boolean canDoubleJump;
    /**
     * Both air flags are cleared only when moveVertically lands the actor, so each permits one use
     * per airborne period.
     */
    private boolean doubleJumpUsed;
    private boolean airAttackUsed;
    int homeX;
    int homeY;
    /**
     * World position. setTargetX and setTargetY read it, and moveHorizontally and moveVertically
     * write it.
     */
    int posX;
    int posY;
    /**
     * World position plus the drawing offset passed to updateBox. It is used to place the body and
     * effect sprites, the name label and the hit flash.
     */
    private int screenX;
    private int screenY;
    boolean visible;
    /**
     * Bounds of the body and any repositioned visible effect, shifted back by the drawing offset
     * in updateBox so they are in world coordinates.
     */
    int boxLeft;
    int boxRight;
    int boxTop;
    int boxBottom;
    Grid body;
    Grid[] frontEffects;
    Grid[] backEffects;
    private Grid hitEffect;
    int moveSpeed;
    int slideSpeed;
    /**
     * Requested position. setTargetX and setTargetY set it as posX/posY plus a delta, so several
     * calls within one frame overwrite each other rather than add up. moveHorizontally moves posX
     * to targetX.
     */
    int targetX;
    int targetY;
    int patrolLeft;
    int patrolRight;
    int strikeRange;
    int attackRange;
    boolean hitFlag;
    byte hitCount;
    int goalX;
    int goalY;
    int wanderChance;
    int chaseChance;
    int attackChance;
    int skillChance;
    int boxHeight;
    /**
     * Terrain permissions. This class only reads them: moveHorizontally uses onMap, leftOpen and
     * rightOpen, and moveVertically uses canRise, canFall and canDrop.
     */
    boolean onMap;
    boolean leftOpen;
    boolean rightOpen;
    boolean canRise;
    boolean canFall;
    boolean canDrop;
    /**
     * Frames of uninterrupted horizontal movement. onIdle picks state 5 instead of 0 once it
     * passes 20. setFacing and the no-move path of moveHorizontally reset it.
     */
    int moveTicks;
    boolean freeMove;
    /**
     * Vertical phase read by moveVertically: 0 on the ground, 1 rising, 2 falling.
     */
    int phase;
    /**
     * jumpStep indexes GameData.jumpSteps. Rising walks it upward, falling walks it down by 2, and
     * landing resets it to jumpStartStep (5).
     */
    private int jumpStartStep;
    private int jumpStep;
    int charId;
    int spawnX;
    /**
     * For a Soldier, useSkill requires stats[3][0] to be positive and multiplies it into the
     * skill's stamina cost.
     */
    int[][] stats;
    int actionType;
    int effectIndex;
    /**
     * Created only for a Soldier. useSkill refuses while timers[0] is positive and sets it to
     * GameData.skillCooldowns[0] on use.
     */
    int[] timers;
    long lastTick;
    boolean active;
    /**
     * struck is emptied whenever update switches the body animation. hitPairs is emptied by
     * resetState when a knockback ends.
     */
    Vector struck = new Vector();
    Vector hitPairs = new Vector();
    /**
     * Set by takeDamage and by a dash. While it is false, updateKnockback does nothing beyond
     * hiding a dead actor.
     */
    boolean busy;
    private boolean pushing;
    private int pushTargetX;
    boolean knockedBack;
    int knockStartY;
    private boolean stunned;
    private int stunDuration;
    private long stunStart;
    /**
     * Set by startInvincible. update clears it and makes the actor visible again once
     * invincDuration milliseconds have passed since invincStart, unless the actor is dead.
     */
    boolean invincible;
    private int invincDuration;
    private long invincStart;
    boolean shielded;
    int rank;
    int tier;
    String name = "";
    int labelColor;
    int level;
    /**
     * Experience carried toward expToNext. addExp subtracts the threshold on a level-up, so any
     * surplus is kept.
     */
    int expAcc;
    int expToNext;
    /**
     * Kept within 0..maxHp when it is set through setHp. takeDamage and a pendingState of 15 write
     * it directly.
     */
    int hp;
    int maxHp;
    int stamina;
    int maxStamina;
    private int baseHp;
    int attackPower;
    int defensePower;
    private int baseStamina;
    int topX;
    int topY;
    int strength;
    int speed;
    int intelligence;
    int vitality;
    int reach = 5;
    /**
     * Regeneration values are hundredths of a point per second. Each second update divides the
     * value by 100 and carries the rest in hpRemainder/staminaRemainder.
     */
    int baseHpRegen = 0;
    int hpRegen = 0;
    int baseStaminaRegen = 0;
    int staminaRegen = 0;
    int freePoints;
    private int baseAttack = 5;
    private int baseDefense = 2;
    private int baseSpeed = 0;
    private int baseVitality = 3;
    int bonusStrength;
    int bonusSpeed;
    int bonusIntelligence;
    /**
     * Sub-point regeneration carried between seconds (0..99 for non-negative regen).
     * applyEquipment clears both remainders.
     */
    private int hpRemainder;
    int bonusVitality;
    private int staminaRemainder;
    private int equipStrike;
    private int equipGuard;
    private int equipReach;
    private int equipDodge;
    private int equipPower;
    private int equipSpeed;
    private int equipIntelligence;
    private int equipVitality;
    int reachBonus;
    /**
     * Equipment flat regeneration is stored already multiplied by 100. The percent fields scale
     * the base-plus-flat sum in recalcStats.
     */
    private int equipHpRegen = 0;
    private int equipHpRegenPercent = 0;
    private int equipStaminaRegen = 0;
    private int equipStaminaRegenPercent = 0;
    /**
     * Latched true by setHp the first time a value at or below two thirds, or one third, of maxHp
     * is set. Nothing in this class clears them.
     */
    boolean reachedTwoThirdsHp;
    boolean reachedThirdHp;
    /**
     * Wall-clock time of the last regeneration tick. Zero means the tick clock has not started
     * yet.
     */
    private long lastSecondTime;
    boolean dead;
    /**
     * Frames spent dead, counted by update up to 100. respawn needs more than 50.
     */
    private int deathTimer;
    /**
     * Zero for ordinary actors. Values 1..9 and 10 select the ×2 and ×3 multipliers in
     * recalcStats, multiply experience and damage levels, block knockback and stun, and enable the
     * name label.
     */
    int powerLevel;

    /**
     * 根据角色数据表加载并初始化角色
     *
     * 初始化流程：
     * 1. 从角色数据表读取精灵编号，加载对应的 .sprite/.png 文件
     * 2. 设置初始状态为 0，朝向为 0，并定位
     * 3. 从全局数据表读取基础属性（HP、精神、速度等）
     * 4. 计算角色高度
     * 5. 如果是 Soldier，额外初始化冷却计时器数组
     */
    public void loadCharacter(int index) {
        // The body is built here, and setState, setAction, updateBox and computeBoxHeight all use
        // it, so it must exist before those calls. Column 1 of characterTable numbers the .sprite
        // file and column 2 the .png.
        this.charId = index;
        int spriteNum = GameData.characterTable[this.charId][1];            // 精灵序列帧编号（对应 .sprite）
        int imageNum = GameData.characterTable[this.charId][2];             // 精灵图编号（对应 .png）
        this.body = new Grid(
                new StringBuffer("/character/c_").append(spriteNum).append(".sprite").toString(),
                new StringBuffer("/character/c_").append(imageNum).append(".png").toString());
        // setState runs before setFacing, so animId is already set when setFacing reapplies the
        // action. setFacing still returns early if state 0 leaves canTurn false.
        setState(0);                  // 切换到状态 0
        this.visible = true;      // 显示角色
        setAction(this.animId, this.animLoop);
        updateBox(0, 0);
        this.jumpStartStep = 5;           // 起跳时的步进起点
        this.phase = 0;
        setFacing(0);
        this.moveTicks = 0;
        // Only the base numbers are loaded here. maxHp, maxStamina and the derived stats stay zero
        // until recalcStats is called.
        this.baseHp = GameData.baseHpTable[this.charId];             // 从全局数据表读取基础 HP
        this.baseStamina = GameData.baseStaminaTable[this.charId];   // 从全局数据表读取基础精神
        computeBoxHeight();           // 计算角色高度
        // Overrides the effect index and action type that setState(0) copied from the table.
        this.effectIndex = -1;           // 当前特效索引，-1 表示无特效
        this.actionType = -1;         // 当前特技类型
        this.active = true;
        this.name = GameData.characterNames[index];
        this.moveSpeed = GameData.characterTable[index][5];    // 行走速度
        this.slideSpeed = GameData.characterTable[index][6];
        this.attackRange = GameData.characterTable[index][4];
        // The timer slots start at zero, so a Soldier's first useSkill is not blocked by cooldown.
        if (this instanceof Soldier) {
            this.timers = new int[3];
            for (int idx = 0; idx < this.timers.length; idx++) {
                this.timers[idx] = 0;
            }
            return;
        }
    }

    /**
     * 计算角色高度
     *
     * 遍历前 6 个动作的所有帧，取帧高度的最小值，
     * 以 9999 为初始值；结果大于 30 时再减去 15。
     */
    private void computeBoxHeight() {
        // 9999 is a start value larger than any frame height, so the first frame checked replaces
        // it.
        this.boxHeight = 9999;
        int limit;
        if ((limit = this.body.getActionCount()) > 6) {
            limit = 6;  // 最多只检查前 6 个动作
        }
        // Each of the first six actions is set non-looping and every frame is visited. This leaves
        // body on the last scanned action, and update restores animId on the next frame whenever
        // body.action differs from it.
        for (int frame = 0; frame < limit; frame++) {
            this.body.setAction(frame, false);
            int subCount = this.body.getFrameCount();
            for (int sub = 0; sub < subCount; sub++) {
                this.body.setFrame(sub);
                if (this.body.getHeight() < this.boxHeight) {
                    this.boxHeight = this.body.getHeight();   // 取最小高度
                }
            }
        }
        // Example: a smallest frame height of 48 gives 33, while a height of 30 or less is kept as
        // it is.
        if (this.boxHeight > 30) {
            this.boxHeight -= 15;
        }
    }

    /**
     * 加载技能特效精灵
     *
     * 扫描当前角色的前景特效表和后景特效表，
     * 为每个特效文件编号加载对应的精灵文件。
     * 特效 ID 格式：id / 100 = 特效文件编号，id % 100 = 动作偏移。
     */
    public final void loadEffects() {
        // 首次加载时创建命中闪光特效（受击时显示）
        if (this.hitEffect == null) {
            // The hit flash is created once and reused: takeDamage repositions and shows it, and
            // update and paint drive it only for non-Soldier actors.
            this.hitEffect = new Grid("/effect/hitEffect.sprite", "/effect/hitEffect.png");
        }

        // 计算前景特效数量：扫描前景特效表中最大的特效文件编号
        int count = 0;
        // Array sizes are one more than the largest effect number (id / 100) in each table. For
        // ids 5, 203 and -1 the count is 3, slots 0 and 2 get sprites and slot 1 stays null, which
        // the null checks elsewhere allow for.
        for (int idx = 0; idx < GameData.frontEffectTable[this.charId].length; idx++) {
            if (GameData.frontEffectTable[this.charId][idx] != -1
                    && GameData.frontEffectTable[this.charId][idx] / 100 >= count) {
                count = GameData.frontEffectTable[this.charId][idx] / 100 + 1;
            }
        }
        this.frontEffects = new Grid[count];
        for (int idx = 0; idx < this.frontEffects.length; idx++) {
            this.frontEffects[idx] = null;
        }

        // 计算后景特效数量：扫描后景特效表中最大的特效文件编号
        int count2 = 0;
        for (int idx = 0; idx < GameData.backEffectTable[this.charId].length; idx++) {
            if (GameData.backEffectTable[this.charId][idx] != -1
                    && GameData.backEffectTable[this.charId][idx] / 100 >= count2) {
                count2 = GameData.backEffectTable[this.charId][idx] / 100 + 1;
            }
        }
        this.backEffects = new Grid[count2];
        for (int idx = 0; idx < this.backEffects.length; idx++) {
            this.backEffects[idx] = null;
        }

        // 加载每个需要的前景特效
        String frontPrefix = "/effect/f";
        // Several table ids with the same id / 100 share one Grid, loaded only the first time that
        // slot is seen null.
        for (int idx = 0; idx < GameData.frontEffectTable[this.charId].length; idx++) {
            if (GameData.frontEffectTable[this.charId][idx] != -1
                    && this.frontEffects[GameData.frontEffectTable[this.charId][idx] / 100] == null) {
                int effectNum = GameData.frontEffectTable[this.charId][idx] / 100;  // 提取特效编号
                this.frontEffects[GameData.frontEffectTable[this.charId][idx] / 100] =
                        new Grid(new StringBuffer(String.valueOf(frontPrefix)).append(effectNum).append(".sprite").toString(),
                                new StringBuffer(String.valueOf(frontPrefix)).append(effectNum).append(".png").toString());
            }
        }

        // 加载每个需要的后景特效
        String backPrefix = "/effect/b";
        // The back-effect pass follows the same rules, with the "/effect/b" file prefix.
        for (int idx = 0; idx < GameData.backEffectTable[this.charId].length; idx++) {
            if (GameData.backEffectTable[this.charId][idx] != -1
                    && this.backEffects[GameData.backEffectTable[this.charId][idx] / 100] == null) {
                int effectNum = GameData.backEffectTable[this.charId][idx] / 100;  // 提取特效编号
                this.backEffects[GameData.backEffectTable[this.charId][idx] / 100] =
                        new Grid(new StringBuffer(String.valueOf(backPrefix)).append(effectNum).append(".sprite").toString(),
                                new StringBuffer(String.valueOf(backPrefix)).append(effectNum).append(".png").toString());
            }
        }
    }

    /**
     * 增加角色经验值
     * 经验达到下一级所需值时，扣除所需经验，等级+1，并回满 HP 和精神
     */
    public final void addExp(int amount) {
        // Only one level-up can happen per call. Example: at level 1 (threshold 30), adding 300
        // leaves expAcc 270 and level 2 with a threshold of 234, and the next addExp call is
        // needed to rise again.
        this.expAcc += amount;
        if (this.expAcc >= this.expToNext) {
            this.expAcc -= this.expToNext;
            this.level++;
            // recalcStats runs before the refill, so setHp and setStamina clamp against the new
            // maxima.
            recalcStats(this.level);
            setHp(this.maxHp);
            setStamina(this.maxStamina);
        }
    }

    /**
     * 根据等级重算角色所有属性
     *
     * 计算顺序：
     * 1. 经验上限：level * 12 * level * level + level * 63 * level - level * 69 + 24
     * 2. 四项属性 strength / speed / intelligence / vitality = 装备加成 + 基础值 + 属性点 + 等级
     * 3. Soldier 与其他角色使用不同的 HP/精神公式；非 Soldier 还乘以 tier、rank 和 powerLevel 倍率
     * 4. 由四项属性推导 attackPower / defensePower / topX / topY
     * 5. 计算剩余属性点与每秒回复量
     *
     * 注意：该方法被 addExp、addBonusStats 和 applyEquipment 调用，以重新计算各属性
     */
    public final void recalcStats(int lvl) {
        this.level = lvl;                         // 更新等级
        // Cubic curve: level 1 needs 12 + 63 - 69 + 24 = 30, and level 2 needs 96 + 252 - 138 + 24
        // = 234.
        this.expToNext = lvl * 12 * lvl * lvl + lvl * 63 * lvl - lvl * 69 + 24;  // 升级所需经验
        // 力量 = 装备加成 + 基础值 + 属性点 + 等级
        this.strength = this.equipPower + this.baseAttack + this.bonusStrength + lvl;
        // 速度 = 装备加成 + 基础值 + 属性点 + 等级
        this.speed = this.equipSpeed + this.baseDefense + this.bonusSpeed + lvl;
        // 智力 = 装备加成 + 属性点 + 等级
        this.intelligence = this.equipIntelligence + this.bonusIntelligence + lvl;
        // 体质 = 装备加成 + 基础值 + 属性点 + 等级
        this.vitality = this.equipVitality + this.baseVitality + this.bonusVitality + lvl;

        // powerMul and highHpRate are picked by the same test, so a non-Soldier's maxHp is
        // multiplied by both. With powerLevel 10 and tier and rank 0, HP ends at ×9 and stamina at
        // ×3.
        int powerMul = 1;  // 特殊等级倍率（1~9 为 2，10 为 3）
        if (this.powerLevel > 0 && this.powerLevel < 10) {
            powerMul = 2;
        } else if (this.powerLevel == 10) {
            powerMul = 3;
        }
        // Soldier strength and vitality are recomputed with level weights of 3 and 10, after maxHp
        // has already used the level-weight-1 vitality.
        if (this instanceof Soldier) {
            // HP = baseHp + vitality*10 + level*hpGrowth
            this.maxHp = this.baseHp + this.vitality * 10 + lvl * GameData.hpGrowth[this.charId];
            // 精神 = baseStamina + intelligence*2 + level*staminaGrowth
            this.maxStamina = this.baseStamina + (this.intelligence << 1) + lvl * GameData.staminaGrowth[this.charId];
            this.strength = this.equipPower + this.baseAttack + this.bonusStrength + lvl * 3;  // 力量
            this.vitality = this.equipVitality + this.baseVitality + this.bonusVitality + lvl * 10;  // 体质
        } else {
            int highHpRate = 1;   // 特殊等级倍率
            if (this.powerLevel > 0 && this.powerLevel < 10) {
                highHpRate = 2;
            } else if (this.powerLevel == 10) {
                highHpRate = 3;
            }
            // HP = (baseHp + vitality*10 + level*hpGrowth) * powerMul
            this.maxHp = (this.baseHp + this.vitality * 10 + lvl * GameData.hpGrowth[this.charId]) * powerMul;
            this.maxStamina = this.baseStamina + (this.intelligence << 1) + lvl * GameData.staminaGrowth[this.charId];

            // HP 乘以 (tier+1)*(rank*2+1)*highHpRate，精神乘以 (tier+1)*(rank+1)*highHpRate
            this.maxHp *= (this.tier + 1) * ((this.rank << 1) + 1) * highHpRate;
            this.maxStamina *= (this.tier + 1) * (this.rank + 1) * highHpRate;

            // 阶级倍率：strength *= (tier+1), speed *= (tier+1)
            this.strength *= this.tier + 1;
            this.speed *= this.tier + 1;

            // 智力与体质也乘以阶级倍率和特殊等级倍率
            this.intelligence *= (this.tier + 1) * highHpRate;
            this.vitality *= (this.tier + 1) * highHpRate;
        }

        // 计算派生战斗属性（Soldier 和其他角色使用不同公式）
        if (this instanceof Soldier) {
            // Derived numbers come from the scaled stats above. For non-Soldiers, intelligence
            // feeds only maxStamina, and equipment strike/guard/reach/dodge are not added.
            this.attackPower = this.equipStrike + (this.strength << 1);
            this.defensePower = this.equipGuard + this.vitality + this.speed / 10;
            this.topX = this.equipReach + (this.speed << 1) + this.vitality / 2;
            this.topY = this.equipDodge + this.speed / 2;
        } else {
            // 其他角色：简单比例
            this.attackPower = this.strength / 2;
            this.defensePower = this.vitality / 2;
            this.topX = this.speed + this.vitality / 2;
            this.topY = this.speed / 2;
        }

        // Each level past 1 grants 3 points, minus those already spent. Level 5 with 4 points
        // spent leaves 12 - 4 = 8. Nothing here stops the result from going negative.
        this.freePoints = (lvl - 1) * 3 - (this.bonusStrength + this.bonusSpeed + this.bonusIntelligence + this.bonusVitality);
        // Example: base 100 plus equipment 200 at 50 percent gives 300 + 150 = 450 hundredths, so
        // 4 HP per second with 50 carried, then 5 the next second.
        this.hpRegen = this.baseHpRegen + this.equipHpRegen + (this.baseHpRegen + this.equipHpRegen) * this.equipHpRegenPercent / 100;    // 每秒 HP 回复量（×100）
        this.staminaRegen = this.baseStaminaRegen + this.equipStaminaRegen + (this.baseStaminaRegen + this.equipStaminaRegen) * this.equipStaminaRegenPercent / 100;    // 每秒精神回复量（×100）
    }

    /**
     * 分配属性点并重算
     */
    public final void addBonusStats(int strength, int speed, int intelligence, int vitality) {
        // Points are added without checking freePoints. recalcStats then lowers freePoints by the
        // amount spent.
        this.bonusStrength += strength;
        this.bonusSpeed += speed;
        this.bonusIntelligence += intelligence;
        this.bonusVitality += vitality;
        recalcStats(this.level);
    }

    /**
     * 根据自身与对方等级计算数值
     *
     * 公式：
     * - 自身等级 >= 对方：(对方等级 + 45) * (1 + 5*(自身等级-对方等级)/100)
     * - 自身等级 < 对方：对方等级 * (1 + (对方等级-自身等级)/阶差) + 45
     * 阶差由 getStepSize 根据等级区间表计算
     * 如果有特殊等级（powerLevel > 0），结果乘以特殊等级
     */
    public final int calcExp(Actor other) {
        int result;
        // Integer arithmetic: at level 10 against 8, 5·2/100 is 0, so the result is (8+45)·1 = 53.
        // At level 30 against 8, 5·22/100 is 1, giving 53·2 = 106.
        if (this.level >= other.level) {
            result = (other.level + 45) * (1 + 5 * (this.level - other.level) / 100);
        } else {
            // Example: level 5 against level 15 uses step 5, so (15-5)/5 = 2 and the result is
            // 15·3 + 45 = 90.
            int stepSize = getStepSize(this.level);
            result = other.level * (1 + (other.level - this.level) / stepSize) + 45;
            if (result < 0) {
                result = 0;
            }
        }
        if (this.powerLevel > 0) {
            result *= this.powerLevel;  // 特殊等级倍率
        }
        return result;
    }

    /**
     * 等级区间阶差表：不同等级区间对应不同的缩放步长
     */
    public static int getStepSize(int lv) {
        // Levels of 0 or below, and 60 or above, fall through to 17.
        if (lv >= 1 && lv <= 7) return 5;      // 1-7 级：阶差 5
        if (lv >= 8 && lv <= 9) return 6;      // 8-9 级：阶差 6
        if (lv >= 10 && lv <= 11) return 7;    // 10-11 级：阶差 7
        if (lv >= 12 && lv <= 15) return 8;    // 12-15 级：阶差 8
        if (lv >= 16 && lv <= 19) return 9;    // 16-19 级：阶差 9
        if (lv >= 20 && lv <= 29) return 11;   // 20-29 级：阶差 11
        if (lv >= 30 && lv <= 39) return 12;   // 30-39 级：阶差 12
        if (lv >= 40 && lv <= 44) return 13;
        if (lv >= 45 && lv <= 49) return 14;
        if (lv >= 50 && lv <= 54) return 15;
        if (lv >= 55 && lv <= 59) return 16;
        return 17;                              // 其他等级：阶差 17
    }

    /**
     * 设置当前 HP
     * 自动进行上下限钳制：不超过 maxHp，不低于 0
     * HP <= 0 时标记角色死亡
     */
    public final void setHp(int value) {
        // A dead actor ignores HP changes. respawn therefore clears dead before calling setHp.
        if (this.dead) return;
        this.hp = value;
        if (this.hp > this.maxHp) {
            this.hp = this.maxHp;                         // 不超过最大 HP
        }
        if (this.hp <= 0) {
            this.hp = 0;                                   // 不低于 0
            this.dead = true;                              // HP 归零则死亡
        }
        // 记录曾降到 2/3 HP
        if (value <= (this.maxHp << 1) / 3 && !this.reachedTwoThirdsHp) {
            this.reachedTwoThirdsHp = true;
        }
        // 记录曾降到 1/3 HP
        if (value <= this.maxHp / 3 && !this.reachedThirdHp) {
            this.reachedThirdHp = true;
        }
    }

    /**
     * 设置当前精神值，钳制在 0 到 maxStamina 之间
     */
    public final void setStamina(int value) {
        // Like setHp, it is ignored while dead, but reaching zero stamina has no further effect.
        if (this.dead) return;
        this.stamina = value;
        if (this.stamina > this.maxStamina) {
            this.stamina = this.maxStamina;                 // 不超过最大精神
        }
        if (this.stamina <= 0) {
            this.stamina = 0;                               // 不低于 0
        }
    }

    /**
     * 应用装备加成到角色属性
     *
     * 装备流程：清零所有装备属性 → 逐件累加装备数值（按强化等级加成） → 调用 recalcStats 重算
     */
    public final void applyEquipment(int[][] items) {
        // 清零所有装备属性，重新计算
        this.equipStrike = 0;
        this.equipGuard = 0;
        this.equipReach = 0;
        this.equipDodge = 0;
        this.equipPower = 0;
        this.equipSpeed = 0;
        this.equipIntelligence = 0;
        this.equipVitality = 0;
        this.reachBonus = 0;
        this.equipHpRegen = 0;
        this.equipHpRegenPercent = 0;
        this.equipStaminaRegen = 0;
        this.equipStaminaRegenPercent = 0;

        // Each row is one slot. Column 0 holds the item id, with -1 for an empty slot, and column
        // 2 is the enhancement level used in the scaling below.
        for (int i = 0; i < items.length; i++) {
            if (items[i][0] != -1) {
                int itemId = items[i][0];
                int idx = -1;
                for (int k = 0; k < GameTables.itemTable.length; k++) {
                    if (itemId == GameTables.itemTable[k][0]) {
                        idx = k;
                        break;
                    }
                }
                // 只处理类型为 1 的物品
                if (GameTables.itemTable[idx][2] == 1) {
                    int statRow = GameTables.itemTable[idx][1];
                    // Each enhancement level adds a tenth of the base value, rounded down. A base
                    // of 15 at level 3 adds 15·3/10 = 4, giving 19. reachBonus and the
                    // regeneration columns ignore enhancement.
                    this.equipStrike += GameTables.equipStatTable[statRow][5] + GameTables.equipStatTable[statRow][5] * items[i][2] / 10;
                    this.equipGuard += GameTables.equipStatTable[statRow][6] + GameTables.equipStatTable[statRow][6] * items[i][2] / 10;
                    this.equipReach += GameTables.equipStatTable[statRow][7] + GameTables.equipStatTable[statRow][7] * items[i][2] / 10;
                    this.equipDodge += GameTables.equipStatTable[statRow][8] + GameTables.equipStatTable[statRow][8] * items[i][2] / 10;
                    this.equipPower += GameTables.equipStatTable[statRow][9] + GameTables.equipStatTable[statRow][9] * items[i][2] / 10;
                    this.equipSpeed += GameTables.equipStatTable[statRow][10] + GameTables.equipStatTable[statRow][10] * items[i][2] / 10;
                    this.equipIntelligence += GameTables.equipStatTable[statRow][11] + GameTables.equipStatTable[statRow][11] * items[i][2] / 10;
                    this.equipVitality += GameTables.equipStatTable[statRow][12] + GameTables.equipStatTable[statRow][12] * items[i][2] / 10;
                    this.reachBonus += GameTables.equipStatTable[statRow][13];
                    this.equipHpRegen += GameTables.equipStatTable[statRow][14] * 100;  // HP 回复固定加成
                    this.equipHpRegenPercent += GameTables.equipStatTable[statRow][15];          // HP 回复百分比加成
                    this.equipStaminaRegen += GameTables.equipStatTable[statRow][16] * 100;
                    this.equipStaminaRegenPercent += GameTables.equipStatTable[statRow][17];
                    // 清零自动回复余量
                    this.staminaRemainder = 0;
                    this.hpRemainder = 0;
                }
            }
        }
        // Totals are rebuilt from zero on every call, so applying the same list twice does not
        // double them.
        recalcStats(this.level);
    }

    /**
     * 计算对目标的攻击数值
     *
     * 基础值：level + attackPower - target.defensePower（有特殊等级时 level 乘以 powerLevel）
     * 基础值 <= 0 时取 0~30 的随机数，否则在基础值 ±10% 内随机
     */
    public int calculateDamage(Actor other) {
        // With a powerLevel, the attacker's level counts powerLevel times.
        int base = this.level + this.attackPower - other.defensePower;
        if (this.powerLevel > 0) {
            base = this.level * this.powerLevel + this.attackPower - other.defensePower;
        }
        int result;
        // Example: level 10 + attack 40 - defense 20 = 30, giving a roll between 27 and 33. A base
        // of 9 rolls exactly 9, because 9/10 is 0. A base of zero or less rolls between 0 and 30
        // instead.
        if (base <= 0) {
            result = this.rng.randomInRange(0, 30);
        } else {
            result = this.rng.randomInRange(base - base / 10, base + base / 10);
        }
        return result;
    }

    /**
     * 获取攻击范围
     */
    public int getAttackRange() {
        // Returns the reach field (5 unless changed), not attackRange, which loadCharacter reads
        // from the table.
        return this.reach;
    }

    /** 获取动画速度 */
    public int getMaxSpeed() {
        // Fixed value in this class. Subclasses may override it, since it is not final.
        return 200;
    }

    /** 命中时把对方击退的距离 */
    public int getPushDistance() {
        // Zero in this class. A killing blow in takeDamage replaces zero distances with 60.
        return 0;
    }

    /** 命中时把对方击飞的高度 */
    public int getLiftDistance() {
        return 0;
    }
    public final void setAction(int action, boolean looping) {
        // Effect ids combine sprite and action: id / 100 picks the Grid, and (id % 100)·2 + facing
        // picks its action. For id 203 that means effect Grid 2 with action 6 or 7, restarted at
        // frame 0 and shown.
        this.body.setAction(action, looping);

        // 跟随当前动作更新前景特效
        if (this.effectIndex >= 0 && this.effectIndex < GameData.frontEffectTable[this.charId].length) {
            if (GameData.frontEffectTable[this.charId][this.effectIndex] != -1
                    && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 >= 0
                    && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 < this.frontEffects.length
                    && this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100] != null) {
                this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].setAction((GameData.frontEffectTable[this.charId][this.effectIndex] % 100 << 1) + this.facing, looping);
                this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].setFrame(0);
                this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].setVisible(true);
            }
        }

        // 跟随当前动作更新后景特效
        if (this.effectIndex >= 0 && this.effectIndex < GameData.backEffectTable[this.charId].length) {
            if (GameData.backEffectTable[this.charId][this.effectIndex] != -1
                    && GameData.backEffectTable[this.charId][this.effectIndex] / 100 >= 0
                    && GameData.backEffectTable[this.charId][this.effectIndex] / 100 < this.backEffects.length
                    && this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100] != null) {
                this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].setAction((GameData.backEffectTable[this.charId][this.effectIndex] % 100 << 1) + this.facing, looping);
                this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].setFrame(0);
                this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].setVisible(true);
            }
        }
    }

    /**
     * No behaviour in this class. It is left for subclasses to fill in.
     */
    public void think(Actor target) {}

    public boolean canBeHitBy(Actor attacker) {
        // Always false in this class.
        return false;
    }

    /**
     * 渲染角色图形
     *
     * 渲染顺序（后画盖前画）：
     *   1. backEffects - 后景特效
     *   2. body（角色主体精灵）
     *   3. frontEffects - 前景特效
     *   4. paintName（角色名和等级标签）
     *   5. hitEffect（受击闪光效果，仅非 Soldier）
     */
    public final void paint(Graphics graphics) {
        // 1. 后景特效
        if (this.effectIndex >= 0 && this.effectIndex < GameData.backEffectTable[this.charId].length
                && GameData.backEffectTable[this.charId][this.effectIndex] != -1
                && GameData.backEffectTable[this.charId][this.effectIndex] / 100 >= 0
                && GameData.backEffectTable[this.charId][this.effectIndex] / 100 < this.backEffects.length
                && this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100] != null) {
            this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].paint(graphics);
        }

        // 2. 角色主体
        if (this.body != null) {
            this.body.paint(graphics);
        }

        // 3. 前景特效
        if (this.effectIndex >= 0 && this.effectIndex < GameData.frontEffectTable[this.charId].length
                && GameData.frontEffectTable[this.charId][this.effectIndex] != -1
                && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 >= 0
                && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 < this.frontEffects.length
                && this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100] != null) {
            this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].paint(graphics);
        }

        // 4. 角色名字和等级（仅特殊等级角色显示）
        if (this.powerLevel > 0) {
            paintName(graphics);
        }

        // 5. 受击闪光效果（仅非 Soldier）
        if (!(this instanceof Soldier) && this.hitEffect != null && this.hitEffect.visible) {
            this.hitEffect.paint(graphics);
        }
    }

    /**
     * 绘制角色名字和等级（仅存活的 Monster 显示）
     */
    public void paintName(Graphics graphics) {
        // Text is centred on screenX and placed 40 pixels above the top of the body's current
        // frame height.
        if (!this.dead && this.maxHp > 0 && this instanceof Monster) {
            int textX = this.screenX - (FontHolder.defaultFont.stringWidth(
                    new StringBuffer(String.valueOf(this.name)).append(" Lv").append(this.level).toString()) >> 1);
            int textY = this.screenY - this.body.getHeight();
            graphics.setClip(0, 0, 555, 555);
            GraphicsUtil.drawOutlinedFontText(graphics, FontHolder.defaultFont,
                    new StringBuffer(String.valueOf(this.name)).append(" Lv").append(this.level).toString(),
                    16777215, textX, textY - 10 - 30, Graphics.TOP | Graphics.LEFT, this.labelColor);
        }
    }

    /**
     * 复活（使角色重新出现在初始位置）
     * 无特殊等级的 Monster 死亡超过 50 tick 后复活
     */
    public final void respawn() {
        // Only monsters with powerLevel 0 come back, and only after more than 50 dead frames.
        // Clearing dead first is what lets setHp and setStamina refill.
        if (this instanceof Monster && this.powerLevel == 0 && this.dead && this.deathTimer > 50) {
            this.dead = false;                           // 取消死亡
            this.visible = true;                     // 重新显示
            this.deathTimer = 0;                         // 重置死亡计时器
            setPosition(this.homeX, this.homeY);             // 回到初始位置
            setHp(this.maxHp);                           // 恢复 HP
            setStamina(this.maxStamina);                 // 恢复精神
            setState(0);                                 // 切换到状态 0
        }
    }

    /**
     * 设置角色的位置
     */
    public final void setPosition(int x, int y) {
        // Both targets are reset to the new position, so moveHorizontally does not pull the actor
        // back toward an old target.
        this.posX = x;
        this.posY = y;
        setTargetX(0);   // 目标位置与当前位置相同
        setTargetY(0);
    }

    /**
     * 更新角色包围盒
     *
     * 包围盒由角色主体的边界与可见特效的边界合并而成。
     *
     * @param extraW  水平绘制偏移
     * @param extraH  垂直绘制偏移
     */
    public final void updateBox(int extraW, int extraH) {
        // The drawing offset (for example a camera shift) is applied only to screen placement. The
        // final subtraction puts the box back into world coordinates.
        this.screenX = this.posX + extraW;
        this.screenY = this.posY + extraH;

        // 如果坐标有变化，更新精灵位置
        if (this.screenX != this.body.x || this.screenY != this.body.y) {
            // Sprites are moved only when the computed screen position differs from theirs.
            this.body.setPosition(this.screenX, this.screenY);
        }
        this.boxLeft = this.body.getMinX();
        this.boxRight = this.body.getMaxX();
        this.boxTop = this.body.getMinY();
        this.boxBottom = this.body.getMaxY();

        // 前景特效位置变化时更新，并合并其边界
        if (this.effectIndex >= 0 && this.effectIndex < GameData.frontEffectTable[this.charId].length
                && GameData.frontEffectTable[this.charId][this.effectIndex] != -1
                && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 >= 0
                && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 < this.frontEffects.length
                && this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100] != null
                && (this.screenX != this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].x
                    || this.screenY != this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].y)) {
            this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].setPosition(this.screenX, this.screenY);
            // 特效可见时合并其边界
            if (this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].visible) {
                this.boxLeft = GraphicsUtil.min(this.boxLeft, this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].getMinX());
                this.boxRight = GraphicsUtil.max(this.boxRight, this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].getMaxX());
                this.boxTop = GraphicsUtil.min(this.boxTop, this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].getMinY());
                this.boxBottom = GraphicsUtil.max(this.boxBottom, this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].getMaxY());
            }
        }

        if (this.effectIndex >= 0 && this.effectIndex < GameData.backEffectTable[this.charId].length) {
            if (GameData.backEffectTable[this.charId][this.effectIndex] != -1
                    && GameData.backEffectTable[this.charId][this.effectIndex] / 100 >= 0
                    && GameData.backEffectTable[this.charId][this.effectIndex] / 100 < this.backEffects.length
                    && this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100] != null
                    && (this.screenX != this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].x
                        || this.screenY != this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].y)) {
                this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].setPosition(this.screenX, this.screenY);
                if (this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].visible) {
                    this.boxLeft = GraphicsUtil.min(this.boxLeft, this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].getMinX());
                    this.boxRight = GraphicsUtil.max(this.boxRight, this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].getMaxX());
                    this.boxTop = GraphicsUtil.min(this.boxTop, this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].getMinY());
                    this.boxBottom = GraphicsUtil.max(this.boxBottom, this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].getMaxY());
                }
            }
        }

        // Undoes the offset added when computing the screen position.
        this.boxLeft -= extraW;
        this.boxRight -= extraW;
        this.boxTop -= extraH;
        this.boxBottom -= extraH;
    }

    /**
     * 每帧更新
     *
     * 更新内容：
     * 1. 死亡计时：每次 +1, 100 帧上限
     * 2. 每秒自动回复 HP/精神
     * 3. 水平与垂直位移处理
     * 4. 动作切换与显示状态同步
     * 5. 动画帧推进与动画结束后的状态切换
     * 6. 无敌时间结束处理
     */
    public final void update() {
        // 死亡计时
        if (this.dead && this.deathTimer < 100) {
            this.deathTimer++;
        }
        // 受击闪光效果（非 Soldier）
        if (!(this instanceof Soldier) && this.hitEffect != null && this.hitEffect.visible) {
            this.hitEffect.update();
        }
        // 每秒自动回复 HP/精神
        if (this.lastSecondTime == 0L) {
            this.lastSecondTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - this.lastSecondTime >= 1000L) {
            this.lastSecondTime = System.currentTimeMillis();
            // HP 每秒回复
            int hpGain = (this.hpRegen + this.hpRemainder) / 100;
            this.hpRemainder = (this.hpRegen + this.hpRemainder) % 100;
            setHp(this.hp + hpGain);
            // 精神每秒回复
            int staminaGain = (this.staminaRegen + this.staminaRemainder) / 100;
            this.staminaRemainder = (this.staminaRegen + this.staminaRemainder) % 100;
            setStamina(this.stamina + staminaGain);
        }

        // Movement runs before the animation check, so a setState made inside moveVertically is
        // shown this frame.
        moveHorizontally();      // 水平位移校正
        moveVertically();        // 垂直运动处理

        // 动作变化时重新设置动画
        if (this.animId != this.body.action) {
            setAction(this.animId, this.animLoop);
            this.struck.removeAllElements(); // 清空待处理碰撞
        }

        // 显示状态同步
        if (this.visible != this.body.visible) {
            this.body.setVisible(this.visible);
            if (this.effectIndex >= 0 && this.effectIndex < GameData.frontEffectTable[this.charId].length
                    && GameData.frontEffectTable[this.charId][this.effectIndex] != -1
                    && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 >= 0
                    && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 < this.frontEffects.length
                    && this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100] != null) {
                this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].setVisible(this.visible);
            }
            if (this.effectIndex >= 0 && this.effectIndex < GameData.backEffectTable[this.charId].length
                    && GameData.backEffectTable[this.charId][this.effectIndex] != -1
                    && GameData.backEffectTable[this.charId][this.effectIndex] / 100 >= 0
                    && GameData.backEffectTable[this.charId][this.effectIndex] / 100 < this.backEffects.length
                    && this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100] != null) {
                this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].setVisible(this.visible);
            }
        }

        this.body.update();

        // 同步前景/后景特效的动画帧
        if (this.effectIndex >= 0 && this.effectIndex < GameData.frontEffectTable[this.charId].length
                && GameData.frontEffectTable[this.charId][this.effectIndex] != -1
                && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 >= 0
                && GameData.frontEffectTable[this.charId][this.effectIndex] / 100 < this.frontEffects.length
                && this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100] != null) {
            this.frontEffects[GameData.frontEffectTable[this.charId][this.effectIndex] / 100].update();
        }
        // Unlike the front effect, the back effect advances only while active is set, which
        // setState controls for Soldiers.
        if (this.effectIndex >= 0 && this.effectIndex < GameData.backEffectTable[this.charId].length
                && GameData.backEffectTable[this.charId][this.effectIndex] != -1
                && GameData.backEffectTable[this.charId][this.effectIndex] / 100 >= 0
                && GameData.backEffectTable[this.charId][this.effectIndex] / 100 < this.backEffects.length
                && this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100] != null
                && this.active) {
            this.backEffects[GameData.backEffectTable[this.charId][this.effectIndex] / 100].update();
        }

        // 状态 11 的动画结束后，根据当前阶段决定下一个状态
        if (!this.body.looping && this.body.finished && this.state == 11) {
            if (this.phase == 1) {
                this.pendingState = 2;
            } else if (this.phase == 2) {
                this.pendingState = 3;
            } else if (this.phase == 0) {
                this.pendingState = 0;
            }
        }
        // 处理待切换状态：动画播放完毕后执行状态切换
        if (!this.body.looping && this.body.finished && this.pendingState != -1) {
            if (this.pendingState != 15) {
                setState(this.pendingState);
            } else {
                this.hp = 0;
                this.dead = true;
            }
        }

        // 无敌时间结束处理
        long currentTimeMillis = System.currentTimeMillis();
        // Uses wall-clock milliseconds, so the duration does not depend on frame rate.
        if (this.invincible && !this.dead && currentTimeMillis - this.invincStart > this.invincDuration) {
            this.invincible = false;      // 无敌时间结束，恢复显示
            this.visible = true;
        }
    }

    /**
     * 更新击退/击飞/眩晕状态
     *
     * 更新流程：
     *   1. 检查眩晕是否应该结束
     *   2. 处理水平击退移动（pushing 标志）
     *   3. 处理垂直击飞移动（knockedBack 标志）
     *   4. 死亡时闪烁
     *   5. 全部结束时重置状态
     */
    public final void updateKnockback() {
        // Every knockback step below only sets targets. update's movement methods apply them on
        // the next frame.
        if (!this.busy) {
            if (this.dead) {
                this.visible = false;  // 死亡角色隐藏
            }
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();

        // 眩晕状态结束
        if (this.stunned && currentTimeMillis - this.stunStart > this.stunDuration) {
            this.stunned = false;
        }

        // 水平方向击退：ease-out 减速
        if (this.pushing) {
            // With facing 0 the push moves toward smaller x, and otherwise toward larger x. The
            // target is reached when posX passes pushTargetX.
            if (this.facing == 0) {
                // 向左推移
                if (this.posX > this.pushTargetX) {
                    int step;
                    // Eases out by half the remaining distance, clamped to 1..8. From 40 away the
                    // steps are 8, 8, 8, 8, 4, 2, 1, 1. From 1 away, half rounds to 0 and the
                    // clamp raises it to 1.
                    if ((step = (this.posX - this.pushTargetX) / 2) > 8) {
                        step = 8;             // 最大速度限制
                    } else if (step <= 0) {
                        step = 1;             // 最小速度保证
                    }
                    setTargetX(-step);
                } else {
                    this.pushing = false;     // 到达目标位置
                }
            } else if (this.posX < this.pushTargetX) {
                // 向右推移
                int step;
                if ((step = (this.pushTargetX - this.posX) / 2) > 8) {
                    step = 8;
                } else if (step <= 0) {
                    step = 1;
                }
                setTargetX(step);
            } else {
                this.pushing = false;
            }
        }

        // 垂直方向击飞：ease-out 减速
        if (this.knockedBack) {
            // knockStartY is the lifted height, posY minus the lift distance. Each step is half
            // the remaining distance, capped at the size of the first jump step.
            if (this.posY > this.knockStartY) {
                int step;
                if ((step = (this.posY - this.knockStartY) / 2) > GraphicsUtil.abs(GameData.jumpSteps[0])) {
                    step = GraphicsUtil.abs(GameData.jumpSteps[0]);
                }
                setTargetY(-step);
            } else {
                this.knockedBack = false;
            }
        }

        // 死亡时闪烁
        if (this.dead && this.state != 15) {
            this.visible = !this.visible;
        }

        // 三种状态均结束时重置状态
        if (!this.stunned && !this.pushing && !this.knockedBack) {
            if (this.state != 15) {
                resetState();
                return;
            }
            if (this.body.finished) {
                resetState();
            }
        }
    }

    /**
     * 重置击退/击飞/眩晕状态，回到对应状态
     * 如果角色已死，保持隐藏
     */
    private void resetState() {
        // knockedBack is not cleared here. moveVertically clears it on landing or when rising is
        // blocked.
        this.busy = false;
        this.stunned = false;
        this.pushing = false;
        this.hitPairs.removeAllElements();

        // 状态14时根据阶段回到对应状态
        if (this.state == 14) {
            if (this.phase == 0) {
                setState(0);     // 就绪
            } else if (this.phase == 1) {
                setState(2);     // 跳跃
            } else if (this.phase == 2) {
                setState(3);     // 下落
            }
        } else {
            setState(this.state);
        }
        if (this.dead) {
            this.visible = false;  // 死亡角色隐藏
        }
    }

    /**
     * 水平位移校正
     *
     * 根据 onMap、leftOpen、rightOpen 和 freeMove 标志，
     * 将 posX 移到 targetX，或对齐到 8 像素格子边界，并维护移动计数。
     */
    public void moveHorizontally() {
        // 向左移动且 leftOpen：直接到达目标
        if (this.targetX < this.posX && this.onMap && this.leftOpen) {
            this.posX = this.targetX;
            this.targetX = this.posX;
            this.moveTicks++; // 移动计数
            return;
        }
        // 向左移动且未设 leftOpen：对齐到格子边界
        if (this.targetX < this.posX && this.onMap && !this.leftOpen) {
            // Snaps to just inside the cell to the right of the target's cell. targetX 37 gives
            // (4·8) + 9 = 41. Hitting a wall also ends any push at that spot.
            this.posX = (this.targetX / 8 << 3) + 8 + 1;  // 格子校正
            if (this.pushing) {
                this.pushTargetX = this.posX;
                this.pushing = false;
            }
            this.targetX = this.posX;
            this.moveTicks++;
            return;
        }
        // 向右移动且 rightOpen：直接到达目标
        if (this.targetX > this.posX && this.onMap && this.rightOpen) {
            this.posX = this.targetX;
            this.targetX = this.posX;
            this.moveTicks++;
            return;
        }
        // 向右移动且未设 rightOpen：对齐到格子边界
        if (this.targetX > this.posX && this.onMap && !this.rightOpen) {
            // Snaps to the last pixel before the target's cell. targetX 45 gives 40 - 1 = 39.
            this.posX = (this.targetX / 8 << 3) - 1;  // 格子校正
            if (this.pushing) {
                this.pushTargetX = this.posX;
                this.pushing = false;
            }
            this.targetX = this.posX;
            this.moveTicks++;
            return;
        }
        // freeMove 时直接移动到目标
        if (this.freeMove) {
            // freeMove takes the target without counting moveTicks.
            this.posX = this.targetX;
            this.targetX = this.posX;
            this.pushTargetX = this.posX;
            return;
        }
        // 其他情况：重置移动计数
        this.moveTicks = 0;
        if (this.pushing) {
            this.pushTargetX = this.posX;
            this.pushing = false;
        }
    }

    /**
     * 垂直运动处理
     *
     *   phase 1：上升，按 jumpSteps 逐帧移动，结束后转入 phase 2
     *   phase 0/2：下落或着地，着地后重置起跳步进与空中标志
     */
    public void moveVertically() {
        if (this.phase == 1) {
            // 上升阶段
            if (this.canRise) {
                // A lifted actor moves straight to the target set by updateKnockback and switches
                // to falling once it is no longer below that target.
                if (this.knockedBack) {
                    if (this.posY > this.targetY) {
                        this.posY = this.targetY;
                    } else {
                        this.phase = 2;              // 到达目标转换到下落阶段
                    }
                } else {
                    // 逐帧更新Y坐标
                    this.posY += GameData.jumpSteps[this.jumpStep];
                    this.slideSpeed = GraphicsUtil.abs(GameData.jumpSteps[this.jumpStep]);
                    if (this.jumpStep < GameData.jumpSteps.length - 1) {
                        this.jumpStep++;
                    } else {
                        this.phase = 2;          // 转换到下落阶段
                        if (this.state == 2) {
                            setState(3);
                        }
                    }
                }
                this.targetY = this.posY;
                return;
            }
            // 不能上升时直接转换阶段
            this.phase = 2;
            if (this.knockedBack) {
                this.knockedBack = false;
                this.knockStartY = this.posY;
                this.targetY = this.posY;
                return;
            }
            if (this.state == 2) {
                setState(3);             // 触发下落动画
                return;
            }

        // 下落阶段 / 地面
        } else if (this.phase == 0 || this.phase == 2) {

            if (this.canFall) {
                // Walking or idling off a ledge starts the fall animation.
                if (this.canDrop && !this.knockedBack && (this.state == 0 || this.state == 1)) {
                    setState(3);                 // 触发下落动画
                    this.phase = 2;              // 转换到下落阶段
                }
                // Y坐标逐帧变化
                this.posY -= GameData.jumpSteps[this.jumpStep];
                this.slideSpeed = GraphicsUtil.abs(GameData.jumpSteps[this.jumpStep]);
                if (this.jumpStep > 0) {
                    this.jumpStep -= 2;
                    if (this.jumpStep < 0) {
                        this.jumpStep = 0;
                    }
                }
                this.targetY = this.posY;
                return;
            }

            // 落地
            if (this.knockedBack) {
                this.knockedBack = false;
                this.knockStartY = this.posY;
                this.targetY = this.posY;
            } else if (this.state == 3 && this.jumpStep < this.jumpStartStep) {
                setState(4);
            } else if (this.state == 3) {
                setState(0);             // 回到就绪
            }
            // 回到地面，重置起跳步进和空中标志
            this.phase = 0;
            this.jumpStep = this.jumpStartStep;
            this.airAttackUsed = false;      // 落地后允许再次空中攻击
            this.doubleJumpUsed = false;        // 重置空中起跳标志
        }
    }
    public void onUp() {
        // A normal jump needs canJump from the state table. It keeps the jumpStep left by the last
        // landing, which is jumpStartStep.
        if (this.dead) return;
        if (this.canJump) {
            // 进入上升阶段
            this.phase = 1;
            setState(2);
            return;
        }
        // In state 7, up returns the actor to idle.
        if (this.state == 7) {
            setState(0);
            return;
        }
        // One extra jump while airborne, restarting the rise from jumpStartStep. doubleJumpUsed
        // blocks more until landing.
        if ((this.state == 2 || this.state == 3) && this.canDoubleJump && !this.doubleJumpUsed) {
            this.phase = 1;
            this.jumpStep = this.jumpStartStep;
            setState(2);
            this.doubleJumpUsed = true;
        }
    }

    public void onDown() {
        if (this.dead) return;
        // Guard state 6 is entered only when the current state allows guarding.
        if (this.canGuard) {
            setState(6);
        }
    }

    public void onMoveLeft() {
        if (this.dead) return;
        // The turn goes through setFacing, which does nothing when canTurn is false.
        if (this.facing == 0) {
            setFacing(1);
        }
        if (this.canMove) {
            // Walking only sets state 1 on the ground. In the air, the horizontal target still
            // moves.
            if (this.phase == 0) {
                setState(1); // walk
            }
            setTargetX(-this.moveSpeed);
        }
        // Tested after the turn attempt, so the dash fires only when the actor is still at facing
        // 0, for example when canTurn blocked the turn. It then pushes 40 pixels toward smaller x
        // through updateKnockback.
        if (this.canDash && this.facing == 0) {
            setState(16); // dash
            this.pushing = true;
            this.busy = true;
            this.pushTargetX = this.posX - 40;
        }
    }

    /**
     * Mirror of onMoveLeft: facing 0 walks toward larger x, and the dash needs facing 1 and
     * targets posX + 40.
     */
    public void onMoveRight() {
        if (this.dead) return;
        if (this.facing == 1) {
            setFacing(0);
        }
        if (this.canMove) {
            if (this.phase == 0) {
                setState(1); // walk
            }
            setTargetX(this.moveSpeed);
        }
        if (this.canDash && this.facing == 1) {
            setState(16); // dash
            this.pushing = true;
            this.busy = true;
            this.pushTargetX = this.posX + 40;
        }
    }

    public final void onAttack() {
        if (this.dead) return;

        if (this.canAttack) {
            // A ground attack starts state 8 and lunges one moveSpeed step in the facing direction
            // (facing 0 toward larger x).
            if (this.state == 0 || this.state == 1 || this.state == 5) {
                setState(8);
                if (this.facing == 0) {
                    setTargetX(this.moveSpeed);
                } else {
                    setTargetX(-this.moveSpeed);
                }
                return;
            }
            // One air attack per airborne period, tracked by airAttackUsed.
            if (this.state == 2 || this.state == 3) {
                if (!this.airAttackUsed) {
                    setState(11); // air attack
                    this.airAttackUsed = true;
                }
                return;
            }
            if (this.state == 7 || this.state == 6) {
                setState(12);
                return;
            }
        } else {
            // While an attack blocks new attacks, a press after frame 0 queues the next combo step
            // (8→9, 9→10). It fires when the current animation ends.
            if (this.state == 8 && this.body.getFrame() > 0) {
                this.pendingState = 9; // combo2
                return;
            }
            if (this.state == 9 && this.body.getFrame() > 0) {
                this.pendingState = 10; // combo3
                return;
            }
        }
    }

    public final int useSkill(int skillId) {
        // Return codes: 1 dead, 999 Soldier stats too short, 3 Soldier value at stats[3][0] not
        // positive, 4 cooling down, 5 not enough stamina, and 0 otherwise. A 0 is also returned
        // when nothing started because attacks were blocked or the actor was airborne.
        if (this.dead) return 1;

        if (this instanceof Soldier) {
            if (3 >= this.stats.length) return 999;
            if (this.stats[3][0] <= 0) return 3;
            if (this.timers[0] > 0) return 4;
        }

        if (this.canAttack) {
            int cost = 45;
            if (this instanceof Soldier) {
                // A Soldier's cost grows linearly with stats[3][0]. Other actors pay a flat 45.
                cost = GameData.skillTable[0][0] + this.stats[3][0] * GameData.skillTable[0][1];
            }
            if (this.stamina < cost) return 5;
            if (this.phase == 0 && this.stamina >= cost) {
                setState(13); // special execute
                if (this instanceof Soldier) {
                    // Soldier overrides are applied after setState(13) so they replace the table's
                    // animation, action type and effect. The effect sprites are synced to this
                    // effectIndex by update's animId check.
                    this.animId = (GameData.skillTable[0][2] << 1) + this.facing;
                    this.actionType = GameData.skillTable[0][3];
                    this.effectIndex = GameData.skillTable[0][4];
                    this.timers[0] = GameData.skillCooldowns[0];
                }
                // Stamina is reduced directly rather than through setStamina.
                this.stamina -= cost;
                // For these two character ids, the skill ends by killing the actor once its
                // animation finishes.
                if (this.charId == 11 || this.charId == 14) {
                    this.pendingState = 15;
                }
            }
        }
        return 0;
    }

    public final void markHit(int x, int y) {
        // hitCount is a byte, so it wraps to negative after 127 hits.
        this.hitFlag = true;
        this.hitCount++;
        this.goalX = x;
        this.goalY = y;
    }

    public final void takeDamage(int damage, int pushDist, int liftDist, Actor attacker) {
        // hp is changed directly rather than through setHp, so the two-thirds and one-third flags
        // are left as they were. A killing blow with no knockback gets 60 pixels of push and lift.
        this.hp -= damage;
        if (this.hp <= 0) {
            this.hp = 0;
            this.dead = true;
            if (pushDist == 0) pushDist = 60;
            if (liftDist == 0) liftDist = 60;
        }
        // 攻击命中时显示受击闪光效果
        if (damage > 0 && !(this instanceof Soldier) && this.hitEffect != null) {
            this.hitEffect.setAction(0, false);
            this.hitEffect.setFrame(0);
            // The flash lands within ±20 pixels horizontally of the actor and ±30 vertically
            // around half its boxHeight above screenY.
            this.hitEffect.setPosition(this.screenX + this.rng.randomInRange(-20, 20),
                    this.screenY - (this.boxHeight >> 1) + this.rng.randomInRange(-30, 30));
            this.hitEffect.setVisible(true);
        }
        this.busy = true;
        boolean isBoss = false;
        // A monster with more than 30 sprite actions, once killed, gets no knockback and goes to
        // the death state 15 below.
        if (this instanceof Monster && this.dead && this.body.getActionCount() > 30) {
            // 动作数超过 30 的怪物死亡时不被击退
            isBoss = true;
        }
        if (isBoss) {
            liftDist = 0;
            pushDist = 0;
        }
        if (this.powerLevel > 0) {
            liftDist = 0;
            pushDist = 0;
        }
        // Setup push
        if (pushDist > 0) {
            this.pushing = true;
            // Pushes away from the attacker: an attacker at a larger x pushes toward a smaller x.
            if (this.posX < attacker.posX) {
                this.pushTargetX = this.posX - pushDist;
            } else {
                this.pushTargetX = this.posX + pushDist;
            }
        }
        // Setup lift
        if (liftDist > 0) {
            this.knockedBack = true;
            // Lifting switches to the rising phase. moveVertically then follows targets from
            // updateKnockback toward knockStartY.
            this.knockStartY = this.posY - liftDist;
            this.phase = 1; // up
        }
        // Stun for monsters without power level
        if (this instanceof Monster && this.powerLevel == 0) {
            // Stun shortens with tier: 1500 ms at tier 0, 1000 at tier 1, 500 at tier 2.
            int stunMs = 1500 - this.tier * 500;
            this.stunned = true;
            this.stunDuration = stunMs;
            this.stunStart = System.currentTimeMillis();
        }
        // Play hit animation
        if (this.pushing || this.stunned || this.knockedBack) {
            // Actors with a powerLevel keep their current state and are never pushed, lifted or
            // stunned.
            if (this.powerLevel == 0) {
                setState(14);
            }
        }
        if (isBoss) {
            setState(15); // full death
        }
        // Every hit, including a killing one, restarts the invincibility window.
        startInvincible(3000);
    }

    public void startInvincible(int durationMs) {
        this.invincible = true;
        // The window length is fixed at 3000 ms, and the timer starts now.
        this.invincDuration = 3000;
        this.invincStart = System.currentTimeMillis();
    }

    public final void setFacing(int newFacing) {
        if (!this.canTurn) return;
        this.facing = newFacing;
        // Reapplies the state so animId picks up the new facing, then restores the frame index so
        // the animation continues mirrored instead of restarting.
        setState(this.state);
        int frame = this.body.getFrame();
        setAction(this.animId, this.animLoop);
        this.body.setFrame(frame);
        this.moveTicks = 0;
    }


    public final void setTargetX(int dx) {
        // Deltas are relative to the current position, so setTargetX(0) cancels pending horizontal
        // movement.
        this.targetX = this.posX + dx;
    }

    public final void setTargetY(int dy) {
        this.targetY = this.posY + dy;
    }

    public final void onIdle() {
        if (this.dead) return;
        // Acts only when walking on the ground. A walk longer than 20 movement frames ends in stop
        // state 5, a shorter one in idle state 0.
        if (this.phase != 0 || this.state != 1) return;
        if (this.moveTicks > 20) {
            setState(5); // stop
        } else {
            setState(0); // idle
        }
    }

    /**
     * 设置角色状态（核心状态机切换方法）
     *
     * 从状态配置表读取目标状态的所有属性（动画、特效索引、各类标志），
     * 更新所有内部标志。
     */
    public final void setState(int newState) {
        this.state = newState;
        // 动画 ID = 动画序号 * 2 + 朝向
        this.animId = (GameData.stateTable[this.state][0] << 1) + this.facing;
        this.animLoop = GameData.stateFlags[this.state][0];
        this.canAttack = GameData.stateFlags[this.state][1];
        // Every state change overwrites the follow-up, so entering a state cancels any combo
        // queued before it.
        this.pendingState = GameData.stateTable[this.state][1];     // 动画结束后切换的状态，-1 表示无
        this.canMove = GameData.stateFlags[this.state][2];          // 是否可以移动
        this.canTurn = GameData.stateFlags[this.state][3];          // 是否可以转向
        this.canJump = GameData.stateFlags[this.state][4];
        this.canGuard = GameData.stateFlags[this.state][5];
        this.actionType = GameData.stateTable[this.state][2];       // 特技类型
        this.effectIndex = GameData.stateTable[this.state][3];         // 特效索引

        // Soldier 专属标志
        if (this instanceof Soldier) {
            this.canDash = GameData.stateFlags[this.state][6];    // 是否可以冲撞
            this.shielded = GameData.stateFlags[this.state][7];
        } else {
            // Dash is possible only for Soldiers, whose state flags carry extra columns 6 and 7.
            this.canDash = false;
        }

        // Soldier 专项：仅特技类型 3 时推进后景特效
        if (this instanceof Soldier) {
            this.active = false;
            // The condition reduces to actionType == 3. A Soldier's back effect animates only in
            // such states, while non-Soldiers keep the active value set by loadCharacter.
            if (this.actionType != 1 && this.actionType != 2 && this.actionType == 3) {
                this.active = true;
            }
        }
    }
}
