/*
 * Both public calls append a path to baseUrl and go through get, which opens one HTTP connection.
 * A status other than 200 becomes ServerError; otherwise the body is parsed by the shared MOSHI
 * into the requested type. The connection is always disconnected in finally, and read closes each
 * body stream it is given. Calls block on network I/O.
 */
package hu.torsalor.menetrend.transitx.distruptions;

import com.squareup.moshi.Moshi;

import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantDetails;
import hu.torsalor.menetrend.transitx.distruptions.moshi.adapters.ColorAdapter;
import hu.torsalor.menetrend.transitx.distruptions.moshi.adapters.IdAdapters;
import hu.torsalor.menetrend.transitx.distruptions.moshi.adapters.MoshiInstantAdapter;
import hu.torsalor.menetrend.transitx.distruptions.responses.ErrorResponse;
import hu.torsalor.menetrend.transitx.distruptions.responses.OverviewResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import model.VariantId;

import okio.Okio;

import ud.e0_2;

/**
 * Reads the disruptions feed from its server as JSON. An error answer throws ServerError with
 * the ErrorResponse that the server sent.
 */
public final class DisruptionsClient {

    /**
     * One Moshi instance, built with the colour, instant and id adapters plus e0_2.FACTORY, is
     * shared by every request.
     */
    public static final Moshi MOSHI = new Moshi.Builder()
            .add(e0_2.FACTORY)
            .add(new ColorAdapter())
            .add(new MoshiInstantAdapter())
            .add(new IdAdapters())
            .build();

    /** The client of the app, set when it starts. */
    public static DisruptionsClient instance;

    private final String baseUrl;

    public DisruptionsClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public OverviewResponse getOverview(String feedId) throws IOException {
        // Paths are appended with no separator, so baseUrl must end in a slash. For feed x the
        // appended part is feeds/x/overview.
        return get("feeds/" + feedId + "/overview", OverviewResponse.class);
    }

    public RouteVariantDetails getVariantDetails(VariantId variantId) throws IOException {
        return get("variants/" + variantId.getValue(), RouteVariantDetails.class);
    }

    private <T> T get(String path, Class<T> type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            int statusCode = connection.getResponseCode();
            // Any status other than 200 fails, other 2xx codes included. An error body is parsed
            // as ErrorResponse where the server sent one; otherwise the error carries null.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                InputStream errorBody = connection.getErrorStream();
                throw new ServerError(statusCode, errorBody == null ? null : read(errorBody, ErrorResponse.class));
            }
            return read(connection.getInputStream(), type);
        } finally {
            connection.disconnect();
        }
    }

    private static <T> T read(InputStream body, Class<T> type) throws IOException {
        try (InputStream in = body) {
            return MOSHI.adapter(type).fromJson(Okio.buffer(Okio.source(in)));
        }
    }

    /** An error answer of the server; its message is the ErrorResponse message where there is one. */
    public static final class ServerError extends IOException {

        public final ErrorResponse response;

        public ServerError(int statusCode, ErrorResponse response) {
            // Without a server message the text falls back to the status, such as HTTP 503, so a
            // ServerError's message is never null.
            super(response != null && response.message != null ? response.message : "HTTP " + statusCode);
            this.response = response;
        }
    }
}
