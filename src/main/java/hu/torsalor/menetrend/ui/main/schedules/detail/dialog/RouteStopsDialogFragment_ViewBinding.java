package hu.torsalor.menetrend.ui.main.schedules.detail.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import bindings.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import hu.torsalor.menetrend.nyiregyhaza.R;

public class RouteStopsDialogFragment_ViewBinding implements Unbinder {
    /**
     * Fills tabLayout and viewPager from the dialog view. onCreateDialog uses both right after
     * bind, so both ids must exist in dialog_route_stops.
     */
    public RouteStopsDialogFragment_ViewBinding(RouteStopsDialogFragment routeStopsDialogFragment, View view) {
        routeStopsDialogFragment.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        routeStopsDialogFragment.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.pager, "field 'viewPager'"), R.id.pager, "field 'viewPager'", ViewPager.class);
    }
}
