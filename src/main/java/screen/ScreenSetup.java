/*
 * Makes an activity window's status bar colour transparent; this static method is all the class
 * offers, and it cannot be instantiated.
 */
package screen;

import android.app.Activity;
import android.graphics.Color;

/**
 * Lets a screen whose toolbar container pads itself below the status bar draw under that bar.
 */
public final class ScreenSetup {

    private ScreenSetup() {
    }

    public static void apply(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
