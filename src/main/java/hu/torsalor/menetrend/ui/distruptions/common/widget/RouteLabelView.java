/*
 * Text view that fills a rounded rectangle in labelColor behind its text. onSizeChanged keeps the
 * bounds rectangle equal to the view's full size. onDraw fills that rectangle before the normal
 * text drawing, so the background always lies under the text.
 */
package hu.torsalor.menetrend.ui.distruptions.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class RouteLabelView extends AppCompatTextView {
    public final Paint paint;
    public final float cornerRadius;
    public final RectF bounds;
    /**
     * The default 0 is a fully transparent ARGB color, so nothing visible is painted until a value
     * is assigned.
     */
    public int labelColor;

    public RouteLabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        // The sizes are dp values scaled by display density; at density 2.0 the radius is 20px,
        // the horizontal padding 16px and the vertical padding 2px.
        this.cornerRadius = context.getResources().getDisplayMetrics().density * 10.0f;
        float horizontal = context.getResources().getDisplayMetrics().density * 8.0f;
        float vertical = 1.0f * context.getResources().getDisplayMetrics().density;
        this.bounds = new RectF();
        // Makes the framework call onDraw, which paints the background.
        setWillNotDraw(false);
        int paddingHorizontal = MathKt.roundToInt(horizontal);
        int paddingVertical = MathKt.roundToInt(vertical);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Rounded background drawn beneath the text.
        this.paint.setColor(this.labelColor);
        RectF rect = this.bounds;
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rect, radius, radius, this.paint);
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The rectangle spans from the origin to the new size, so the background also covers the
        // padding.
        this.bounds.set(0.0f, 0.0f, width, height);
    }
}
