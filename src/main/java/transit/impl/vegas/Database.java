/*
 * Reads stops, variants and stop times from a region's SQLite timetable and builds RouteDirection2
 * and RouteStop objects from them. Stops come through findStop, which keeps every Stop it finds in
 * stopCache, so all directions built by one Database share Stop instances.
 * getDirectionsForLinesImpl builds each variant's stops through getStops, and
 * adjustTimesForStopImpl later rewrites those stops' times relative to one stop. The Impl methods
 * and getStops query the handle they are given, while findStop and the dictionary use the handle
 * held here.
 */
package transit.impl.vegas;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Stop;

import transit.model.views.RouteDirection2;
import transit.model.views.RouteStop;

/**
 * A region's timetable database (tables as in schema.sql). Each stop is read once and then kept,
 * so findStop and every direction hand out the same Stop instance for one stop id.
 */
public class Database {

    public final SQLiteDatabase handle;
    public final Dictionary dictionary;

    private final Map<Integer, Stop> stopCache = new HashMap<>();

    public Database(SQLiteDatabase handle) {
        this.handle = handle;
        this.dictionary = new Dictionary(handle);
    }

    /** The stop with this id, or null when the stops table has none. */
    public Stop findStop(int id) {
        Stop stop = stopCache.get(id);
        if (stop == null) {
            try (Cursor cursor = handle.rawQuery("SELECT name FROM stops WHERE id = ?", args(id))) {
                if (!cursor.moveToFirst()) {
                    // Nothing is cached for a missing id, so each later call for it queries again.
                    return null;
                }
                stop = new Stop(id, cursor.getString(0));
            }
            stopCache.put(id, stop);
        }
        return stop;
    }

    /**
     * Every variant of the lines, by line in the given order and then by variant id, each with
     * its stops in sequence order and their times as stored.
     */
    public RouteDirection2[] getDirectionsForLinesImpl(SQLiteDatabase handle, int[] lineIds) {
        List<RouteDirection2> directions = new ArrayList<>();
        // Lines keep the caller's order; a line listed twice has its variants listed twice, and an
        // empty array gives an empty result.
        for (int lineId : lineIds) {
            try (Cursor cursor = handle.rawQuery(
                    "SELECT id, destination_id, to_depot FROM variants WHERE line_id = ? ORDER BY id", args(lineId))) {
                while (cursor.moveToNext()) {
                    int variantId = cursor.getInt(0);
                    // to_depot is read as an integer; any non-zero value marks the variant as
                    // running to the depot.
                    directions.add(new RouteDirection2(variantId, cursor.getInt(1), cursor.getInt(2) != 0,
                            getStops(handle, variantId)));
                }
            }
        }
        return directions.toArray(new RouteDirection2[0]);
    }

    /**
     * Sets the time of each of the variant's stops (in sequence order) to its stored time less
     * the stored time of stopId's first visit in that variant.
     */
    public void adjustTimesForStopImpl(SQLiteDatabase handle, int variantId, RouteStop[] stops, int stopId) {
        int baseTime;
        try (Cursor cursor = handle.rawQuery(
                "SELECT time FROM variant_stops WHERE variant_id = ? AND stop_id = ? ORDER BY seq LIMIT 1",
                args(variantId, stopId))) {
            if (!cursor.moveToFirst()) {
                // Thrown before any stop is touched, so a stop absent from the variant leaves all
                // times unchanged.
                throw new IllegalArgumentException("Stop " + stopId + " is not in variant " + variantId);
            }
            baseTime = cursor.getInt(0);
        }
        try (Cursor cursor = handle.rawQuery(
                "SELECT time FROM variant_stops WHERE variant_id = ? ORDER BY seq", args(variantId))) {
            // Times come from the stored rows, not the current values, so repeating the call gives
            // the same result. stops must be in the variant's sequence order, as getStops builds
            // them, and only as many as both sides have are set. Example: stored 0, 4 and 9 with
            // the base stop at 4 become -4, 0 and 5.
            for (int i = 0; i < stops.length && cursor.moveToNext(); i++) {
                stops[i].setTime(cursor.getInt(0) - baseTime);
            }
        }
    }

    private RouteStop[] getStops(SQLiteDatabase handle, int variantId) {
        try (Cursor cursor = handle.rawQuery(
                "SELECT stop_id, time FROM variant_stops WHERE variant_id = ? ORDER BY seq", args(variantId))) {
            // Sized from the row count so that each row fills one slot; a stop id missing from the
            // stops table gives a RouteStop whose Stop is null.
            RouteStop[] stops = new RouteStop[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                stops[i] = new RouteStop(findStop(cursor.getInt(0)), cursor.getInt(1));
            }
            return stops;
        }
    }

    /**
     * rawQuery binds its selection arguments as strings, so the ids are converted one by one.
     */
    private static String[] args(int... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }
}
