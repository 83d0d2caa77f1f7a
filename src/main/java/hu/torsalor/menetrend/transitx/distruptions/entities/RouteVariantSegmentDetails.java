/*
 * Immutable value holding a range of stop indexes and the ServiceStatus that applies to it,
 * compared by value over all three fields. The @Json annotations tie the two index parameters to
 * snake_case keys, while status keeps its own name, matching the keys the adapter reads.
 */
package hu.torsalor.menetrend.transitx.distruptions.entities;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RouteVariantSegmentDetails {

    public final int firstStopIndex;

    public final ServiceStatus status;

    public final int lastStopIndex;

    /**
     * status must be non-null; the two indexes are stored as given, with no check on their order
     * or sign.
     */
    public RouteVariantSegmentDetails(@Json(name = "first_stop_index") int firstStopIndex, @Json(name = "last_stop_index") int lastStopIndex, ServiceStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.firstStopIndex = firstStopIndex;
        this.lastStopIndex = lastStopIndex;
        this.status = status;
    }

    /**
     * Returns a fresh instance built only from the arguments; nothing is taken over from this
     * object.
     */
    public RouteVariantSegmentDetails copy(@Json(name = "first_stop_index") int firstStopIndex, @Json(name = "last_stop_index") int lastStopIndex, ServiceStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        RouteVariantSegmentDetails copy = new RouteVariantSegmentDetails(firstStopIndex, lastStopIndex, status);
        return copy;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof RouteVariantSegmentDetails) {
            if (this.firstStopIndex == ((RouteVariantSegmentDetails)obj).firstStopIndex) {
                if (this.lastStopIndex == ((RouteVariantSegmentDetails)obj).lastStopIndex) {
                    if (Intrinsics.areEqual(this.status, (Object)((RouteVariantSegmentDetails)obj).status))
                        return true;
                }
            }
            return false;
        } else
            return false;
    }

    /**
     * Combines the fields with a factor of 31 in the same order that equals compares them; for
     * example, first 2 and last 5 give (2*31+5)*31 = 2077, plus status.hashCode().
     */
    @Override public int hashCode() {
        int iFirstStopIndex = this.firstStopIndex;
        int iLastStopIndex = (iFirstStopIndex * 31) + this.lastStopIndex;
        return (iLastStopIndex * 31) + this.status.hashCode();
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RouteVariantSegmentDetails(firstStopIndex=");
        sb.append(this.firstStopIndex);
        sb.append(", lastStopIndex=");
        sb.append(this.lastStopIndex);
        sb.append(", status=");
        sb.append((Object) this.status);
        sb.append(')');
        return sb.toString();
    }
}
