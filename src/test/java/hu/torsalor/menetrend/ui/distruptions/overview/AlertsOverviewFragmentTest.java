/*
 * Robolectric tests of AlertsOverviewFragment as MainActivity shows it, reading from a local
 * DisruptionsServer over a temporary feed file. startServer writes two variants for feed
 * "nyiregyhaza" and starts the server. Because the server reads the file again on each request, a
 * test can rewrite the file, then refresh or retry to see the new data. The tests check row
 * contents, a refresh, the error and retry states, and that a row click starts
 * AlertDetailsActivity for its variant.
 */
package hu.torsalor.menetrend.ui.distruptions.overview;

import static hu.torsalor.menetrend.Feeds.NO_SERVICE;
import static hu.torsalor.menetrend.Feeds.OK;
import static hu.torsalor.menetrend.Feeds.segment;
import static hu.torsalor.menetrend.Feeds.variant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import disruptionsserver.DisruptionsServer;

import hu.torsalor.menetrend.Feeds;
import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.ui.distruptions.details.AlertDetailsActivity;
import hu.torsalor.menetrend.ui.distruptions.overview.binders.RouteVariantItemBinder;
import hu.torsalor.menetrend.ui.main.Destination;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.nio.file.Path;

import model.VariantId;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AlertsOverviewFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept as a field so a test can rewrite the feed file partway through.
     */
    private Path data;
    /**
     * Not final: errorsShowWithRetry replaces it with a new server, and stopServer closes
     * whichever one is current.
     */
    private DisruptionsServer server;

    @Before
    public void startServer() throws Exception {
        data = folder.newFile("feed.json").toPath();
        // 8-1 is written first and appears first. 12-1 has an OK segment over stops 0 to 1 and a
        // NO_SERVICE segment over stops 1 to 4.
        Feeds.write(data, "nyiregyhaza",
                variant("8-1", "8", null, segment(0, 4, OK)),
                variant("12-1", "12", "Detour", segment(0, 1, OK), segment(1, 4, NO_SERVICE)));
        server = Feeds.serve(data);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static RouteVariantItemBinder.ViewHolder row(MainActivity activity, int position) {
        // The cast means position must be a variant row that is laid out; row 0 is not one.
        return (RouteVariantItemBinder.ViewHolder) ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position);
    }

    private static int rowCount(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void showsOneRowPerVariantAndRefreshes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two variants give three rows, with the variants at positions 1 and 2, which the
        // assertions below read.
        Feeds.idleUntil(() -> rowCount(activity) == 3);

        assertEquals(activity.getString(R.string.dashboard_distruptions), activity.getSupportActionBar().getTitle().toString());
        RouteVariantItemBinder.ViewHolder plain = row(activity, 1);
        assertEquals("8", plain.routeLabelView.getText().toString());
        assertEquals(0xFF1565C0, plain.routeLabelView.labelColor);
        assertEquals(0xFFFFFF00, plain.routeLabelView.getCurrentTextColor());
        assertEquals("To 8", plain.titleView.getText().toString());
        // With no alert text, the status falls back to the all-OK string.
        assertEquals(activity.getString(R.string.distruption_status_all_ok), plain.statusView.getText().toString());
        RouteVariantItemBinder.ViewHolder alert = row(activity, 2);
        assertEquals("Detour", alert.statusView.getText().toString());
        assertEquals(2, alert.chartView.getSegments().size());
        // Segment lengths are stop counts: the server's overview takes last minus first, so the
        // second segment is 4 − 1 = 3.
        assertEquals(3, alert.chartView.getSegments().get(1).length);
        assertEquals(0xFFE53935, alert.chartView.getSegments().get(1).status.color.value);

        // The next request picks up the rewritten single-variant file. onRefresh is called
        // directly, and the wait for two rows marks the reload as done.
        Feeds.write(data, "nyiregyhaza", variant("8-1", "8", "Closed", segment(0, 4, NO_SERVICE)));
        ((AlertsOverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onRefresh();
        Feeds.idleUntil(() -> rowCount(activity) == 2);
        assertEquals("Closed", row(activity, 1).statusView.getText().toString());
    }

    @Test
    public void errorsShowWithRetry() throws Exception {
        // Feed "nowhere" is not in the file, so the overview request gets a 404 and its message.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_DESTINATION, new Destination.AlertsOverview("nowhere"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View empty = activity.findViewById(R.id.empty_container);
        TextView text = activity.findViewById(R.id.empty_text);
        Feeds.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No such feed or variant: /feeds/nowhere/overview", text.getText().toString());

        // With the server closed, the retry cannot connect and the text changes to
        // error_no_connection; the wait only needs the earlier message to be gone.
        server.close();
        activity.findViewById(R.id.retry).performClick();
        Feeds.idleUntil(() -> !text.getText().toString().startsWith("No such"));
        assertEquals(activity.getString(R.string.error_no_connection), text.getText().toString());

        // The feed is added and a new server is started. The retry loads one variant, which makes
        // two rows, and the empty container hides again.
        Feeds.write(data, "nowhere", variant("8-1", "8", null, segment(0, 4, OK)));
        server = Feeds.serve(data);
        activity.findViewById(R.id.retry).performClick();
        Feeds.idleUntil(() -> rowCount(activity) == 2);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void rowClickOpensDetails() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Feeds.idleUntil(() -> rowCount(activity) == 3);

        row(activity, 2).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Only the low 16 bits of the request code are compared with 154, the code the details
        // test passes to onActivityResult.
        assertEquals(154, started.requestCode & 0xffff);
        assertEquals(AlertDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(new VariantId("12-1"), started.intent.getParcelableExtra("variant_id"));
        assertTrue(activity.findViewById(R.id.empty_container).getVisibility() != View.VISIBLE);
    }
}
