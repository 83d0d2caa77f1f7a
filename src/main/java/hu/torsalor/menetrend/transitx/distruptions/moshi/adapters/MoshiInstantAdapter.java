package hu.torsalor.menetrend.transitx.distruptions.moshi.adapters;

import l2.d_2;

import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;

import java.time.Instant;

public final class MoshiInstantAdapter {
    @FromJson
    public Instant fromJson(String value) {
        d_2.h(value, "value");
        try {
            Instant instant = Instant.parse(value);
            d_2.g(instant, "{\n            Instant.parse(value)\n        }");
            return instant;
        } catch (Exception e) {
            throw new JsonDataException(e);
        }
    }

    @ToJson
    public String toJson(Instant value) {
        d_2.h(value, "value");
        // The written text must stay in a form that fromJson parses back.
        String result = value.toString();
        d_2.g(result, "value.toString()");
        return result;
    }
}
