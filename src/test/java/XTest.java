/*
 * Drives the app headlessly through its lifecycle; tests run in name order because they share one
 * running MIDlet, so start, pause and resume, sound switching and exit happen in that sequence,
 * with exit last.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class XTest {

    @BeforeClass
    public static void start() throws Exception {
        // Boots the emulator headless on the app's class, then waits a second so startup completes
        // before the first test.
        Headless.main(new String[] {"--usesystemclassloader", "X"});
        Thread.sleep(1000);
    }

    static boolean playing(SoundManager sounds, int id) {
        // A sound counts as playing only while its player is in STARTED state.
        return sounds.players[id].getState() == Player.STARTED;
    }

    @Test
    public void a_start() {
        assertTrue(VservManager.startMainApp);
        assertSame(X.game, Display.getDisplay(X.singleton).getCurrent());
        assertTrue(playing(X.soundManager, X.SND_MENU));
    }

    @Test
    public void b_pauseAndResume() throws Exception {
        MainCanvas game = X.game;
        X.singleton.pauseApp();
        assertFalse(playing(X.soundManager, X.SND_MENU));
        X.singleton.startApp();
        Thread.sleep(500);
        assertSame(game, Display.getDisplay(X.singleton).getCurrent());
    }

    @Test
    public void c_oneSoundAtATime() {
        X.soundManager.play(X.SND_MENU);
        X.soundManager.play(X.SND_END);
        assertTrue(playing(X.soundManager, X.SND_END));
        assertFalse(playing(X.soundManager, X.SND_MENU));
    }

    @Test
    public void d_missingFileStaysSilent() {
        SoundManager sounds = new SoundManager(0x1);
        // The first file is absent, so its player stays null and play(0) returns quietly; the
        // second gets flag 1 and so plays once.
        sounds.LoadPlayList(new String[] {"/none.mid", "/w.mid"}, new byte[] {0, 0}, new byte[] {0, 1});
        sounds.play(0);
        sounds.play(1);
        assertTrue(playing(sounds, 1));
    }

    @Test
    public void e_exit() {
        X.game.commandAction(new Command("Exit", Command.EXIT, 1), X.game);
        // After quitting, the emulator's current MIDlet is no longer this app.
        assertNotSame(X.singleton, MIDletBridge.getCurrentMIDlet());
    }
}
