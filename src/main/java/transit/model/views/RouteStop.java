/*
 * Pairs a Stop with a minute value that setTime can overwrite; Database gives a null Stop when the
 * stop id is not in its stops table.
 */
package transit.model.views;

import model.Stop;

/**
 * A stop of one direction, with its time in minutes (as stored, or relative once adjusted).
 */
public final class RouteStop {

    private final Stop stop;
    private int time;

    public RouteStop(Stop stop, int time) {
        this.stop = stop;
        this.time = time;
    }

    public Stop getStop() {
        return stop;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
