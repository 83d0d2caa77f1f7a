// Stand-in for an obfuscated name of com.squareup.moshi.internal.Util.
package vd;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import ud.x_2;

public final class b_2 {
    /** Util.DEFAULT_CONSTRUCTOR_MARKER */
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private b_2() {
    }

    /** Util.unexpectedNull */
    public static JsonDataException n(String propertyName, String jsonName, x_2 reader) {
        // Moshi's Util takes a JsonReader rather than an x_2, so the wrapper's reader is passed
        // on.
        return Util.unexpectedNull(propertyName, jsonName, reader.reader);
    }

    /** Util.missingProperty */
    public static JsonDataException g(String propertyName, String jsonName, x_2 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.reader);
    }
}
