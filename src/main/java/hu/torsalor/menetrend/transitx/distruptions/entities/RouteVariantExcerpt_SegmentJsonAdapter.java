/*
 * Converts a RouteVariantExcerpt.Segment, an int length plus a status id string, to and from a
 * two-key object. Reading switches on each key's position in options, keeps the last value per key
 * and requires both at the end; writing emits length and then status_id.
 */
package hu.torsalor.menetrend.transitx.distruptions.entities;

import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import ud.b0_2;
import ud.e0_2;
import ud.s_2;
import ud.x_2;

import vd.b_2;

public final class RouteVariantExcerpt_SegmentJsonAdapter extends s_2 {

    public final s_2<String> statusIdAdapter;

    public final s_2<Integer> lengthAdapter;

    /**
     * Index 0 is length and index 1 is status_id, matching the switch cases in b.
     */
    public final x_2.a_2 options = x_2.a_2.a(new String[] {
        "length",
        "status_id"
    });

    @Override public Object b(x_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer length = null;
        String statusId = null;

        reader.d();
        while (reader.u()) {
            switch (reader.Z(options)) {
            case -1:
                reader.c0();
                reader.i0();
                continue;
            case 0:
                // A null from lengthAdapter fails at once through b_2.n, while a key that never
                // appears fails after the loop through b_2.g, so the two cases give different
                // errors.
                Object fromJson = lengthAdapter.b(reader);
                if (fromJson == null) {
                    throw b_2.n("length", "length", reader);
                } else {
                    length = (Integer) fromJson;
                    continue;
                }
            case 1:
                Object fromJson2 = statusIdAdapter.b(reader);
                if (fromJson2 == null) {
                    throw b_2.n("statusId", "status_id", reader);
                } else {
                    statusId = (String) fromJson2;
                    continue;
                }
            }
        }
        reader.o();
        // length is checked before statusId, so input with neither key reports length.
        if (length == null) {
            throw b_2.g("length", "length", reader);
        } else {
            Integer num = (Integer) length;
            if (statusId == null) {
                throw b_2.g("statusId", "status_id", reader);
            } else {
                // length is unboxed only after its null check has passed.
                RouteVariantExcerpt.Segment segment = new RouteVariantExcerpt.Segment(num.intValue(), statusId);
                return segment;
            }
        }
    }

    @Override public void f(b0_2 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        RouteVariantExcerpt.Segment segment = (RouteVariantExcerpt.Segment)obj;

        RouteVariantExcerpt.Segment segment2 = segment;
        writer.d();
        writer.z("length");
        // The primitive length is boxed to fit the Integer-typed adapter.
        this.lengthAdapter.f(writer, Integer.valueOf(segment2.length));
        writer.z("status_id");
        this.statusIdAdapter.f(writer, segment2.statusId);
        writer.t();
    }

    @Override public String toString() {
        return "GeneratedJsonAdapter(RouteVariantExcerpt.Segment)";
    }

    public RouteVariantExcerpt_SegmentJsonAdapter(e0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE requests the primitive int type rather than the boxed class.
        this.lengthAdapter = moshi.d(Integer.TYPE, EmptySet.INSTANCE, "length");
        this.statusIdAdapter = moshi.d(String.class, EmptySet.INSTANCE, "statusId");
    }
}
