/*
 * Both onCreate and onNewIntent go through show. It reads the destination extra or falls back to
 * the feed_id overview, records the choice, and for an overview replaces the fragment container at
 * once. The navigate method builds that intent for other screens. The static mainPageMargin holds
 * a value only after an instance has been created.
 */
package hu.torsalor.menetrend.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import arguments.BundleArgs;

import display.Padding;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.ui.distruptions.overview.AlertsOverviewFragment;

/**
 * The launcher activity: a toolbar over the page of a destination. Without one it shows the
 * disruptions overview of the feed named by the feed_id setting.
 */
public final class MainActivity extends AppCompatActivity {

    public static final String EXTRA_DESTINATION = "destination";

    /** The margin of the main pages in pixels, read when the activity is created. */
    public static int mainPageMargin;

    public Padding contentPadding;

    /** The destination shown now. */
    public Destination destination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        mainPageMargin = getResources().getDimensionPixelSize(R.dimen.main_page_margin);
        contentPadding = new Padding(mainPageMargin, 0, mainPageMargin, 0);
        show(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The setIntent call makes later getIntent calls return the intent now shown, not the one
        // the activity started with.
        setIntent(intent);
        show(intent);
    }

    private void show(Intent intent) {
        Destination requested = intent.getParcelableExtra(EXTRA_DESTINATION);
        destination = requested != null ? requested : new Destination.AlertsOverview(getString(R.string.feed_id));
        // Only an overview replaces the page. For StopDetails the destination field changes, but
        // the container keeps its fragment.
        if (destination instanceof Destination.AlertsOverview) {
            Fragment fragment = new AlertsOverviewFragment();
            fragment.setArguments(BundleArgs.write(destination));
            // The commitNow call runs the transaction before show returns, so the fragment exists
            // straight after onCreate or onNewIntent.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        }
    }

    /** Brings MainActivity to the front showing the destination, above the caller or, with clearTop, in place of what is above it. */
    public static void navigate(Activity activity, Destination destination, Bundle extras, boolean clearTop) {
        Intent intent = new Intent(activity, MainActivity.class).putExtra(EXTRA_DESTINATION, destination);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (clearTop) {
            // With both flags, an existing MainActivity in the task is kept and the activities
            // above it finish. It receives the intent in onNewIntent instead of being created
            // again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        activity.startActivity(intent);
    }
}
