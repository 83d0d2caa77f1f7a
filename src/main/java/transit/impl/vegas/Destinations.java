/*
 * Looks up a destination's name by id, with one query per call and nothing cached, and throws
 * IllegalArgumentException for an id that the destinations table lacks.
 */
package transit.impl.vegas;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Destination names by id, read from the destinations table.
 */
public class Destinations {

    private final SQLiteDatabase handle;

    public Destinations(SQLiteDatabase handle) {
        this.handle = handle;
    }

    public String lookup(int id) {
        try (Cursor cursor = handle.rawQuery("SELECT name FROM destinations WHERE id = ?",
                new String[] {String.valueOf(id)})) {
            if (!cursor.moveToFirst()) {
                throw new IllegalArgumentException("No destination " + id);
            }
            return cursor.getString(0);
        }
    }
}
