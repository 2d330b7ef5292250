/**
 * Holds counters and timing values for one game; the constructor sets interval to 30 and timeoutMs
 * to 2000, starts remaining at startValue, zeroes score, stage and elapsedMs, and clears title.
 */
public final class GameSettings {
    int stage;
    String title;
    int remaining;
    int interval;
    int startValue;
    int score;
    int level;
    int lives;
    long elapsedMs;
    int timeoutMs;
    private GraphicsUtil utils;

    public GameSettings(int id, int startValue, int flags) {
        this.interval = 30;
        this.startValue = startValue;
        timeoutMs = 2000;
        score = 0;
        remaining = startValue;
        stage = 0;
        title = "";
        elapsedMs = 0L;
        utils = new GraphicsUtil();
    }
}
