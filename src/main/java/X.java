/*
 * Runs the game's MIDlet lifecycle behind a manager's start screen: startApp first shows that
 * screen with an app config table, and once the manager's startMainApp flag is set, later startApp
 * calls create or resume the shared MainCanvas and display it. pauseApp forwards to the canvas
 * only after that flag is set. constructorMainApp stores the static singleton that startMainApp
 * and quitApp rely on.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class X extends MIDlet {
    static X singleton;
    public static SoundManager soundManager = null;
    static MainCanvas game = null;
    
    /**
     * Creates the canvas on the first call; later calls reuse it and call showNotify to resume it
     * before making it current.
     */
    public void startMainApp() {
        if (game == null) {
            game = new MainCanvas();
        } else {
            game.showNotify();
        }
        Display.getDisplay(singleton).setCurrent(game);
    }
    
    public void pauseMainApp() {
        // game must be non-null, so this only works after startMainApp.
        game.hideNotify();
    }
    
    public void destroyMainApp(boolean unconditional) {}
    
    static void quitApp() {
        // Destroys first, then builds a fresh config table for the end screen.
        singleton.destroyApp(true);
        configHashTable = new Hashtable();
        configHashTable.put("appId", "YOUR_APP_ID");
        configHashTable.put("viewMandatory", "true");
        new VservManager(singleton, configHashTable).showAtEnd();
    }
    
    public void pauseApp() {
        // Until the flag is set no canvas has been created, so pausing is skipped.
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }
    
    public void destroyApp(boolean unconditional) {
        destroyMainApp(unconditional);
    }
    
    public void constructorMainApp() {
        singleton = this;
        soundManager = new SoundManager(0x1);
        soundManager.LoadPlayList(GAME_SOUND_FILES, GAME_SOUND_TYPES, GAME_SOUND_FLAGS);
    }
    
    protected void startApp() {
        if (VservManager.startMainApp) {
            this.startMainApp();
            return;
        }
        // Stops a repeated startApp from opening a second start screen before the flag is set.
        if (X.isStartInstanceRunning) {
            return;
        }
        X.isStartInstanceRunning = true;
        configHashTable = new Hashtable();
        configHashTable.put("appId", "YOUR_APP_ID");
        configHashTable.put("viewMandatory", "true");
        new VservManager(this, configHashTable).showAtStart();
    }
    
    /**
     * Indexed by the SND_ constants, with the type and flag arrays parallel: index 2 is /d.wav,
     * type 1, flag 2.
     */
    private static final String[] GAME_SOUND_FILES = {"/m.mid", "/w.mid", "/d.wav"};
    
    public static final int SND_MENU = 0;
    public static final int SND_END = 1;
    public static final int SND_BOARD = 2;
    
    private static final byte[] GAME_SOUND_TYPES = {0, 0, 1};
    
    private static final byte[] GAME_SOUND_FLAGS = {0, 1, 2};
    
    static Hashtable configHashTable;
    static boolean isStartInstanceRunning = false;
}
