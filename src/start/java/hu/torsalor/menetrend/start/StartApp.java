/*
 * Starts a DisruptionsServer on the port of the app's disruptions base URL, serving the chosen
 * data file, then launches MainActivity under Robolectric and waits for the list to load. It
 * prints the action bar title, each route variant row and, when shown, the empty-state text with
 * the retry label, then draws the decor view into a PNG. The server is closed when the try block
 * ends.
 */
package hu.torsalor.menetrend.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import disruptionsserver.DisruptionsServer;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.ui.distruptions.overview.binders.RouteVariantItemBinder;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test: MainActivity under Robolectric, with the disruptions server
 * stand-in serving stubs/data/disruptions.json (or -Dfeed.data=FILE) at the base-URL setting.
 * Prints what the screen shows and writes it to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // getPort gives -1 when the base URL names no port.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.distruptions_base_url)).getPort();
        try (DisruptionsServer server = new DisruptionsServer(port, Paths.get(System.getProperty("feed.data", "stubs/data/disruptions.json")))) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            View empty = activity.findViewById(R.id.empty_container);
            // Polls up to 250 times with 20 ms sleeps, about five seconds, until the list has at
            // least two items or the empty view shows; a timeout just falls through to printing.
            for (int i = 0; i < 250 && list.getAdapter().getItemCount() < 2 && empty.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // One more idle runs the work posted during the last sleep.
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("== " + activity.getSupportActionBar().getTitle());
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Gives null for rows that are not laid out, and instanceof skips those along with
                // rows of other binders.
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder instanceof RouteVariantItemBinder.ViewHolder) {
                    RouteVariantItemBinder.ViewHolder row = (RouteVariantItemBinder.ViewHolder) holder;
                    System.out.println("[" + row.routeLabelView.getText() + "] " + row.titleView.getText() + " | " + row.statusView.getText());
                }
            }
            if (empty.getVisibility() == View.VISIBLE) {
                System.out.println(((TextView) activity.findViewById(R.id.empty_text)).getText() + " [" + activity.getString(R.string.retry) + "]");
            }

            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the decor's laid-out size; w360dp-h640dp at xhdpi's two pixels per
            // dp is a 720 by 1280 pixel screen.
            Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // The NATIVE graphics mode set on the class lets this draw real pixels.
            decor.draw(new Canvas(screen));
            File png = new File("target/screenshots/main.png");
            // The path is relative to the working directory, and mkdirs creates the folders when
            // they are missing.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument has no effect.
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png);
        }
    }
}
