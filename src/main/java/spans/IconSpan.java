/*
 * Replaces the spanned characters with a square drawable whose side is the paint's text size,
 * rounded. getSize reports that side as the width and keeps the line's font metrics. draw sizes
 * the drawable, tints it with the paint colour when asked, and centres it vertically on the text.
 */
package spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Objects;

/**
 * Draws a drawable in place of the spanned text, as high as the text size and centred on the
 * text, tinted with the text colour when asked.
 */
public class IconSpan extends ReplacementSpan {

    private final Drawable drawable;
    private final boolean tintWithTextColor;

    public IconSpan(Context context, @DrawableRes int drawableRes, boolean tintWithTextColor) {
        // Throws NullPointerException when the resource yields no drawable.
        Drawable icon = Objects.requireNonNull(ContextCompat.getDrawable(context, drawableRes));
        // Wrapped and mutated so that tinting changes this span's copy and not other users of the
        // same drawable resource.
        this.drawable = DrawableCompat.wrap(icon).mutate();
        this.tintWithTextColor = tintWithTextColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Filling fm with the paint's own metrics keeps the line as tall as plain text would
            // be.
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.getTextSize());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, @NonNull Paint paint) {
        int size = Math.round(paint.getTextSize());
        drawable.setBounds(0, 0, size, size);
        if (tintWithTextColor) {
            DrawableCompat.setTint(drawable, paint.getColor());
        }
        // The text's middle lies half its ascent plus descent from the baseline (ascent < 0).
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Worked numbers: text size 40, ascent -37, descent 10 and baseline 100 give a middle of
        // 86.5 and an icon top of 66.5; the float division keeps the half pixel.
        float iconTop = y + (metrics.ascent + metrics.descent) / 2f - size / 2f;
        // The bounds start at the origin, so the translation places the icon, and restore undoes
        // it for later drawing.
        canvas.save();
        canvas.translate(x, iconTop);
        drawable.draw(canvas);
        canvas.restore();
    }
}
