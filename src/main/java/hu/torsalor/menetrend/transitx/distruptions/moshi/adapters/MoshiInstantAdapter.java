package hu.torsalor.menetrend.transitx.distruptions.moshi.adapters;

import l2.d_2;

import ud.h0_2;
import ud.p_2;
import ud.u_2;

import xl.g_2;

public final class MoshiInstantAdapter {
    @p_2
    public g_2 fromJson(String value) {
        d_2.h(value, "value");
        try {
            g_2 instant = g_2.x(value);
            d_2.g(instant, "{\n            Instant.parse(value)\n        }");
            return instant;
        } catch (Exception e) {
            throw new u_2(e);
        }
    }

    @h0_2
    public String toJson(g_2 value) {
        d_2.h(value, "value");
        // The written text must stay in a form that fromJson parses back.
        String result = value.toString();
        d_2.g(result, "value.toString()");
        return result;
    }
}
