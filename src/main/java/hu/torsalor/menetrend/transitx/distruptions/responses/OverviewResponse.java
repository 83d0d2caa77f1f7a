/*
 * Holds route variant excerpts and a map of service statuses keyed by id. The constructor links
 * each segment of each excerpt to its ServiceStatus by looking up the segment's statusId in that
 * map. This mutates the segments inside the passed list, so every statusId must be present in the
 * map before construction. equals, hashCode and toString cover only the two collections.
 */
package hu.torsalor.menetrend.transitx.distruptions.responses;

import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantExcerpt;
import hu.torsalor.menetrend.transitx.distruptions.entities.ServiceStatus;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class OverviewResponse {
    public final List<RouteVariantExcerpt> variants;
    public final Map<String, ServiceStatus> statuses;

    public OverviewResponse(List<RouteVariantExcerpt> list, Map<String, ServiceStatus> map) {
        this.variants = list;
        this.statuses = map;
        // Resolve each segment's status key to the matching ServiceStatus.
        Iterator<RouteVariantExcerpt> it = list.iterator();
        while (it.hasNext()) {
            Iterator<RouteVariantExcerpt.Segment> it2 = it.next().segments.iterator();
            while (it2.hasNext()) {
                RouteVariantExcerpt.Segment segment = it2.next();
                ServiceStatus serviceStatus = this.statuses.get(segment.statusId);
                // If the map has no entry for statusId, get returns null and checkNotNull throws,
                // so construction fails instead of leaving a segment without a status.
                Intrinsics.checkNotNull(serviceStatus);
                segment.status = serviceStatus;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverviewResponse)) {
            return false;
        }
        OverviewResponse overviewResponse = (OverviewResponse) obj;
        if (!Intrinsics.areEqual(this.variants, overviewResponse.variants)) {
            return false;
        }
        if (Intrinsics.areEqual(this.statuses, overviewResponse.statuses)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes variants.hashCode()*31 + statuses.hashCode(), the same fields that equals
        // compares.
        return this.statuses.hashCode() + (this.variants.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("OverviewResponse(variants=");
        builder.append(this.variants);
        builder.append(", statuses=");
        builder.append(this.statuses);
        builder.append(')');
        return builder.toString();
    }
}
