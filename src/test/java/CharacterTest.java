/*
 * Drives the character and skill screens with key presses and checks the hero's fields. Free
 * points from a level-up go into strength only when the confirmation row is yes. The skill
 * screen's MP figure must match what useSkill actually takes.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CharacterTest extends GameTestCase {
    /**
     * Opens the strength row, presses RIGHT the given number of times, then FIRE, then chooses the
     * answer row. With one RIGHT and yes, 3 free points drop to 1 and strength rises by 2.
     */
    private void addStrength(int rights, String answer) {
        choose("lực lượng");
        for (int i = 0; i < rights; i++) {
            press(RIGHT);
        }
        press(FIRE);
        choose(answer);
    }

    @Test
    public void pointsGoIntoStrengthOnYesAndNowhereOnCancel() {
        Soldier hero = newGame();
        // Exactly the exp still needed gives one level, which the header then shows as 3 free
        // points.
        hero.addExp(hero.expToNext);
        choose("nhân vật");
        assertTrue(header(), header().startsWith("điểm tự do 3|"));
        int strength = hero.strength;
        addStrength(1, "xác định");
        assertEquals(strength + 2, hero.strength);
        assertEquals(1, hero.freePoints);
        assertEquals("lực lượng " + hero.strength, canvas.top().items[1].text);

        // Cancel leaves both the strength and the one remaining point unchanged.
        addStrength(0, "hủy bỏ");
        assertEquals(strength + 2, hero.strength);
        assertEquals(1, hero.freePoints);
    }

    @Test
    public void withoutFreePointsNothingIsAdded() {
        Soldier hero = newGame();
        choose("nhân vật");
        int strength = hero.strength;
        // A new hero has no free points, so even three RIGHT presses and yes change nothing.
        addStrength(3, "xác định");
        assertEquals(strength, hero.strength);
        assertEquals(0, hero.freePoints);
    }

    @Test
    public void theSkillScreenShowsTheMpThatTheSkillCosts() {
        Soldier hero = newGame();
        choose("kỹ năng");
        choose("kỹ năng 1");
        int stamina = hero.stamina;
        // Casting once measures the real MP cost, which must appear in the header between bars.
        hero.useSkill(0);
        assertTrue(header(), header().indexOf("|tiêu hao ma pháp " + (stamina - hero.stamina) + "|") > 0);
        press(FIRE);
        assertEquals("kỹ năng ", header());
    }
}
