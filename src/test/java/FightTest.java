/*
 * Plays the first stage of the first realm on rank 1 and checks fights through the canvas fields.
 * It covers hit damage and its floating number, kill rewards and the level-up, skill refusals, a
 * flyer's move, the boss bar, the exit and the hero's death. Fields the game loop also touches are
 * written inside synchronized (canvas), the same lock waitFor holds, so each change lands between
 * two ticks.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class FightTest extends GameTestCase {
    private Soldier hero;

    private Monster firstMonster() {
        hero = newGame();
        enterStage("độ khó 1");
        // Takes the first monster that isn't the boss: when element 0 is the boss, element 1 is
        // used instead.
        return (Monster) canvas.monsters.elementAt(canvas.monsters.elementAt(0) == canvas.boss ? 1 : 0);
    }

    /**
     * Holds the monster beside the hero, presses FIRE and waits until its hp drops below the value
     * read before the press.
     */
    private void hit(final Monster m) throws Exception {
        placeBeside(m, hero);
        final int hp = m.hp;
        press(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return m.hp < hp;
            }
        });
    }

    // Waits for the end-of-stage dialog, checks its text and closes it back to the town.
    private void closeEndDialog(String text) throws Exception {
        waitFor(new Condition() {
            public boolean holds() {
                return canvas.top() != null;
            }
        });
        assertEquals(text, header());
        press(FIRE);
        assertEquals("thị trấn ", header());
    }

    @Test
    public void aHitLowersTheMonstersHpAndShowsTheNumber() throws Exception {
        Monster m = firstMonster();
        hit(m);
        // Message type 0 carries the damage dealt, read here as maxHp minus the hp left after one
        // hit.
        assertTrue(hasMessage(0, m.maxHp - m.hp));
    }

    @Test
    public void aKillGivesExperienceGoldAndALevelAtTheThreshold() throws Exception {
        final Monster m = firstMonster();
        int gold = canvas.gold;
        int exp = m.calcExp(hero);
        synchronized (canvas) {
            // With 1 hp any hit kills, and expAcc one short of expToNext makes the kill's exp
            // cross the threshold.
            m.hp = 1;
            hero.expAcc = hero.expToNext - 1;
        }
        hit(m);
        assertTrue(m.dead);
        assertEquals(2, hero.level);
        // The gold reward is level * 3 + 5, so a level 2 monster would bring 11.
        assertEquals(gold + m.level * 3 + 5, canvas.gold);
        // Types -3, -2 and -4 are the exp gained, the level-up and the gold; a value of -1 matches
        // any value.
        assertTrue(hasMessage(-3, exp));
        assertTrue(hasMessage(-2, -1));
        assertTrue(hasMessage(-4, m.level * 3 + 5));
        // goal.remaining counts down by one per kill from the monster count.
        assertEquals(canvas.monsters.size() - 1, canvas.goal.remaining);
    }

    @Test
    public void theSkillAnswersNotEnoughMpAndCooldown() throws Exception {
        firstMonster();
        synchronized (canvas) {
            // With no stamina the first press only shows the not-enough-MP message, type -6.
            hero.stamina = 0;
        }
        press(Canvas.KEY_NUM1);
        assertTrue(hasMessage(-6, -1));
        synchronized (canvas) {
            hero.stamina = hero.maxStamina;
        }
        press(Canvas.KEY_NUM1);
        assertEquals(13, hero.state);
        // At skill level 1 the cost is base 20 plus 5 per level, so full stamina drops by 25.
        assertEquals(hero.maxStamina - GameData.skillTable[0][0] - GameData.skillTable[0][1], hero.stamina);
        // A second press within the cooldown gives message type -8 instead of a cast.
        press(Canvas.KEY_NUM1);
        assertTrue(hasMessage(-8, -1));
    }

    @Test
    public void aFlyerFliesAcrossToItsPatrolPoint() {
        firstMonster();
        // Character id 4 flies; with its patrol point level with it, one think and update move it
        // moveSpeed to the right and not at all vertically, so 100 becomes 103.
        Monster2 flyer = new Monster2(4);
        flyer.setPosition(100, 100);
        flyer.goalX = 200;
        flyer.goalY = 100;
        flyer.think(hero);
        flyer.update();
        assertEquals(100 + flyer.moveSpeed, flyer.posX);
        assertEquals(100, flyer.posY);
    }

    @Test
    public void theBossBarFollowsItsHp() throws Exception {
        firstMonster();
        final Monster boss = canvas.boss;
        assertTrue(boss.powerLevel > 0);
        hit(boss);
        waitFor(new Condition() {
            public boolean holds() {
                // The bar holds hp as wholeCount units of divisor plus a partial remainder; with
                // divisor 100, hp 250 would show 2 whole and 50 partial.
                return canvas.bossBar.wholeCount * canvas.bossBar.divisor + canvas.bossBar.partial == boss.hp;
            }
        });
        assertTrue(boss.hp < boss.maxHp);
    }

    @Test
    public void theExitClearsTheStage() throws Exception {
        Monster m = firstMonster();
        synchronized (canvas) {
            // With one kill left, killing this monster opens the exit.
            canvas.goal.remaining = 1;
            m.hp = 1;
        }
        hit(m);
        assertNotNull(canvas.exit);
        synchronized (canvas) {
            // Standing on the exit's spawn point ends the stage with the success dialog.
            hero.setPosition(canvas.exit.spawnX, canvas.exit.spawnY);
        }
        closeEndDialog("vượt ải thành công ");
    }

    @Test
    public void theHerosDeathReturnsHimToTheTownRestored() throws Exception {
        Monster m = firstMonster();
        synchronized (canvas) {
            hero.stamina = 0;
            hero.takeDamage(hero.hp, 0, 0, m);
        }
        closeEndDialog("ngài đã bị đánh bại ");
        // Returning to the town after the defeat refills both hp and stamina to their maximums.
        assertEquals(hero.maxHp, hero.hp);
        assertEquals(hero.maxStamina, hero.stamina);
    }
}
