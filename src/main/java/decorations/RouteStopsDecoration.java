/*
 * Works with an adapter that is an ItemProvider. Rows that map to a StopItem are indented, and the
 * route line and a dot are drawn in that space under them. Rows that map to null are left alone.
 * Neighbouring rows decide where the line ends, so a run of stops forms one line that breaks at
 * any non-stop row.
 */
package decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import stopitems.StopItem;

/**
 * Draws the route beside its stop rows: a line through them in each stop's line colour, with a
 * dot at each stop. The line starts at the first stop and ends at the last.
 */
public final class RouteStopsDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RouteStopsDecoration(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** Gives the stop item of a row, or null for a row that is no stop. */
    public interface ItemProvider {
        StopItem getItem(int position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The cast requires the adapter to be an ItemProvider. The 48 dp of left room is twice the
        // 24 dp x position of the line's centre used in onDraw.
        if (position != RecyclerView.NO_POSITION && ((ItemProvider) parent.getAdapter()).getItem(position) != null) {
            outRect.left = Math.round(48 * density);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        ItemProvider provider = (ItemProvider) parent.getAdapter();
        float x = 24 * density;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            StopItem item = position == RecyclerView.NO_POSITION ? null : provider.getItem(position);
            if (item == null) {
                continue;
            }
            float centerY = (child.getTop() + child.getBottom()) / 2f;
            // A stop is first or last of its run when the row beside it is missing or is no stop.
            // Then the half of the 4 dp wide line above or below its centre is skipped, so the
            // line ends at the dot.
            boolean first = position == 0 || provider.getItem(position - 1) == null;
            boolean last = position + 1 >= parent.getAdapter().getItemCount() || provider.getItem(position + 1) == null;
            paint.setColor(item.getLineColor());
            canvas.drawRect(x - 2 * density, first ? centerY : child.getTop(), x + 2 * density, last ? centerY : child.getBottom(), paint);
            canvas.drawCircle(x, centerY, 6 * density, paint);
        }
    }
}
