/*
 * Sets DisruptionsClient.instance when the process starts, before any activity is created. View
 * models that load in their constructors therefore find the client ready.
 */
package hu.torsalor.menetrend;

import android.app.Application;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.transitx.distruptions.DisruptionsClient;

/**
 * Points the disruptions client at the server of the distruptions_base_url setting.
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DisruptionsClient.instance = new DisruptionsClient(getString(R.string.distruptions_base_url));
    }
}
