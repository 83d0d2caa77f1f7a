/*
 * Binds the dialog fragment's tabs and pager fields to views found by id under the dialog's root.
 * Binding fails with the field name if either view is missing or has the wrong type. unbind clears
 * both fields and may run only once, because a second call finds the stored fragment reference
 * already null and throws.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import hu.torsalor.menetrend.nyiregyhaza.R;

public class RouteStopsDialogFragment_ViewBinding implements Unbinder {
    private RouteStopsDialogFragment target;

    public RouteStopsDialogFragment_ViewBinding(RouteStopsDialogFragment routeStopsDialogFragment, View view) {
        this.target = routeStopsDialogFragment;
        routeStopsDialogFragment.tabLayout = Utils.castView(Utils.findRequiredView(view, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        routeStopsDialogFragment.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.pager, "field 'viewPager'"), R.id.pager, "field 'viewPager'", ViewPager.class);
    }

    /**
     * Clears the bound fields, so that the views can be freed. A second call fails.
     */
    @Override
    public void unbind() {
        RouteStopsDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so any repeated unbind meets the
        // guard above.
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
