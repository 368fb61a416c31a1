/*
 * Loads one realized player per file and keeps at most one playing, since play stops the current
 * sound first; media errors are swallowed, so a bad file stays silent.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class SoundManager {
    boolean soundOn;
    Player[] players;
    byte[] playCounts;
    Player playing;

    public SoundManager(int options) {
        // Bit 0 of options turns sound on, e.g. 0x1 enables it and 0x2 does not.
        soundOn = (options & 0x1) != 0;
    }

    public void LoadPlayList(String[] files, byte[] types, byte[] flags) {
        players = new Player[files.length];
        playCounts = flags;
        for (int i = 0; i < files.length; i++) {
            try {
                players[i] = Manager.createPlayer(getClass().getResourceAsStream(files[i]), types[i] == 0 ? "audio/midi" : "audio/x-wav");
                players[i].realize();
            } catch (Exception e) {
            }
        }
    }

    public void play(int id) {
        stop();
        if (!soundOn || players[id] == null) {
            return;
        }
        try {
            // A flag of 0 loops forever through -1; any other value is the play count.
            players[id].setLoopCount(playCounts[id] == 0 ? -1 : playCounts[id]);
            players[id].start();
            playing = players[id];
        } catch (Exception e) {
        }
    }

    public void stop() {
        try {
            playing.stop();
        } catch (Exception e) {
        }
        playing = null;
    }
}
