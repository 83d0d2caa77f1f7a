/*
 * Moshi adapter that reads JSON strings into java.time.Instant with Instant.parse, which expects
 * ISO-8601 instant text ending in Z. It writes an Instant back with toString, which produces that
 * same form, and rethrows any parse failure as JsonDataException.
 */
package hu.torsalor.menetrend.transitx.distruptions.moshi.adapters;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;

import java.time.Instant;

public final class MoshiInstantAdapter {
    @FromJson
    public Instant fromJson(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Instant instant = Instant.parse(value);
            Intrinsics.checkNotNullExpressionValue(instant, "{\n            Instant.parse(value)\n        }");
            return instant;
        } catch (Exception e) {
            // Parse errors such as DateTimeParseException become JsonDataException, so Moshi
            // reports them as malformed data.
            throw new JsonDataException(e);
        }
    }

    @ToJson
    public String toJson(Instant value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String result = value.toString();
        Intrinsics.checkNotNullExpressionValue(result, "value.toString()");
        return result;
    }
}
