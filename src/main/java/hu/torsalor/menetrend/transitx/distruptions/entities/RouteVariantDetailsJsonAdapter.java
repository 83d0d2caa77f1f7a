/*
 * Converts RouteVariantDetails to and from a JSON object with ten snake_case keys. The constructor
 * asks Moshi once for one adapter per field type and reuses them, so route_color and
 * route_text_color share one adapter, and route_name and variant_desc share another. fromJson
 * reads the keys in any order into locals, then checks that each required key was seen and calls
 * the RouteVariantDetails constructor; toJson writes all ten keys in one fixed order. The key
 * order in options fixes the case numbers in fromJson, so the two must be changed together.
 */
package hu.torsalor.menetrend.transitx.distruptions.entities;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import model.ColorValue;
import model.VariantId;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.time.Instant;

public final class RouteVariantDetailsJsonAdapter extends JsonAdapter {

    /**
     * The position of each name here is the number selectName returns for it, and the switch in
     * fromJson depends on those positions: variant_id is 0 and segments is 9. Adding or reordering
     * names means renumbering the cases.
     */
    private final JsonReader.Options options = JsonReader.Options.of("variant_id", "route_name", "route_color", "route_text_color", "route_type", "variant_desc", "alert_description", "updated_at", "stops", "segments");
    private final JsonAdapter<VariantId> variantIdAdapter;
    private final JsonAdapter<String> routeNameAdapter;
    private final JsonAdapter<ColorValue> routeColorAdapter;
    /**
     * Looked up for the primitive int type but typed as Integer, so fromJson can keep the value in
     * a boxed local whose null means the key has not been seen yet.
     */
    private final JsonAdapter<Integer> routeTypeAdapter;
    private final JsonAdapter<String> alertDescriptionAdapter;
    private final JsonAdapter<Instant> updatedAtAdapter;
    private final JsonAdapter<List<RouteVariantStop>> stopsAdapter;
    private final JsonAdapter<List<RouteVariantSegmentDetails>> segmentsAdapter;

    public RouteVariantDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // No qualifier annotations are passed, so each lookup asks Moshi for its unqualified
        // adapter of that type.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.variantIdAdapter = moshi.adapter(VariantId.class, noAnnotations, "variantId");
        this.routeNameAdapter = moshi.adapter(String.class, noAnnotations, "routeName");
        this.routeColorAdapter = moshi.adapter(ColorValue.class, noAnnotations, "routeColor");
        this.routeTypeAdapter = moshi.adapter(int.class, noAnnotations, "routeType");
        this.alertDescriptionAdapter = moshi.adapter(String.class, noAnnotations, "alertDescription");
        this.updatedAtAdapter = moshi.adapter(Instant.class, noAnnotations, "updatedAt");
        // Element types are given as parameterized List types, so Moshi builds list adapters that
        // hand each element to the adapter for RouteVariantStop or RouteVariantSegmentDetails.
        this.stopsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RouteVariantStop.class), noAnnotations, "stops");
        this.segmentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RouteVariantSegmentDetails.class), noAnnotations, "segments");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null, meaning its key has not been seen yet; if a key appears
        // twice, the later value overwrites the earlier one.
        Integer routeType = null;
        VariantId variantId = null;
        String routeName = null;
        ColorValue routeColor = null;
        ColorValue routeTextColor = null;
        String variantDesc = null;
        String alertDescription = null;
        Instant updatedAt = null;
        List<RouteVariantStop> stops = null;
        List<RouteVariantSegmentDetails> segments = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed;
            // such a key is skipped together with its value, so extra keys in the input never fail
            // the parse.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    variantId = this.variantIdAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails at once, naming both the
                    // property and the JSON key, before the rest of the object is read.
                    if (variantId == null) {
                        throw Util.unexpectedNull("variantId", "variant_id", reader);
                    }
                    // continue has the same effect as break here: both go back to the loop
                    // condition for the next key.
                    continue;
                case 1:
                    routeName = this.routeNameAdapter.fromJson(reader);
                    if (routeName == null) {
                        throw Util.unexpectedNull("routeName", "route_name", reader);
                    }
                    break;
                case 2:
                    routeColor = this.routeColorAdapter.fromJson(reader);
                    if (routeColor == null) {
                        throw Util.unexpectedNull("routeColor", "route_color", reader);
                    }
                    break;
                case 3:
                    // The text color reuses the route color adapter because both fields have the
                    // same type.
                    routeTextColor = this.routeColorAdapter.fromJson(reader);
                    if (routeTextColor == null) {
                        throw Util.unexpectedNull("routeTextColor", "route_text_color", reader);
                    }
                    break;
                case 4:
                    routeType = this.routeTypeAdapter.fromJson(reader);
                    if (routeType == null) {
                        throw Util.unexpectedNull("routeType", "route_type", reader);
                    }
                    break;
                case 5:
                    // variantDesc reuses the route_name adapter, which is a plain String adapter.
                    variantDesc = this.routeNameAdapter.fromJson(reader);
                    if (variantDesc == null) {
                        throw Util.unexpectedNull("variantDesc", "variant_desc", reader);
                    }
                    break;
                case 6:
                    // alert_description and updated_at may be null or absent: nothing checks them
                    // here or after the loop, so the constructor receives null in either case.
                    alertDescription = this.alertDescriptionAdapter.fromJson(reader);
                    break;
                case 7:
                    updatedAt = this.updatedAtAdapter.fromJson(reader);
                    break;
                case 8:
                    stops = this.stopsAdapter.fromJson(reader);
                    if (stops == null) {
                        throw Util.unexpectedNull("stops", "stops", reader);
                    }
                    break;
                case 9:
                    segments = this.segmentsAdapter.fromJson(reader);
                    if (segments == null) {
                        throw Util.unexpectedNull("segments", "segments", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Once the whole object is consumed, a required local that is still null means its key
        // never appeared, and missingProperty reports that; this is a different error from the
        // unexpectedNull thrown inside the loop for an explicit null.
        if (variantId == null) {
            throw Util.missingProperty("variantId", "variant_id", reader);
        }
        if (routeName == null) {
            throw Util.missingProperty("routeName", "route_name", reader);
        }
        if (routeColor == null) {
            throw Util.missingProperty("routeColor", "route_color", reader);
        }
        if (routeTextColor == null) {
            throw Util.missingProperty("routeTextColor", "route_text_color", reader);
        }
        if (routeType == null) {
            throw Util.missingProperty("routeType", "route_type", reader);
        }
        // Unboxed only after the null check above, so this cannot throw; for example, route_type 3
        // arrives as Integer 3 and is passed on as int 3.
        int routeTypeValue = routeType;
        if (variantDesc == null) {
            throw Util.missingProperty("variantDesc", "variant_desc", reader);
        }
        if (stops == null) {
            throw Util.missingProperty("stops", "stops", reader);
        }
        if (segments == null) {
            throw Util.missingProperty("segments", "segments", reader);
        }
        return new RouteVariantDetails(variantId, routeName, routeColor, routeTextColor, routeTypeValue, variantDesc, alertDescription, updatedAt, stops, segments);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The raw JsonAdapter signature takes Object, so the value is cast first; a value of
        // another type fails with ClassCastException, and a null passes the cast but is stopped by
        // the checks below, in both cases before anything is written.
        RouteVariantDetails routeVariantDetails = (RouteVariantDetails) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(routeVariantDetails, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All ten keys are written in options order on every call, including alert_description and
        // updated_at when they are null; the output for a null comes from those two adapters.
        writer.beginObject();
        writer.name("variant_id");
        this.variantIdAdapter.toJson(writer, routeVariantDetails.variantId);
        writer.name("route_name");
        this.routeNameAdapter.toJson(writer, routeVariantDetails.routeName);
        writer.name("route_color");
        this.routeColorAdapter.toJson(writer, routeVariantDetails.routeColor);
        writer.name("route_text_color");
        this.routeColorAdapter.toJson(writer, routeVariantDetails.routeTextColor);
        writer.name("route_type");
        // The int field is boxed to Integer so that it can pass through routeTypeAdapter.
        this.routeTypeAdapter.toJson(writer, routeVariantDetails.routeType);
        writer.name("variant_desc");
        this.routeNameAdapter.toJson(writer, routeVariantDetails.variantDesc);
        writer.name("alert_description");
        this.alertDescriptionAdapter.toJson(writer, routeVariantDetails.alertDescription);
        writer.name("updated_at");
        this.updatedAtAdapter.toJson(writer, routeVariantDetails.updatedAt);
        writer.name("stops");
        this.stopsAdapter.toJson(writer, routeVariantDetails.stops);
        writer.name("segments");
        this.segmentsAdapter.toJson(writer, routeVariantDetails.segments);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RouteVariantDetails)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RouteVariantDetails)";
    }
}
