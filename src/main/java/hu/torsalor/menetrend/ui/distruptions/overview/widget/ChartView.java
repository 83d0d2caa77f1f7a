/*
 * Draws a horizontal bar split into coloured blocks, one per route segment, each block as wide as
 * its segment's share of the total length and coloured by its service status. The segment list
 * lives in an invalidating property delegate: setSegments stores the list and triggers a redraw,
 * and onDraw reads it back through getSegments. The static property array supplies the property
 * metadata that both accessors pass to the delegate.
 */
package hu.torsalor.menetrend.ui.distruptions.overview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantExcerpt;
import hu.torsalor.menetrend.transitx.distruptions.entities.ServiceStatus;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.math.MathKt;

import kotlin.reflect.KProperty;

import viewprops.InvalidatingProperty;

public final class ChartView extends View {

    public static final KProperty[] delegatedProperties;
    public final Paint paint;
    /**
     * Holds the segment list behind getSegments and setSegments; onDraw draws nothing while the
     * list is null.
     */
    public final ReadWriteProperty segmentsDelegate = new InvalidatingProperty(null, null, this);

    // Metadata of the delegated "segments" property.
    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl segmentsProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChartView.class), "segments",
                "getSegments()Ljava/util/List;");
        Reflection.mutableProperty1(segmentsProperty);
        properties[0] = segmentsProperty;
        delegatedProperties = properties;
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the paint is reused for every block with only its
        // colour changed.
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        this.paint = paint2;
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
    }

    public final List<RouteVariantExcerpt.Segment> getSegments() {
        return (List) this.segmentsDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setSegments(List<RouteVariantExcerpt.Segment> value) {
        this.segmentsDelegate.setValue(this, delegatedProperties[0], value);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        List<RouteVariantExcerpt.Segment> segments = getSegments();
        if (segments != null) {
            int entireLength = 0;
            for (RouteVariantExcerpt.Segment segment : segments) {
                entireLength += segment.length;
            }
            // A zero total, from an empty list or from all lengths being zero, would make the
            // share division meaningless, so nothing is drawn.
            if (entireLength != 0) {
                int width = getWidth();
                int height = getHeight();
                float previousRightBorder = 0.0f;
                // Each segment gets a share of the width proportional to its length.
                for (RouteVariantExcerpt.Segment segment2 : segments) {
                    // Example: width 300 and lengths 1 and 2 give a total of 3 and widths 100 and
                    // 200. Each share is rounded separately, so three equal segments on width 100
                    // each round to 33 and together cover 99 pixels.
                    int segmentWidth = MathKt.roundToInt(width * ((double) segment2.length / entireLength));
                    Paint segmentPaint = paint;
                    ServiceStatus status = segment2.status;
                    if (status != null) {
                        segmentPaint.setColor(status.color.value);
                        // Each block starts where the previous one ended, so the blocks sit side
                        // by side from left to right in list order.
                        float rightBorder = segmentWidth + previousRightBorder;
                        canvas.drawRect(previousRightBorder, 0.0f, rightBorder, (float) height, paint);
                        previousRightBorder = rightBorder;
                    } else {
                        // A segment without a status stops drawing with an error naming "status".
                        Intrinsics.throwUninitializedPropertyAccessException("status");
                        throw null;
                    }
                }
            }
        }
    }
}
