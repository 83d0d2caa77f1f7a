/*
 * Once added to Moshi, the annotated pairs let StopId and VariantId values read and write as bare
 * JSON strings, wrapped or unwrapped unchanged.
 */
package hu.torsalor.menetrend.transitx.distruptions.moshi.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import model.VariantId;

import transit.StopId;

/**
 * Adapters between JSON id strings and the stop and variant id types.
 */
public final class IdAdapters {
    @FromJson
    public StopId stopIdFromJson(String value) {
        return new StopId(value);
    }

    @ToJson
    public String stopIdToJson(StopId value) {
        return value.getValue();
    }

    @FromJson
    public VariantId variantIdFromJson(String value) {
        return new VariantId(value);
    }

    @ToJson
    public String variantIdToJson(VariantId value) {
        return value.getValue();
    }
}
