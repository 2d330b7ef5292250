/*
 * Plays looping MIDI background music from bundled resources through one MMAPI Player. play
 * creates the player on first use from the path chosen by musicId, then walks it from its current
 * state through realize, prefetch and start. stop closes and discards the player, so the next play
 * builds a new one; only then does a different musicId take effect.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class MidiPlayer {

    // 播放器对象
    private Player player;

    // Midi文件路径
    private String[] midiPaths = {
            "/0.mid",
            "/1.mid",
            "/2.mid",
            "/3.mid",
            "/4.mid",
            "/5.mid",
            "/6.mid",
            "/7.mid",
            "/8.mid",
            "/7.mid",
            "/10.mid",
            "/11.mid",
            "/12.mid"
    };

    // 播放
    public final void play(int musicId) {
        if (player == null) {
            // musicId is read only when no player exists, and it must index midiPaths.
            player = createPlayer(midiPaths[musicId]);
        }
        if (player != null) {
            try {
                if (player.getState() == Player.UNREALIZED) {
                    player.realize();
                    player.prefetch();
                    // A loop count of -1 repeats playback indefinitely.
                    player.setLoopCount(-1);
                    player.start();
                } else if (player.getState() == Player.REALIZED) {
                    player.prefetch();
                    player.setLoopCount(-1);
                    player.start();
                } else if (player.getState() == Player.PREFETCHED) {
                    player.setLoopCount(-1);
                    player.start();
                } else {
                    // A player that is already started is left as it is.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 停止
    public final void stop() {
        if (player != null) {
            if (player.getState() != Player.CLOSED) {
                player.close();
            }
            // The reference is released only once the player reports CLOSED.
            if (player.getState() == Player.CLOSED) {
                player = null;
            }
        }
    }

    // 创建一个midi播放器
    private Player createPlayer(String fileName) {
        Player p = null;
        try {
            // Returns null on failure, and play then does nothing.
            p = Manager.createPlayer(getClass().getResourceAsStream(fileName), "audio/midi");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }
}
