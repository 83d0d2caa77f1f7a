/*
 * Builds a temporary region database from two SQL resources, registers it with ContentManager as
 * region example, and opens RouteStopsDialogFragment from a Caller fragment inside MainActivity
 * under Robolectric. It then prints each tab's title with the rows its page shows, clicks the
 * first row of the current page, and prints whether the dialog is still added. Caller prints any
 * stop that is reported to onStopSelected.
 */
package hu.torsalor.menetrend.start;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.schedules.detail.dialog.RouteStopItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.dialog.RouteStopsDialogFragment;

import java.io.File;

import model.Stop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens the route-stops dialog on a region database made from route-stops-example.sql. */
@RunWith(RobolectricTestRunner.class)
public class RouteStopsExample {

    /** The caller: opens the dialog for a stop and gets the stop the user picks. */
    public static class Caller extends Fragment implements RouteStopsDialogFragment.StopSelectionListener {
        /**
         * The dialog is shown under the tag route_stops, which run uses to find it again.
         */
        void showRouteStops(String regionId, int[] lineIds, int stopId) {
            Bundle args = new Bundle();
            args.putString("region_id", regionId);
            args.putIntArray("line_ids", lineIds);
            args.putInt("stop_id", stopId);
            RouteStopsDialogFragment dialog = new RouteStopsDialogFragment();
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), "route_stops");
        }

        @Override
        public void onStopSelected(Stop stop) {
            System.out.println("Selected stop " + stop.getId() + ": " + stop.getName());
        }
    }

    @Test
    public void run() throws Exception {
        File file = File.createTempFile("region", ".db");
        file.deleteOnExit();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String resource : new String[] {"/transit/impl/vegas/schema.sql", "/route-stops-example.sql"}) {
            // Statements are split at every semicolon, so the scripts must have none inside
            // literals or trigger bodies; the blank piece after the last one is skipped.
            for (String statement : new String(getClass().getResourceAsStream(resource).readAllBytes()).split(";")) {
                if (!statement.isBlank()) db.execSQL(statement);
            }
        }
        // Closed before loading, so the region is read from the finished file rather than through
        // this handle.
        db.close();
        ContentManager.INSTANCE.loadDatabaseForRegion("example", file);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Caller caller = new Caller();
        // commitNow attaches the caller at once, because getChildFragmentManager needs an attached
        // fragment.
        activity.getSupportFragmentManager().beginTransaction().add(caller, null).commitNow();
        caller.showRouteStops("example", new int[] {1}, 3);
        // Runs the posted work that shows the dialog and lays it out.
        shadowOf(Looper.getMainLooper()).idle();

        RouteStopsDialogFragment dialog = (RouteStopsDialogFragment) caller.getChildFragmentManager().findFragmentByTag("route_stops");
        for (int i = 0; i < dialog.tabLayout.getTabCount(); i++) {
            System.out.println("Tab " + i + ": " + dialog.tabLayout.getTabAt(i).getText());
            // Pages are found by their position as tag; getChildCount counts only rows that are
            // laid out, not every stop of the direction.
            RecyclerView page = dialog.viewPager.findViewWithTag(i);
            for (int j = 0; j < page.getChildCount(); j++) {
                RouteStopItemBinder.ViewHolder row = (RouteStopItemBinder.ViewHolder) page.getChildViewHolder(page.getChildAt(j));
                System.out.println("  " + row.nameView.getText() + "  " + row.timeView.getText());
            }
        }
        RecyclerView current = dialog.viewPager.findViewWithTag(dialog.viewPager.getCurrentItem());
        // Clicks the first laid-out row; the following idle delivers whatever the click posts.
        current.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Dialog still open: " + dialog.isAdded());
    }
}
