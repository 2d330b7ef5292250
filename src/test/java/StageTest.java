/*
 * Checks stage entry, movement and leaving by starting a game with newGame, choosing a stage with
 * enterStage, then reading the shared canvas (top menu, map, monsters) and the hero's pixel
 * position. Movement tests hold keys for real time or poll with waitFor, because positions only
 * change as time passes.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StageTest extends GameTestCase {
    @Test
    public void aRankAtTheHerosLevelLoadsItsMapWithTheHeroOnTheStart() {
        Soldier hero = newGame();
        enterStage("độ khó 1");
        assertNull(canvas.top());
        assertNotNull(canvas.map);
        // The first special tile is taken as the start: element 0 is its kind (0 here), and
        // elements 1 and 2 are its column and row, so the hero's pixels divided by tileSize must
        // match them.
        int[] start = canvas.map.findSpecialTiles()[0];
        assertEquals(0, start[0]);
        assertEquals(start[1], hero.posX / canvas.map.tileSize);
        assertEquals(start[2], hero.posY / canvas.map.tileSize);
        assertTrue(canvas.monsters.size() > 1);
    }

    @Test
    public void aRankAboveTheHerosLevelShowsTheLevelItAsks() {
        newGame();
        enterStage("độ khó 3");
        // The required level must appear after the start of the header, so index 0 fails too.
        assertTrue(header(), header().indexOf("tu luyện tới 5trở lên") > 0);
    }

    @Test
    public void walkingStopsAtTheWallAndAJumpLandsOnTheFloor() throws Exception {
        final Soldier hero = newGame();
        enterStage("độ khó 1");
        int startX = hero.posX;
        final int floorY = hero.posY;
        canvas.keyPressed(LEFT);
        Thread.sleep(1500);
        canvas.keyReleased(LEFT);
        assertTrue(hero.posX < startX);
        // Holding left for 1.5 s must end exactly one pixel past the first tile column (tileSize +
        // 1), so the wall blocks the hero instead of letting it pass.
        assertEquals(canvas.map.tileSize + 1, hero.posX);

        press(UP);
        // First wait proves the jump rose more than 20 pixels; the second waits for phase 0, taken
        // as landed, before comparing Y with the floor.
        waitFor(new Condition() {
            public boolean holds() {
                return hero.posY < floorY - 20;
            }
        });
        waitFor(new Condition() {
            public boolean holds() {
                return hero.phase == 0;
            }
        });
        assertEquals(floorY, hero.posY);
    }

    @Test
    public void leaveReturnsToTheTown() {
        newGame();
        enterStage("độ khó 1");
        press(RIGHT_SOFT);
        choose("rời khỏi");
        assertNull(canvas.map);
        assertEquals("thị trấn ", header());
    }
}
