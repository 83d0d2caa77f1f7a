/*
 * Draws the dividers after RecyclerView has drawn its rows, so a row's own background cannot cover
 * the line.
 */
package decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin line between rows, over the bottom of every row but the last.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private static final int COLOR = 0x1F000000;

    private final Paint paint = new Paint();
    private final float height;

    public DividerDecoration(Context context) {
        paint.setColor(COLOR);
        // The line is one density-independent pixel but never under one real pixel. At density
        // 0.75 it is 1 px, and at 3.0 it is 3 px.
        height = Math.max(1f, context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Counts from state rather than from visible children, so only the adapter's true last row
        // has no line. A row being removed reports NO_POSITION and gets none.
        int lastPosition = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < lastPosition) {
                canvas.drawRect(child.getLeft(), child.getBottom() - height, child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
