/**
 * Drives a monster that wanders and chases on both axes. think picks goalX and goalY, steps toward
 * them through the onMove and onUp/onDown calls, and may attack when the target is in reach.
 * moveHorizontally and moveVertically then commit the pending targetX and targetY to the position.
 * Chances are out of 10000, so a wanderChance of 100 fires about once per hundred calls.
 */
public final class Monster2 extends Monster {

	public Monster2(int id) {
		super(id);
	}

	public final void think(Actor target) {
		int reachedX;
		int reachedY;
		int distance;
		if (this.busy) {
			return;
		}
		reachedX = 0;
		reachedY = 0;
		if (this.posX < this.goalX) {
			this.onMoveRight();
			// Once the pending targetX lands within one moveSpeed of goalX, goalX is pulled onto
			// it so posX can equal goalX exactly and the reached branch runs.
			if (this.targetX >= this.goalX - this.moveSpeed && this.targetX <= this.goalX + this.moveSpeed) {
				this.goalX = this.targetX;
			}
		} else if (this.posX > this.goalX) {
			this.onMoveLeft();
			if (this.targetX >= this.goalX - this.moveSpeed && this.targetX <= this.goalX + this.moveSpeed) {
				this.goalX = this.targetX;
			}
		} else {
			reachedX = 1;
			if (this.rng.randomInRange(0, 10000) < this.wanderChance) {
				int n = -1;
				if (this.patrolRight > this.posX + this.moveSpeed) {
					n = this.rng.randomInRange(this.posX, this.patrolRight);
				}
				// The right pick is made first and then replaced half the time by a left pick when
				// there is room on the left. If neither side has room, n stays -1 and goalX is
				// kept.
				if (this.rng.randomInRange(0, 100) < 50 && this.patrolLeft < this.posX - this.moveSpeed) {
					n = this.rng.randomInRange(this.patrolLeft, this.posX);
				}
				if (n != -1) {
					this.goalX = n;
				}
			}
		}
		if (this.posY < this.goalY) {
			this.onDown();
			if (this.targetY >= this.goalY && this.targetY <= this.goalY + this.slideSpeed) {
				this.goalY = this.targetY;
			}
		} else if (this.posY > this.goalY) {
			this.onUp();
			if (this.targetY >= this.goalY - this.slideSpeed && this.targetY <= this.goalY) {
				this.goalY = this.targetY;
			}
		} else {
			reachedY = 1;
			if (this.rng.randomInRange(0, 10000) < this.wanderChance) {
				distance = this.slideSpeed * this.rng.randomInRange(3, 10);
				int n = -1;
				if (this.rng.randomInRange(0, 100) < 50) {
					n = 1;
				}
				// Above y 0 the move is always downward.
				if (this.posY < 0) {
					n = 1;
				}
				this.goalY = this.posY + n * distance;
			}
		}
		// hitFlag is cleared only after both goals are reached, and while it is set no chasing or
		// attacking happens.
		if (reachedX != 0 && reachedY != 0) {
			this.hitFlag = false;
		}
		if (!this.hitFlag) {
			if (GraphicsUtil.abs(target.posX - this.posX) <= this.attackRange &&
                    GraphicsUtil.abs(target.posY - this.posY) <= this.attackRange &&
                    this.rng.randomInRange(0, 10000) < this.chaseChance) {
				this.goalX = this.rng.randomInRange(target.posX - this.strikeRange, target.posX + this.strikeRange);
			}
			if (GraphicsUtil.abs(target.posY - this.posY) <= this.attackRange &&
                    this.rng.randomInRange(0, 10000) < this.chaseChance) {
				this.goalY = this.rng.randomInRange(target.posY - this.strikeRange, target.posY + this.strikeRange);
			}
			if (target.posX >= this.posX - this.strikeRange &&
                    target.posX <= this.posX + this.strikeRange &&
                    target.posY - target.boxHeight <= this.posY &&
                    target.posY >= this.boxTop) {
				int n;
				// One roll n serves both checks, so when it is below both skillChance and
				// attackChance the monster uses skill 0 and attacks in the same call.
				if ((n = this.rng.randomInRange(0, 10000)) < this.skillChance) {
					// Facing 0 is right and 1 is left, matching onMoveRight and onMoveLeft.
					if (target.posX > this.posX && this.facing == 1) {
						this.setFacing(0);
					} else if (target.posX < this.posX && this.facing == 0) {
						this.setFacing(1);
					}
					this.useSkill(0);
				}
				if (n < this.attackChance) {
					if (target.posX > this.posX && this.facing == 1) {
						this.setFacing(0);
					} else if (target.posX < this.posX && this.facing == 0) {
						this.setFacing(1);
					}
					this.onAttack();
				}
			}
		}
	}

	public final void moveHorizontally() {
		this.posX = this.targetX;
		this.targetX = this.posX;
	}

	public final void moveVertically() {
		this.posY = this.targetY;
		this.targetY = this.posY;
		// Knockback ends once posY is back to no more than knockStartY plus 2.
		if (this.knockedBack && this.posY <= this.knockStartY + 2) {
			this.knockedBack = false;
		}
	}

	public final void onUp() {
		if (this.dead) {
			return;
		}
		if (!this.canMove) {
			return;
		}
		this.setTargetY(-this.slideSpeed);
		// The check keeps a monster already in state 1 from being set to it again on every step.
		if (this.state != 1) {
			this.setState(1);
		}
	}

	public final void onDown() {
		if (this.dead) {
			return;
		}
		if (!this.canMove) {
			return;
		}
		this.setTargetY(this.slideSpeed);
		if (this.state != 1) {
			this.setState(1);
		}
	}

	public final void onMoveLeft() {
		if (this.dead) {
			return;
		}
		if (!this.canMove) {
			return;
		}
		if (this.facing == 0) {
			this.setFacing(1);
		}
		this.setTargetX(-this.moveSpeed);
		if (this.state != 1) {
			this.setState(1);
		}
	}

	public final void onMoveRight() {
		if (this.dead) {
			return;
		}
		if (!this.canMove) {
			return;
		}
		if (this.facing == 1) {
			this.setFacing(0);
		}
		this.setTargetX(this.moveSpeed);
		if (this.state != 1) {
			this.setState(1);
		}
	}
}
