// Stand-in for the analytics service, which can't be had here: each event is only logged.
package analytics;

import android.app.Activity;
import android.util.Log;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public void logScreenView(Activity activity, String screenName, String screenClass) {
        log("screen_view " + screenName + " " + (screenClass != null ? screenClass : activity.getClass().getSimpleName()));
    }

    public void logRefresh() {
        log("refresh");
    }

    public void logItemClick(String itemType) {
        log("item_click " + itemType);
    }

    public void logButtonClick(String buttonName) {
        log("button_click " + buttonName);
    }

    private void log(String event) {
        Log.i("Analytics", event);
    }
}
