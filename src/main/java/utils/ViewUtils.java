/*
 * Static helpers that build a single-colour ColorStateList and tint chosen compound drawables of a
 * TextView.
 */
package utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Colour helpers for views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static ColorStateList toColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    /** Tints the compound drawables of the sides in mask (bits 1 start, 2 top, 4 end, 8 bottom). */
    public static void tintCompoundDrawables(TextView textView, int mask, ColorStateList tint) {
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        for (int i = 0; i < drawables.length; i++) {
            // Index i of the relative array (start, top, end, bottom) matches bit 1 << i, so mask
            // 5 tints start and end; empty sides are skipped.
            if (drawables[i] != null && (mask & (1 << i)) != 0) {
                // Mutated before wrapping so that the tint stays on this view's drawable.
                drawables[i] = DrawableCompat.wrap(drawables[i].mutate());
                DrawableCompat.setTintList(drawables[i], tint);
            }
        }
        // All four sides are set back, untinted ones unchanged, each at its intrinsic size.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
