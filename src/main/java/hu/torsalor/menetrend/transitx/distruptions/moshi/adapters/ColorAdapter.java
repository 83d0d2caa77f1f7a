package hu.torsalor.menetrend.transitx.distruptions.moshi.adapters;

import android.graphics.Color;

import l2.d_2;

import ud.h0_2;
import ud.p_2;
import ud.u_2;

import xf.a_2;

/**
 * Adapter between JSON color strings and a_2, which wraps the parsed color int.
 */
public final class ColorAdapter {
    @p_2
    public xf.a_2 fromJson(String value) {
        d_2.h(value, "value");
        try {
            // An empty string is rejected on purpose; a missing color must be sent as null.
            if (value.length() == 0) {
                throw new IllegalArgumentException("color value must not be empty (use null instead)");
            }
            return new a_2(Color.parseColor(value));
        } catch (Exception e) {
            throw new u_2(e);
        }
    }

    @h0_2
    public String toJson(a_2 value) {
        d_2.h(value, "value");
        String result = value.toString();
        return result;
    }
}
