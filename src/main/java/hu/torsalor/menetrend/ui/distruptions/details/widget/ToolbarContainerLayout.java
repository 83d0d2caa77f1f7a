/*
 * A FrameLayout that asks to be laid out behind the system bars, then pads itself by the system
 * window insets so its content stays clear of them.
 */
package hu.torsalor.menetrend.ui.distruptions.details.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

public final class ToolbarContainerLayout extends FrameLayout {

    public ToolbarContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ButterKnife.bind(this, this);

        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Left, top and right padding follow the insets, while the bottom keeps its current padding.
     * The insets are returned as given, not consumed.
     */
    @Override public WindowInsets onApplyWindowInsets(@NonNull WindowInsets insets) {
        int top = insets.getSystemWindowInsetTop();
        setPadding(
                insets.getSystemWindowInsetLeft(),
                top,
                insets.getSystemWindowInsetRight(),
                getPaddingBottom());
        return insets;
    }
}
