/*
 * Pairs each stop of a route variant with the status used to colour its part of the route line.
 * RouteStopsDecoration reads that colour through StopItem.getLineColor.
 */
package alertdetails;

import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantSegmentDetails;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantStop;
import hu.torsalor.menetrend.transitx.distruptions.entities.ServiceStatus;

import java.util.List;

import stopitems.StopItem;

/**
 * A stop of a route variant with the status of its service, null where no segment covers it.
 */
public final class RouteVariantStopItem implements StopItem {

    public final RouteVariantStop stop;

    public final ServiceStatus serviceStatus;

    public final int routeColor;

    public RouteVariantStopItem(RouteVariantStop stop, ServiceStatus serviceStatus, int routeColor) {
        this.stop = stop;
        this.serviceStatus = serviceStatus;
        this.routeColor = routeColor;
    }

    /** The status of the segment covering the stop index; the most severe where several do. */
    public static ServiceStatus statusAt(List<RouteVariantSegmentDetails> segments, int stopIndex) {
        // Segment ranges are inclusive. If statuses of severity 1 and 3 both cover index 4, the
        // strict comparison keeps the 3. Of two equal severities, the first listed stays. When no
        // segment covers the index, the result is null.
        ServiceStatus status = null;
        for (RouteVariantSegmentDetails segment : segments) {
            if (segment.firstStopIndex <= stopIndex && stopIndex <= segment.lastStopIndex
                    && (status == null || segment.status.severity > status.severity)) {
                status = segment.status;
            }
        }
        return status;
    }

    @Override
    public int getLineColor() {
        // A stop with no covering segment falls back to the route colour passed in by
        // AlertDetailsObserver.
        return serviceStatus != null ? serviceStatus.color.value : routeColor;
    }
}
