/*
 * Converts a RouteVariantExcerpt to and from a keyed form whose nine names are listed in options.
 * Reading loops over the input and switches on the position of each key in options. It hands the
 * value to one of the per-type adapters fixed in the constructor and keeps the last value seen for
 * each field. After the loop, every field except alert_description and updated_at must have been
 * set, or an exception is thrown. Writing emits all nine keys in a fixed order through the same
 * adapters, so both directions share the adapter fields.
 */
package hu.torsalor.menetrend.transitx.distruptions.entities;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import model.ColorValue;
import model.VariantId;

import ud.b0_2;
import ud.e0_2;
import ud.s_2;
import ud.x_2;

import vd.b_2;

import java.time.Instant;

public final class RouteVariantExcerptJsonAdapter extends s_2 {

    /**
     * Used for alert_description only; unlike the other string fields, a null result from it is
     * stored rather than rejected.
     */
    public final s_2<String> nullableStringAdapter;

    public final s_2<List<RouteVariantExcerpt.Segment>> segmentsAdapter;

    /**
     * Obtained for the primitive int type; read results arrive as a boxed Integer and are unboxed
     * only when the excerpt is built.
     */
    public final s_2<Integer> routeTypeAdapter;

    /**
     * Shared by route_name and variant_desc, which are both required strings.
     */
    public final s_2<String> routeNameAdapter;

    public final s_2<Instant> updatedAtAdapter;

    /**
     * Shared by route_color and route_text_color, which are both required.
     */
    public final s_2<ColorValue> colorAdapter;

    public final s_2<VariantId> variantIdAdapter;

    /**
     * The index of each name here is the case number in the reading switch, so reordering or
     * inserting a name means changing the switch with it; for example updated_at at index 7 is
     * handled by case 7.
     */
    public final x_2.a_2 options = x_2.a_2.a(new String[] {
        "variant_id",
        "route_name",
        "route_color",
        "route_text_color",
        "route_type",
        "variant_desc",
        "alert_description",
        "updated_at",
        "segments"
    });

    /**
     * Every field starts as null so the checks after the loop can tell an absent key from a
     * present one; a key repeated in the input simply overwrites the earlier value.
     */
    @Override public Object b(x_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer routeType = null;
        VariantId variantId = null;
        String routeName = null;
        ColorValue routeColor = null;
        ColorValue routeTextColor = null;
        String variantDesc = null;
        String alertDescription = null;
        Instant updatedAt = null;
        List<RouteVariantExcerpt.Segment> segments = null;

        reader.d();
        while (reader.u()) {
            // Cases 0 to 8 are the positions in options; the -1 branch stores no value and leaves
            // every local untouched.
            switch (reader.Z(options)) {
            case -1:
                reader.c0();
                reader.i0();
                continue;
            case 0:
                // A present key whose value the adapter turns into null fails at once through
                // b_2.n, which is given both the Java property and the key name; a key that never
                // appears fails later, in the checks after the loop, through b_2.g.
                Object fromJson = variantIdAdapter.b(reader);
                if (fromJson == null) {
                    throw b_2.n("variantId", "variant_id", reader);
                } else {
                    variantId = (VariantId) fromJson;
                    continue;
                }
            case 1:
                Object fromJson2 = routeNameAdapter.b(reader);
                if (fromJson2 == null) {
                    throw b_2.n("routeName", "route_name", reader);
                } else {
                    routeName = (String) fromJson2;
                    // break only leaves the switch, so the loop goes on to the next key exactly as
                    // the continue in case 0 does.
                    break;
                }
            case 2:
                Object fromJson3 = colorAdapter.b(reader);
                if (fromJson3 == null) {
                    throw b_2.n("routeColor", "route_color", reader);
                } else {
                    routeColor = (ColorValue) fromJson3;
                    break;
                }
            case 3:
                Object fromJson4 = colorAdapter.b(reader);
                if (fromJson4 == null) {
                    throw b_2.n("routeTextColor", "route_text_color", reader);
                } else {
                    routeTextColor = (ColorValue) fromJson4;
                    break;
                }
            case 4:
                Object fromJson5 = routeTypeAdapter.b(reader);
                if (fromJson5 == null) {
                    throw b_2.n("routeType", "route_type", reader);
                } else {
                    routeType = (Integer) fromJson5;
                    break;
                }
            case 5:
                // variant_desc is read through routeNameAdapter because both are required strings;
                // a null result still fails under the variantDesc name.
                Object fromJson6 = routeNameAdapter.b(reader);
                if (fromJson6 == null) {
                    throw b_2.n("variantDesc", "variant_desc", reader);
                } else {
                    variantDesc = (String) fromJson6;
                    break;
                }
            case 6:
                // No null check here, so an explicit null and an absent key both leave
                // alertDescription null.
                alertDescription = (String) nullableStringAdapter.b(reader);
                break;
            case 7:
                // updated_at is optional as well; a null result is kept, and the field reaches the
                // constructor even when the key never appeared.
                updatedAt = (Instant) updatedAtAdapter.b(reader);
                break;
            case 8:
                Object fromJson7 = segmentsAdapter.b(reader);
                if (fromJson7 == null) {
                    throw b_2.n("segments", "segments", reader);
                } else {
                    segments = (List<RouteVariantExcerpt.Segment>) fromJson7;
                    break;
                }
            }
        }
        reader.o();
        // Required fields are checked in constructor order, so only the first missing one is
        // reported; for example, with both route_name and segments absent, the error names
        // routeName.
        if (variantId == null) {
            throw b_2.g("variantId", "variant_id", reader);
        } else if (routeName == null) {
            throw b_2.g("routeName", "route_name", reader);
        } else if (routeColor == null) {
            throw b_2.g("routeColor", "route_color", reader);
        } else if (routeTextColor == null) {
            throw b_2.g("routeTextColor", "route_text_color", reader);
        } else if (routeType == null) {
            throw b_2.g("routeType", "route_type", reader);
        } else {
            Integer num = (Integer) routeType;
            if (variantDesc == null) {
                throw b_2.g("variantDesc", "variant_desc", reader);
            } else {
                String str = variantDesc;
                if (segments == null) {
                    throw b_2.g("segments", "segments", reader);
                } else {
                    // routeType is unboxed here, which is possible only because its null check
                    // above has already passed.
                    RouteVariantExcerpt routeVariantExcerpt = new RouteVariantExcerpt(variantId, routeName, routeColor, routeTextColor, num.intValue(), str, alertDescription, updatedAt, segments);
                    return routeVariantExcerpt;
                }
            }
        }
    }

    /**
     * The value must be non-null and is rejected with the message shown otherwise. Both optional
     * keys are still written whatever their values, each through its own adapter.
     */
    @Override public void f(b0_2 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        RouteVariantExcerpt routeVariantExcerpt = (RouteVariantExcerpt)obj;

        RouteVariantExcerpt routeVariantExcerpt2 = routeVariantExcerpt;
        writer.d();
        writer.z("variant_id");
        this.variantIdAdapter.f(writer, routeVariantExcerpt2.variantId);
        writer.z("route_name");
        this.routeNameAdapter.f(writer, routeVariantExcerpt2.routeName);
        writer.z("route_color");
        this.colorAdapter.f(writer, routeVariantExcerpt2.routeColor);
        writer.z("route_text_color");
        this.colorAdapter.f(writer, routeVariantExcerpt2.routeTextColor);
        writer.z("route_type");
        // The primitive routeType is boxed to fit the Integer-typed adapter.
        this.routeTypeAdapter.f(writer, Integer.valueOf(routeVariantExcerpt2.routeType));
        writer.z("variant_desc");
        this.routeNameAdapter.f(writer, routeVariantExcerpt2.variantDesc);
        writer.z("alert_description");
        this.nullableStringAdapter.f(writer, routeVariantExcerpt2.alertDescription);
        writer.z("updated_at");
        this.updatedAtAdapter.f(writer, routeVariantExcerpt2.updatedAt);
        writer.z("segments");
        this.segmentsAdapter.f(writer, routeVariantExcerpt2.segments);
        writer.t();
    }

    @Override public String toString() {
        return "GeneratedJsonAdapter(RouteVariantExcerpt)";
    }

    /**
     * Adapters are obtained once here. String is requested twice: once for the required strings,
     * and once for alert_description, whose null result b keeps.
     */
    public RouteVariantExcerptJsonAdapter(e0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        s_2 next = moshi.d(VariantId.class, EmptySet.INSTANCE, "variantId");
        this.variantIdAdapter = next;
        this.routeNameAdapter = moshi.d(String.class, EmptySet.INSTANCE, "routeName");
        this.colorAdapter = moshi.d(ColorValue.class, EmptySet.INSTANCE, "routeColor");
        this.routeTypeAdapter = moshi.d(Integer.TYPE, EmptySet.INSTANCE, "routeType");
        this.nullableStringAdapter = moshi.d(String.class, EmptySet.INSTANCE, "alertDescription");
        this.updatedAtAdapter = moshi.d(Instant.class, EmptySet.INSTANCE, "updatedAt");
        // Types.newParameterizedType builds the type List<RouteVariantExcerpt.Segment>, so the
        // request carries the element type and not just the raw List.
        this.segmentsAdapter = moshi.d(Types.newParameterizedType(List.class, RouteVariantExcerpt.Segment.class), EmptySet.INSTANCE, "segments");
    }
}
