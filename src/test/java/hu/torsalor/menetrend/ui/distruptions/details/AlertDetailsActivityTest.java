/*
 * Robolectric tests that open AlertDetailsActivity on route variants served by a local
 * DisruptionsServer from a temporary feed file. startServer writes the file and starts the server
 * before each test, and stopServer closes it afterwards, so every test sees the same two variants:
 * "12-1" with the alert "Detour" and mixed segment statuses, and "8-1" with no alert and every
 * stop OK. The helpers open the activity and wait for its load to end, then reach its rows, its
 * stop-actions dialog and its status icons. The departures test then hands the activity's result
 * to an AlertsOverviewFragment and checks the navigation that follows.
 */
package hu.torsalor.menetrend.ui.distruptions.details;

import static hu.torsalor.menetrend.Feeds.NO_SERVICE;
import static hu.torsalor.menetrend.Feeds.OK;
import static hu.torsalor.menetrend.Feeds.REPLACEMENT;
import static hu.torsalor.menetrend.Feeds.segment;
import static hu.torsalor.menetrend.Feeds.variant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import disruptionsserver.DisruptionsServer;

import hu.torsalor.menetrend.Feeds;
import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.ui.distruptions.overview.AlertsOverviewFragment;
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

import transit.StopId;

@RunWith(RobolectricTestRunner.class)
public class AlertDetailsActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DisruptionsServer server;

    @Before
    public void startServer() throws Exception {
        // The file lives in the TemporaryFolder, so the rule deletes it after each test.
        Path data = folder.newFile("feed.json").toPath();
        // Variant 12-1 covers stop indexes 0 to 4, which the first test counts as five stop rows
        // under one header; 8-1 passes null as its alert text.
        Feeds.write(data, "nyiregyhaza",
                variant("12-1", "12", "Detour", segment(0, 2, NO_SERVICE), segment(2, 3, REPLACEMENT), segment(3, 4, OK)),
                variant("8-1", "8", null, segment(0, 4, OK)));
        server = Feeds.serve(data);
    }

    @After
    public void stopServer() {
        // As an @After method it runs even when a test fails, so the server is always stopped.
        server.close();
    }

    /**
     * setup() first takes the activity through create, start and resume. The helper returns once
     * the list has rows or the empty view shows, so it serves both the loaded tests and the error
     * test.
     */
    private static AlertDetailsActivity open(String variantId) throws InterruptedException {
        Intent intent = new Intent().putExtra("variant_id", new VariantId(variantId));
        AlertDetailsActivity activity = Robolectric.buildActivity(AlertDetailsActivity.class, intent).setup().get();
        Feeds.idleUntil(() -> activity.adapter.getItemCount() > 0 || activity.emptyView.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static View row(AlertDetailsActivity activity, int position) {
        // Assumes the row is laid out: findViewHolderForAdapterPosition gives null for a position
        // with no view holder, and reading itemView would then throw.
        return activity.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A click on a stop row is expected to show StopActionsDialogFragment under the tag
     * "stop_actions_dialog"; the wait lets that fragment transaction run before the lookup.
     */
    private static StopActionsDialogFragment openStopActions(AlertDetailsActivity activity, int position) throws InterruptedException {
        row(activity, position).performClick();
        Feeds.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("stop_actions_dialog") != null);
        return (StopActionsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("stop_actions_dialog");
    }

    /**
     * Stop rows follow the header, so stop index i is adapter row i + 1. Index 2 of
     * getCompoundDrawables is the right-hand drawable, and the shadow reports the resource it was
     * created from; null means the row has no icon.
     */
    private static Integer statusIcon(AlertDetailsActivity activity, int stopIndex) {
        Drawable icon = ((TextView) row(activity, stopIndex + 1)).getCompoundDrawables()[2];
        return icon == null ? null : shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void showsAlertAndStopStatuses() throws Exception {
        AlertDetailsActivity activity = open("12-1");

        // One header row plus five stop rows for stop indexes 0 to 4.
        assertEquals(6, activity.adapter.getItemCount());
        assertEquals("12", activity.routeLabelView.getText().toString());
        assertEquals(0xFF1565C0, activity.routeLabelView.labelColor);
        View header = row(activity, 0);
        assertEquals("To 12", ((TextView) header.findViewById(R.id.variant_name)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.alert_container).getVisibility());
        assertEquals("Detour", ((TextView) header.findViewById(R.id.alert_text)).getText().toString());
        assertEquals("Stop 0", ((TextView) row(activity, 1)).getText().toString());
        // no service on stops 0 to 2 (it outranks the replacement on stop 2), a replacement on 3
        assertEquals(Integer.valueOf(R.drawable.ic_alert_status_walk_24dp), statusIcon(activity, 0));
        assertEquals(Integer.valueOf(R.drawable.ic_alert_status_walk_24dp), statusIcon(activity, 2));
        assertEquals(Integer.valueOf(R.drawable.ic_alert_status_replacement_24dp), statusIcon(activity, 3));
        // Stop 4 lies only in the OK segment, so it gets no icon.
        assertNull(statusIcon(activity, 4));
    }

    @Test
    public void variantWithoutAlertHidesTheAlert() throws Exception {
        AlertDetailsActivity activity = open("8-1");

        // Row 0 hides the whole alert container because the variant's alert text is null.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.alert_container).getVisibility());
        // Stop 1 of 8-1 is in its single OK segment, so it has no icon.
        assertNull(statusIcon(activity, 1));
    }

    @Test
    public void showDeparturesEndsWithTheStopAndTheOverviewNavigatesToIt() throws Exception {
        AlertDetailsActivity activity = open("12-1");

        // Row 4 is stop index 3, named "Stop 3", with id "s3".
        StopActionsDialogFragment dialog = openStopActions(activity, 4);
        assertEquals("Stop 3", dialog.stopNameView.getText().toString());
        // Show departures is expected to finish the activity with RESULT_OK and the stop's id
        // under "selected_stop_id".
        dialog.showDeparturesView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(new StopId("s3"), result.getParcelableExtra("selected_stop_id"));

        // A fresh MainActivity is expected to hold an AlertsOverviewFragment in
        // fragment_container. The result is handed to it directly with request code 154, the code
        // that rowClickOpensDetails in the overview test sees the fragment start the details with.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AlertsOverviewFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .onActivityResult(154, Activity.RESULT_OK, result);
        // The next started intent should carry a StopDetails destination for stop s3 in feed
        // "nyiregyhaza", with null as its third argument, and have FLAG_ACTIVITY_CLEAR_TOP set.
        Intent navigation = shadowOf(main).getNextStartedActivity();
        assertEquals(new Destination.StopDetails("nyiregyhaza", new StopId("s3"), null),
                navigation.getParcelableExtra(MainActivity.EXTRA_DESTINATION));
        assertTrue((navigation.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void unbindingTheStopActionsClearsItsViewsAndClick() throws Exception {
        AlertDetailsActivity activity = open("12-1");
        StopActionsDialogFragment dialog = openStopActions(activity, 4);
        // The button is kept before unbinding because unbind nulls the field, and the listener
        // check needs the view itself.
        View button = dialog.showDeparturesView;

        // A second binding over the dialog's view gives an Unbinder of its own. Unbinding it nulls
        // the bound fields and clears the click listener, and calling unbind again throws
        // IllegalStateException.
        Unbinder binding = ButterKnife.bind(dialog, dialog.getView());
        binding.unbind();
        assertNull(dialog.stopNameView);
        assertNull(dialog.showDeparturesView);
        assertNull(shadowOf(button).getOnClickListener());
        assertThrows(IllegalStateException.class, binding::unbind);
    }

    @Test
    public void unknownVariantShowsErrorWithRetry() throws Exception {
        // No variant "99-9" is in the file, so the server answers 404, and open returns through
        // its empty-view condition.
        AlertDetailsActivity activity = open("99-9");

        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        // The text is the message of the server's ErrorResponse, including the request path.
        assertEquals("No such feed or variant: /variants/99-9", ((TextView) activity.findViewById(R.id.empty_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retry).getVisibility());
        RecyclerView list = activity.getRecyclerView();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
