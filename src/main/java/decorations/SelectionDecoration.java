/*
 * Paints a filled rectangle in the route_stop_selection colour under each row that isSelectable
 * reports true for. It paints before the rows are drawn, so their content stays on top.
 */
package decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import hu.torsalor.menetrend.nyiregyhaza.R;

/**
 * Paints a highlight behind the rows that the adapter, a SelectionProvider, says are selected.
 */
public class SelectionDecoration extends RecyclerView.ItemDecoration {

    /** An adapter that tells which of its rows are selected. */
    public interface SelectionProvider {
        boolean isSelectable(int position);
    }

    private final Paint paint = new Paint();

    public SelectionDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.route_stop_selection));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any other adapter simply gets no highlight, so the decoration can be attached to any
        // list.
        if (!(parent.getAdapter() instanceof SelectionProvider)) {
            return;
        }
        SelectionProvider provider = (SelectionProvider) parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows being removed report NO_POSITION and are skipped rather than passed to
            // isSelectable.
            if (position != RecyclerView.NO_POSITION && provider.isSelectable(position)) {
                canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
