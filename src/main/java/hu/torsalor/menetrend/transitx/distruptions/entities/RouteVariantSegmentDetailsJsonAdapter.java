/*
 * Converts a RouteVariantSegmentDetails to and from an object with first_stop_index,
 * last_stop_index and status. The read loop switches on each key's position in options and stores
 * the value from the matching adapter. The two indexes share one int adapter, and status goes
 * through the adapter obtained for ServiceStatus. All three values are required: a present null
 * fails inside the loop, and a missing key fails after it. Writing emits the three keys in the
 * same order.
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

public final class RouteVariantSegmentDetailsJsonAdapter extends s_2 {

    /**
     * Requested under the firstStopIndex name but used for last_stop_index as well.
     */
    public final s_2<Integer> intAdapter;

    public final s_2<ServiceStatus> statusAdapter;

    public final x_2.a_2 options = x_2.a_2.a(new String[] {
        "first_stop_index",
        "last_stop_index",
        "status"
    });

    @Override public Object b(x_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer firstStopIndex = null;
        Integer lastStopIndex = null;
        ServiceStatus status = null;

        reader.d();
        while (reader.u()) {
            // Cases 0 to 2 follow the positions in options; the -1 branch stores nothing.
            switch (reader.Z(options)) {
            case -1:
                reader.c0();
                reader.i0();
                continue;
            case 0:
                // A present key whose value reads as null fails here through b_2.n; a missing key
                // is caught only after the loop.
                Object fromJson = intAdapter.b(reader);
                if (fromJson == null) {
                    throw b_2.n("firstStopIndex", "first_stop_index", reader);
                } else {
                    firstStopIndex = (Integer) fromJson;
                    continue;
                }
            case 1:
                Object fromJson2 = intAdapter.b(reader);
                if (fromJson2 == null) {
                    throw b_2.n("lastStopIndex", "last_stop_index", reader);
                } else {
                    lastStopIndex = (Integer) fromJson2;
                    continue;
                }
            case 2:
                Object fromJson3 = statusAdapter.b(reader);
                if (fromJson3 == null) {
                    throw b_2.n("status", "status", reader);
                } else {
                    status = (ServiceStatus) fromJson3;
                    continue;
                }
            }
        }
        reader.o();
        // Checks run first index, last index, then status, so when several keys are missing only
        // the first in this order is reported.
        if (firstStopIndex == null) {
            throw b_2.g("firstStopIndex", "first_stop_index", reader);
        } else {
            Integer num = (Integer) firstStopIndex;
            if (lastStopIndex == null) {
                throw b_2.g("lastStopIndex", "last_stop_index", reader);
            } else {
                Integer num2 = (Integer) lastStopIndex;
                if (status == null) {
                    throw b_2.g("status", "status", reader);
                } else {
                    // Both boxed indexes are unboxed here, after their null checks.
                    RouteVariantSegmentDetails routeVariantSegmentDetails = new RouteVariantSegmentDetails(num.intValue(), num2.intValue(), status);
                    return routeVariantSegmentDetails;
                }
            }
        }
    }

    @Override public void f(b0_2 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        RouteVariantSegmentDetails routeVariantSegmentDetails = (RouteVariantSegmentDetails)obj;

        RouteVariantSegmentDetails routeVariantSegmentDetails2 = routeVariantSegmentDetails;
        writer.d();
        writer.z("first_stop_index");
        // The primitive indexes are boxed to fit the Integer-typed adapter.
        this.intAdapter.f(writer, Integer.valueOf(routeVariantSegmentDetails2.firstStopIndex));
        writer.z("last_stop_index");
        this.intAdapter.f(writer, Integer.valueOf(routeVariantSegmentDetails2.lastStopIndex));
        writer.z("status");
        this.statusAdapter.f(writer, routeVariantSegmentDetails2.status);
        writer.t();
    }

    @Override public String toString() {
        return "GeneratedJsonAdapter(RouteVariantSegmentDetails)";
    }

    public RouteVariantSegmentDetailsJsonAdapter(e0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE requests the primitive int type, which both index fields use.
        this.intAdapter = moshi.d(Integer.TYPE, EmptySet.INSTANCE, "firstStopIndex");
        this.statusAdapter = moshi.d(ServiceStatus.class, EmptySet.INSTANCE, "status");
    }
}
