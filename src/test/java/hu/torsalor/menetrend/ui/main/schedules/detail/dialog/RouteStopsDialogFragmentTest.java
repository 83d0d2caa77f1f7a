package hu.torsalor.menetrend.ui.main.schedules.detail.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

import model.Stop;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.impl.vegas.Database;

@RunWith(RobolectricTestRunner.class)
public class RouteStopsDialogFragmentTest {

    public static class Host extends Fragment implements RouteStopsDialogFragment.StopSelectionListener {
        /**
         * The last stop passed to onStopSelected; null until a stop is chosen.
         */
        Stop stop;

        @Override
        public void onStopSelected(Stop stop) {
            this.stop = stop;
        }
    }

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private SQLiteDatabase sql;
    private Database database;
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        File file = tmp.newFile("region.db");
        sql = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Statements are split at every semicolon, so the schema must hold none inside a
        // statement; blank pieces, such as the text after the last semicolon, are skipped.
        for (String s : new String(getClass().getResourceAsStream("/transit/impl/vegas/schema.sql").readAllBytes()).split(";")) {
            if (!s.isBlank()) sql.execSQL(s);
        }
        String[] names = {"Alma", "Bokor", "Cser", "Dio"};
        for (int i = 0; i < names.length; i++) insert("stops", i + 1, names[i]);
        insert("destinations", 1, "Centre");
        // Variants 10 and 11 share the value 7, the line id passed by open in most tests, and
        // variant 20 has 8.
        insert("variants", 10, 7, 1, 1);
        insert("variants", 11, 7, 1, 0);
        insert("variants", 20, 8, 1, 0);
        // {variant, stop, time, stop, time, ...}: 10 = A B C (to depot), 11 = D B C A, 20 = B D
        int[][] variantStops = {{10, 1, 10, 2, 13, 3, 16}, {11, 4, 20, 2, 22, 3, 25, 1, 29}, {20, 2, 5, 4, 9}};
        for (int[] v : variantStops) {
            // Pairs start at index 1, so the sequence values are 1, 3, 5, 7. For example, {20, 2,
            // 5, 4, 9} inserts (20, 1, 2, 5) and (20, 3, 4, 9).
            for (int j = 1; j < v.length; j += 2) insert("variant_stops", v[0], j, v[j], v[j + 1]);
        }
        // The test's own connection is closed before ContentManager loads the file under region id
        // "r", which is the region_id every open passes.
        sql.close();
        database = ContentManager.INSTANCE.loadDatabaseForRegion("r", file);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow adds the host at once, so its child fragment manager is ready to show dialogs.
        activity.getSupportFragmentManager().beginTransaction().add(host, null).commitNow();
    }

    private void insert(String table, Object... values) {
        // Adds one placeholder per value, and only the table name is concatenated. For example,
        // insert("stops", 1, "Alma") runs INSERT INTO stops VALUES (?,?) with 1 and "Alma" bound.
        sql.execSQL("INSERT INTO " + table + " VALUES (" + String.join(",", Collections.nCopies(values.length, "?")) + ")", values);
    }

    private RouteStopsDialogFragment open(int stopId, int... lineIds) {
        Bundle args = new Bundle();
        args.putString("region_id", "r");
        args.putIntArray("line_ids", lineIds);
        args.putInt("stop_id", stopId);
        RouteStopsDialogFragment dialog = new RouteStopsDialogFragment();
        dialog.setArguments(args);
        // Shown through the host's child fragment manager, so Host is the dialog's parent
        // fragment. Idling the main looper runs the show transaction and pending work before the
        // test reads any views.
        dialog.show(host.getChildFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static RecyclerView page(RouteStopsDialogFragment dialog, int position) {
        // Pages are found by a tag equal to their position; findViewWithTag compares with equals,
        // so the boxed Integer matches.
        return dialog.viewPager.findViewWithTag(position);
    }

    private static String time(RecyclerView page, int position) {
        // Assumes the row is laid out and is a RouteStopItemBinder row.
        return ((RouteStopItemBinder.ViewHolder) page.findViewHolderForAdapterPosition(position)).timeView.getText().toString();
    }

    @Test
    public void opensOnFirstDirectionWhereStopIsNotLast() {
        // Stop 3 (Cser) ends variant 10, the depot direction on tab 0, but not variant 11 to
        // Centre, so page 1 opens.
        RouteStopsDialogFragment dialog = open(3, 7);
        assertEquals(1, dialog.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, dialog.tabLayout.getVisibility());
        assertEquals(2, dialog.tabLayout.getTabCount());
        // Tab titles are upper-cased in the default locale and name each direction's destination,
        // which for variant 10 is the depot string.
        assertTrue(dialog.tabLayout.getTabAt(0).getText().toString().contains(dialog.getString(R.string.direction_depot).toUpperCase(Locale.getDefault())));
        assertTrue(dialog.tabLayout.getTabAt(1).getText().toString().contains("CENTRE"));

        RecyclerView page = page(dialog, 1);
        RouteStopsDialogFragment.StopsPagerAdapter adapter = (RouteStopsDialogFragment.StopsPagerAdapter) page.getAdapter();
        // On page 1 (D B C A), only row 2, stop 3 itself, is selectable.
        for (int i = 0; i < 4; i++) assertEquals(i == 2, adapter.isSelectable(i));
        // Times are offsets from stop 3 at 25: Bokor is 22 − 25 = −3, stop 3 itself is 0, and Alma
        // is 29 − 25 = +4.
        assertEquals("\u22123\u2032", time(page, 1));
        assertEquals("0\u2032", time(page, 2));
        assertEquals("+4\u2032", time(page, 3));
    }

    @Test
    public void hidesTabsForOneDirection() {
        RouteStopsDialogFragment dialog = open(2, 8);
        assertEquals(View.GONE, dialog.tabLayout.getVisibility());
    }

    @Test
    public void timesRelativeToFirstStopWhereStopIsAbsent() {
        // Stop 4 is not on variant 10 (page 0), so times there count from its first stop, Alma at
        // 10: Cser gets 16 − 10 = +6, and row 0 is not selectable.
        RouteStopsDialogFragment dialog = open(4, 7);
        RecyclerView page = page(dialog, 0);
        assertFalse(((RouteStopsDialogFragment.StopsPagerAdapter) page.getAdapter()).isSelectable(0));
        assertEquals("0\u2032", time(page, 0));
        assertEquals("+6\u2032", time(page, 2));
    }

    @Test
    public void stopClickReachesCallerAndCloses() {
        RouteStopsDialogFragment dialog = open(3, 7);
        Dialog shown = dialog.getDialog();
        // Row 3 of page 1 is Alma, stop 1. assertSame expects the host to receive the very Stop
        // object the database returns for id 1.
        page(dialog, 1).findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(database.findStop(1), host.stop);
        // After the looper idles, the click has dismissed the dialog, so it is neither showing nor
        // added.
        assertFalse(shown.isShowing());
        assertFalse(dialog.isAdded());
    }
}
