/*
 * Keeps a screen's arguments under one fixed key, so that write and read agree on either side of a
 * fragment's arguments.
 */
package arguments;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Arguments of a screen, kept in a Bundle as one Parcelable.
 */
public final class BundleArgs {

    private static final String KEY = "args";

    private BundleArgs() {
    }

    public static Bundle write(Parcelable args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, args);
        return bundle;
    }

    public static Parcelable read(Bundle bundle) {
        return bundle.getParcelable(KEY);
    }
}
