/*
 * Looks up the fragment's three views by id in the inflated layout and stores them in
 * refreshLayout, recyclerView and emptyView. refreshLayout and recyclerView are type-checked,
 * while emptyView is kept as a plain View. unbind clears all three and drops the fragment
 * reference.
 */
package hu.torsalor.menetrend.ui.distruptions.overview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.torsalor.menetrend.nyiregyhaza.R;

public final class AlertsOverviewFragment_ViewBinding implements Unbinder {
    private AlertsOverviewFragment target;

    public AlertsOverviewFragment_ViewBinding(AlertsOverviewFragment fragment, View view) {
        this.target = fragment;
        // findRequiredView fails when the id is absent from the layout, and castView fails when
        // the view found is not the expected class. Both name the field in their message.
        fragment.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        fragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.emptyView = Utils.findRequiredView(view, R.id.empty_container, "field 'emptyView'");
    }

    /**
     * Clears the bound fields, so that the views can be freed. A second call fails.
     */
    @Override
    public void unbind() {
        AlertsOverviewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeat unbind throws instead of nulling the fields again.
        this.target = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
