public class Monster extends Actor {

    // 构造函数，参数为ID
    public Monster(int iId) {
        loadCharacter(iId);
    }

    // AI更新，参数为目标
    public void onHitBy(Actor enemy) {
        if (busy) {
            return;
        }

        // 自动移动
        if (posX < hitX) {
            onMoveRight();
            if (targetX >= hitX && targetX <= hitX + moveSpeed) {
                hitX = targetX;
            }
        } else if (posX > hitX) {
            onMoveLeft();
            if (targetX >= hitX - moveSpeed && targetX <= hitX) {
                hitX = targetX;
            }
        } else {
            int r = rng.randomInRange(0, 10000);
            if (r < comboCount) {
                int newTarget = -1;
                if (fallSpeed > posX + moveSpeed) {
                    newTarget = rng.randomInRange(posX, fallSpeed);
                }
                r = rng.randomInRange(0, 100);
                if (r < 50 && jumpSpeed < posX - moveSpeed) {
                    newTarget = rng.randomInRange(jumpSpeed, posX);
                }
                if (newTarget != -1) {
                    int t = newTarget;
                    hitX = t;
                }
            } else {
                onIdle();
            }
        }

        // 追踪目标
        if (GraphicsUtil.abs(enemy.posX - posX) <= attackRange && enemy.posY <= posY
                && enemy.posY >= posY - boxHeight && enemy.posX - guardTime >= jumpSpeed
                && enemy.posX + guardTime <= fallSpeed
                && rng.randomInRange(0, 10000) < comboWindow) {
            int r = rng.randomInRange(enemy.posX - guardTime, enemy.posX + guardTime);
            hitX = r;
        }

        // 面向目标并出招
        if (enemy.posX >= posX - guardTime && enemy.posX <= posX + guardTime
                && enemy.posY - enemy.boxHeight <= posY && enemy.posY >= boxTop) {
            int r = rng.randomInRange(0, 10000);
            if (r < knockDist) {
                if (enemy.posX > posX && facing == 1) {
                    setFacing(0);
                } else if (enemy.posX < posX && facing == 0) {
                    setFacing(1);
                }
                checkSkill(0);
            }
            if (r < hitStun) {
                if (enemy.posX > posX && facing == 1) {
                    setFacing(0);
                } else if (enemy.posX < posX && facing == 0) {
                    setFacing(1);
                }
                onSpecial();
            }
        }
    }

    // 空实现
    public final void startInvincible(int iCount) {
    }
}
