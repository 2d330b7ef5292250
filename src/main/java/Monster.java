/**
 * Enemy actor whose think step, called with its target each update, drives patrol wandering,
 * chasing within patrol bounds, turning to face the target and attacking. Each decision is rolled
 * against a chance out of 10000.
 */
public class Monster extends Actor {

    // 构造函数，参数为ID
    public Monster(int iId) {
        loadCharacter(iId);
    }

    // AI更新，参数为目标
    public void think(Actor enemy) {
        // Skips all AI while busy.
        if (busy) {
            return;
        }

        // 自动移动
        if (posX < goalX) {
            onMoveRight();
            // When targetX lands within one moveSpeed past goalX, goalX is moved onto it so the
            // walk ends there rather than stepping over the goal.
            if (targetX >= goalX && targetX <= goalX + moveSpeed) {
                goalX = targetX;
            }
        } else if (posX > goalX) {
            onMoveLeft();
            if (targetX >= goalX - moveSpeed && targetX <= goalX) {
                goalX = targetX;
            }
        } else {
            int r = rng.randomInRange(0, 10000);
            // Idle roll against wanderChance out of 10000; for example, 250 gives a 2.5% chance
            // per call.
            if (r < wanderChance) {
                int newTarget = -1;
                if (patrolRight > posX + moveSpeed) {
                    newTarget = rng.randomInRange(posX, patrolRight);
                }
                r = rng.randomInRange(0, 100);
                // If there is room, a left point replaces the right one half the time; with no
                // room on either side, goalX stays put.
                if (r < 50 && patrolLeft < posX - moveSpeed) {
                    newTarget = rng.randomInRange(patrolLeft, posX);
                }
                if (newTarget != -1) {
                    goalX = newTarget;
                }
            } else {
                onIdle();
            }
        }

        // 追踪目标
        if (GraphicsUtil.abs(enemy.posX - posX) <= attackRange && enemy.posY <= posY
                && enemy.posY >= posY - boxHeight && enemy.posX - strikeRange >= patrolLeft
                && enemy.posX + strikeRange <= patrolRight
                && rng.randomInRange(0, 10000) < chaseChance) {
            // Chases only when the target is within attackRange horizontally, within the box
            // height above posY, and its plus or minus strikeRange window lies inside the patrol
            // bounds. goalX then becomes a random point in that window.
            goalX = rng.randomInRange(enemy.posX - strikeRange, enemy.posX + strikeRange);
        }

        // 面向目标并出招
        if (enemy.posX >= posX - strikeRange && enemy.posX <= posX + strikeRange
                && enemy.posY - enemy.boxHeight <= posY && enemy.posY >= boxTop) {
            int r = rng.randomInRange(0, 10000);
            // Skill and attack compare the same roll, so a roll below both thresholds triggers
            // both.
            if (r < skillChance) {
                // facing 0 is chosen when the target has a greater x, and facing 1 when its x is
                // smaller.
                if (enemy.posX > posX && facing == 1) {
                    setFacing(0);
                } else if (enemy.posX < posX && facing == 0) {
                    setFacing(1);
                }
                useSkill(0);
            }
            if (r < attackChance) {
                if (enemy.posX > posX && facing == 1) {
                    setFacing(0);
                } else if (enemy.posX < posX && facing == 0) {
                    setFacing(1);
                }
                onAttack();
            }
        }
    }

    // 空实现
    public final void startInvincible(int durationMs) {
    }
}
