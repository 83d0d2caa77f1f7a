/*
 * Both public methods end in apply. It colours the whole title with a span and sets the subtitle
 * unstyled on the support action bar.
 */
package display;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Sets the title of the toolbar of a fragment's activity, in white on a dark theme or in the
 * given colour on a light one.
 */
public final class ToolbarStyler {

    private final Fragment fragment;

    public ToolbarStyler(Fragment fragment) {
        this.fragment = fragment;
    }

    public void applyDark(String title, String subtitle) {
        apply(title, subtitle, Color.WHITE);
    }

    public void applyLight(String title, String subtitle, int titleColor) {
        apply(title, subtitle, titleColor);
    }

    private void apply(String title, String subtitle, int titleColor) {
        // requireActivity throws when the fragment is not attached, and the cast needs an
        // AppCompatActivity whose support action bar was set, as MainActivity does with its
        // toolbar.
        ActionBar actionBar = ((AppCompatActivity) fragment.requireActivity()).getSupportActionBar();
        SpannableString styledTitle = new SpannableString(title);
        // The span runs from 0 to the title's length, so every character takes the colour.
        styledTitle.setSpan(new ForegroundColorSpan(titleColor), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.setTitle(styledTitle);
        actionBar.setSubtitle(subtitle);
    }
}
