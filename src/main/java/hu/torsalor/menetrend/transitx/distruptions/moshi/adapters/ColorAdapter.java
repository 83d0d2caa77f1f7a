/*
 * Converts JSON color strings to ColorValue objects with Android's Color.parseColor, and writes
 * them back through ColorValue.toString. Any failure while parsing, including an empty string,
 * reaches Moshi as a JsonDataException.
 */
package hu.torsalor.menetrend.transitx.distruptions.moshi.adapters;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;

import model.ColorValue;

/**
 * Adapter between JSON color strings and ColorValue, which wraps the parsed color int.
 */
public final class ColorAdapter {
    @FromJson
    public ColorValue fromJson(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // An empty string gets its own check so that it fails like any malformed color; the
            // catch below wraps this exception too.
            if (value.length() == 0) {
                throw new IllegalArgumentException("color value must not be empty (use null instead)");
            }
            return new ColorValue(Color.parseColor(value));
        } catch (Exception e) {
            // Wrapping every failure in JsonDataException makes Moshi treat it as malformed input.
            throw new JsonDataException(e);
        }
    }

    @ToJson
    public String toJson(ColorValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String result = value.toString();
        return result;
    }
}
