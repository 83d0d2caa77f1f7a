// Stand-in for the disruptions server, which can't be had here: a small HTTP server on this
// machine. It answers GET /feeds/{feedId}/overview and GET /variants/{variantId} from a data file
// of variant details, read again at each request: a JSON object from feed id to the list of its
// variants' details (RouteVariantDetails). An overview segment's length is its stop range.
// Anything else gets an ErrorResponse body with status 404.
package disruptionsserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import hu.torsalor.menetrend.transitx.distruptions.DisruptionsClient;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantDetails;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantExcerpt;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantSegmentDetails;
import hu.torsalor.menetrend.transitx.distruptions.entities.ServiceStatus;
import hu.torsalor.menetrend.transitx.distruptions.responses.ErrorResponse;
import hu.torsalor.menetrend.transitx.distruptions.responses.OverviewResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DisruptionsServer implements AutoCloseable {

    private static final JsonAdapter<Map<String, List<RouteVariantDetails>>> DATA = DisruptionsClient.MOSHI.adapter(
            Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, RouteVariantDetails.class)));

    private final HttpServer server;
    private final Path dataFile;

    /** Serves dataFile on this machine's loopback address at port. */
    public DisruptionsServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, List<RouteVariantDetails>> feeds = DATA.fromJson(Files.readString(dataFile));
        Object body = null;
        if (path.length == 4 && path[1].equals("feeds") && path[3].equals("overview") && feeds.containsKey(path[2])) {
            body = overview(feeds.get(path[2]));
        } else if (path.length == 3 && path[1].equals("variants")) {
            for (List<RouteVariantDetails> variants : feeds.values()) {
                for (RouteVariantDetails variant : variants) {
                    if (variant.variantId.getValue().equals(path[2])) {
                        body = variant;
                    }
                }
            }
        }
        int status = body == null ? 404 : 200;
        if (body == null) {
            body = new ErrorResponse(404, "Not Found", "No such feed or variant: " + exchange.getRequestURI().getPath());
        }
        @SuppressWarnings("unchecked")
        byte[] json = ((JsonAdapter<Object>) DisruptionsClient.MOSHI.adapter(body.getClass())).toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private static OverviewResponse overview(List<RouteVariantDetails> details) {
        Map<String, ServiceStatus> statuses = new LinkedHashMap<>();
        List<RouteVariantExcerpt> variants = new ArrayList<>();
        for (RouteVariantDetails variant : details) {
            List<RouteVariantExcerpt.Segment> segments = new ArrayList<>();
            for (RouteVariantSegmentDetails segment : variant.segments) {
                statuses.put(segment.status.id, segment.status);
                segments.add(new RouteVariantExcerpt.Segment(segment.lastStopIndex - segment.firstStopIndex, segment.status.id));
            }
            variants.add(new RouteVariantExcerpt(variant.variantId, variant.routeName, variant.routeColor, variant.routeTextColor,
                    variant.routeType, variant.variantDesc, variant.alertDescription, variant.updatedAt, segments));
        }
        return new OverviewResponse(variants, statuses);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
