/*
 * Holds the name lookups that share one timetable database handle, here the Destinations lookup.
 */
package transit.impl.vegas;

import android.database.sqlite.SQLiteDatabase;

/**
 * The names that a timetable database refers to by id.
 */
public class Dictionary {

    public final Destinations destinations;

    public Dictionary(SQLiteDatabase handle) {
        this.destinations = new Destinations(handle);
    }
}
