/*
 * One process-wide registry maps a region id to its read-only timetable Database. The load method
 * puts or replaces an entry, and the get method fetches one or throws. Both lock the same
 * instance, so a lookup never runs in the middle of a replacement.
 */
package hu.torsalor.menetrend.helpers.transit;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import transit.impl.vegas.Database;

/**
 * Keeps the loaded timetable database of each region.
 */
public final class ContentManager {

    public static final ContentManager INSTANCE = new ContentManager();

    private final Map<String, Database> databases = new HashMap<>();

    private ContentManager() {
    }

    /** Opens the file read-only as the region's database, closing one loaded before. */
    public synchronized Database loadDatabaseForRegion(String regionId, File databaseFile) {
        Database database = new Database(
                SQLiteDatabase.openDatabase(databaseFile.getPath(), null, SQLiteDatabase.OPEN_READONLY));
        // The new database is stored before the old handle closes. Callers still holding the old
        // Database will find its handle closed.
        Database previous = databases.put(regionId, database);
        if (previous != null) {
            previous.handle.close();
        }
        return database;
    }

    public synchronized Database getLoadedDatabaseForRegion(String regionId) {
        Database database = databases.get(regionId);
        if (database == null) {
            throw new IllegalStateException("No database loaded for region " + regionId);
        }
        return database;
    }
}
