/*
 * Checks that DisruptionsClient.MOSHI reads and writes the feed's JSON: the overview, whose
 * segments refer to statuses by status_id; route variant details, with stops and inline segment
 * statuses; and error responses. Each parse is compared with expected values and with a parse of
 * its own serialised form. Malformed inputs must fail with JsonDataException, and where the
 * message is checked it must name the field.
 */
package hu.torsalor.menetrend.transitx.distruptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantDetails;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantExcerpt;
import hu.torsalor.menetrend.transitx.distruptions.responses.ErrorResponse;
import hu.torsalor.menetrend.transitx.distruptions.responses.OverviewResponse;

import java.time.Instant;

import model.ColorValue;
import model.VariantId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transit.StopId;

@RunWith(RobolectricTestRunner.class)
public class FeedJsonTest {

    /**
     * The first variant carries an unknown field that parsing must tolerate, and the second omits
     * alert_description and updated_at; each segment gives a length and a status_id key into
     * statuses.
     */
    private static final String OVERVIEW = """
            {"variants": [
              {"variant_id": "8-1", "route_name": "8", "route_color": "#FF1565C0", "route_text_color": "#FFFFFFFF",
               "route_type": 3, "variant_desc": "Centre", "alert_description": "Closed", "updated_at": "2026-12-14T07:30:00Z",
               "segments": [{"length": 2, "status_id": "a"}, {"length": 1, "status_id": "b"}], "unknown": [1]},
              {"variant_id": "12-1", "route_name": "12", "route_color": "#FFF9A825", "route_text_color": "#FF212121",
               "route_type": 0, "variant_desc": "Lake", "segments": [{"length": 3, "status_id": "a"}]}],
             "statuses": {
              "a": {"id": "a", "key": "ok", "name": "OK", "color": "#FF43A047"},
              "b": {"id": "b", "key": "no_service", "name": "None", "color": "#FFE53935"}}}""";

    /**
     * stop_desc is absent, null and set across the three stops, and the one segment spans stop
     * indexes 0 to 2 with its status inline rather than by id.
     */
    private static final String DETAILS = """
            {"variant_id": "8-1", "route_name": "8", "route_color": "#FF1565C0", "route_text_color": "#FFFFFFFF",
             "route_type": 3, "variant_desc": "Centre", "alert_description": null,
             "stops": [{"stop_id": "101", "stop_name": "Station", "latitude": 47.9, "longitude": 21.7},
                       {"stop_id": "102", "stop_name": "Square", "stop_desc": null, "latitude": 47.8, "longitude": 21.6},
                       {"stop_id": "103", "stop_name": "Lake", "stop_desc": "north side", "latitude": 47.7, "longitude": 21.5}],
             "segments": [{"first_stop_index": 0, "last_stop_index": 2,
                           "status": {"id": "r", "key": "replacement_service", "name": "Bus", "color": "#FFFB8C00"}}]}""";

    @Test
    public void overviewResolvesStatusesAndRoundTrips() throws Exception {
        JsonAdapter<OverviewResponse> adapter = DisruptionsClient.MOSHI.adapter(OverviewResponse.class);
        OverviewResponse overview = adapter.fromJson(OVERVIEW);

        RouteVariantExcerpt first = overview.variants.get(0);
        assertEquals(new VariantId("8-1"), first.variantId);
        // The #AARRGGBB text is expected to parse to the same ARGB int as this hex literal.
        assertEquals(new ColorValue(0xFF1565C0), first.routeColor);
        assertEquals(Instant.parse("2026-12-14T07:30:00Z"), first.updatedAt);
        // status_id a must resolve to an object equal to the statuses entry a.
        assertEquals(overview.statuses.get("a"), first.segments.get(0).status);
        // The expected severity follows the status key: no_service gives 3 and ok gives 0, and
        // replacement_service gives 2 in the details test.
        assertEquals(3, first.segments.get(1).status.severity);
        assertEquals(0, first.segments.get(0).status.severity);
        // An absent alert_description reads as null.
        assertNull(overview.variants.get(1).alertDescription);

        // Writing and reading back must give an equal response whose segments still resolve to the
        // shared statuses.
        OverviewResponse again = adapter.fromJson(adapter.toJson(overview));
        assertEquals(overview, again);
        assertEquals(overview.statuses.get("b"), again.variants.get(0).segments.get(1).status);
    }

    @Test
    public void detailsKeepStopsAndSegments() throws Exception {
        JsonAdapter<RouteVariantDetails> adapter = DisruptionsClient.MOSHI.adapter(RouteVariantDetails.class);
        RouteVariantDetails details = adapter.fromJson(DETAILS);

        assertEquals(3, details.stops.size());
        // StopId is a data class, so equality is by its value string.
        assertEquals(new StopId("101"), details.stops.get(0).getStopId());
        // stop_desc absent: the Kotlin default, through the reflective constructor; null: kept
        assertNull(details.stops.get(0).getDescription());
        assertNull(details.stops.get(1).getDescription());
        assertEquals("north side", details.stops.get(2).getDescription());
        assertEquals(2, details.segments.get(0).lastStopIndex);
        assertEquals(2, details.segments.get(0).status.severity);
        // Details must survive a write and a read unchanged.
        assertEquals(details, adapter.fromJson(adapter.toJson(details)));
    }

    @Test
    public void errorsAndRejectedValues() throws Exception {
        ErrorResponse error = DisruptionsClient.MOSHI.adapter(ErrorResponse.class)
                .fromJson("{\"status_code\": 404, \"message\": \"No such feed\"}");
        // The absent middle field of ErrorResponse is expected to read as null.
        assertEquals(new ErrorResponse(404, null, "No such feed"), error);

        JsonDataException missing = assertThrows(JsonDataException.class,
                () -> DisruptionsClient.MOSHI.adapter(RouteVariantDetails.class).fromJson(DETAILS.replace("\"route_name\": \"8\",", "")));
        assertTrue(missing.getMessage(), missing.getMessage().contains("route_name"));
        JsonDataException nullStatus = assertThrows(JsonDataException.class,
                () -> DisruptionsClient.MOSHI.adapter(ErrorResponse.class).fromJson("{\"status_code\": null}"));
        assertTrue(nullStatus.getMessage(), nullStatus.getMessage().contains("status_code"));
        assertThrows(JsonDataException.class,
                () -> DisruptionsClient.MOSHI.adapter(OverviewResponse.class).fromJson(OVERVIEW.replace("#FF43A047", "")));
    }
}
