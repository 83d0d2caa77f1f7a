/*
 * Immutable holder of one variant as Database reads it: its id, destination id, depot flag and
 * stops in sequence order.
 */
package transit.model.views;

/**
 * One direction (variant) of a line: its stops in order and where it goes.
 */
public final class RouteDirection2 {

    private final int variantId;
    private final int destination;
    private final boolean toDepot;
    private final RouteStop[] stops;

    public RouteDirection2(int variantId, int destination, boolean toDepot, RouteStop[] stops) {
        this.variantId = variantId;
        this.destination = destination;
        this.toDepot = toDepot;
        this.stops = stops;
    }

    public int getVariantId() {
        return variantId;
    }

    /** The destination id, named by the database's dictionary. */
    public int getDestination() {
        return destination;
    }

    public boolean isToDepot() {
        return toDepot;
    }

    /**
     * Returns the array itself, not a copy, so setTime on its elements, as adjustTimesForStopImpl
     * does, changes this direction's stops.
     */
    public RouteStop[] getStops() {
        return stops;
    }
}
