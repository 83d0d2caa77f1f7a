/*
 * Builds JSON strings for the disruptions feed, writes them to a data file, starts a
 * DisruptionsServer on the port of the app's base URL, and idles the main looper until a condition
 * holds. The status constants are complete JSON objects meant as the status argument of segment,
 * and segment strings in turn go into variant.
 */
package hu.torsalor.menetrend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import disruptionsserver.DisruptionsServer;

import hu.torsalor.menetrend.nyiregyhaza.R;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test data for the disruptions server stand-in, which serves it at the app's base-URL setting.
 */
public final class Feeds {

    public static final String OK = "{\"id\": \"ok\", \"key\": \"ok\", \"name\": \"OK\", \"color\": \"#FF43A047\"}";
    public static final String NO_SERVICE = "{\"id\": \"ns\", \"key\": \"no_service\", \"name\": \"None\", \"color\": \"#FFE53935\"}";
    public static final String REPLACEMENT = "{\"id\": \"rs\", \"key\": \"replacement_service\", \"name\": \"Bus\", \"color\": \"#FFFB8C00\"}";

    private Feeds() {
    }

    /** A variant of five stops, s0 to s4, with the given alert (or none) and segments. */
    public static String variant(String id, String route, String alert, String... segments) {
        StringBuilder stops = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            stops.append(i == 0 ? "" : ",").append("{\"stop_id\": \"s").append(i).append("\", \"stop_name\": \"Stop ").append(i)
                    .append("\", \"latitude\": 47.9, \"longitude\": 21.7}");
        }
        // Values are inserted unescaped, so ids, route names and alerts must not contain quotes or
        // backslashes; a null alert omits the key instead of writing null, and no segments gives
        // an empty array.
        return "{\"variant_id\": \"" + id + "\", \"route_name\": \"" + route + "\", \"route_color\": \"#FF1565C0\", "
                + "\"route_text_color\": \"#FFFFFF00\", \"route_type\": 3, \"variant_desc\": \"To " + route + "\", "
                + (alert == null ? "" : "\"alert_description\": \"" + alert + "\", ")
                + "\"stops\": [" + stops + "], \"segments\": [" + String.join(",", segments) + "]}";
    }

    public static String segment(int first, int last, String status) {
        // Example: segment(1, 3, NO_SERVICE) covers stop indexes 1 to 3, that is s1 to s3, with
        // the no_service status object.
        return "{\"first_stop_index\": " + first + ", \"last_stop_index\": " + last + ", \"status\": " + status + "}";
    }

    /** Writes the feed's variants to the data file. */
    public static void write(Path dataFile, String feedId, String... variants) throws Exception {
        // Replaces the whole file with one object whose single key is feedId and whose value is
        // the variants array.
        Files.writeString(dataFile, "{\"" + feedId + "\": [" + String.join(",", variants) + "]}");
    }

    public static DisruptionsServer serve(Path dataFile) throws Exception {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.distruptions_base_url)).getPort();
        // The caller owns the returned server and must close it.
        return new DisruptionsServer(port, dataFile);
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms bound the wait to about five seconds; the condition is not checked
        // at the end, so callers assert it themselves.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The last idle runs the work posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
