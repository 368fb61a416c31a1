/*
 * Ties sound to visibility: showing the canvas starts the menu sound, hiding it stops whatever
 * plays, and its single Exit command quits.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class MainCanvas extends Canvas implements CommandListener {

    public MainCanvas() {
        addCommand(new Command("Exit", Command.EXIT, 1));
        setCommandListener(this);
    }

    protected void showNotify() {
        X.soundManager.play(X.SND_MENU);
    }

    protected void hideNotify() {
        X.soundManager.stop();
    }

    protected void paint(Graphics g) {
        // Blank placeholder for the game's art.
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    /**
     * Only the Exit command is ever added, so any command quits without inspecting c.
     */
    public void commandAction(Command c, Displayable d) {
        X.quitApp();
    }
}
