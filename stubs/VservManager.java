// Stand-in for the ad service's SDK: it shows no ad, it only hands over as the SDK does.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
    public static boolean startMainApp;
    X midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = (X) midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        midlet.constructorMainApp();
        midlet.startMainApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
