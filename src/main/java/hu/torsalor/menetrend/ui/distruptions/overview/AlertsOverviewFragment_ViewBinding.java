package hu.torsalor.menetrend.ui.distruptions.overview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.torsalor.menetrend.nyiregyhaza.R;

public final class AlertsOverviewFragment_ViewBinding implements Unbinder {
    public AlertsOverviewFragment_ViewBinding(AlertsOverviewFragment fragment, View view) {
        // Each findRequiredView fails if the layout lacks the id, and castView fails on a view of
        // another type.
        fragment.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        fragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // emptyView is kept as a plain View, so the empty container may be any view type.
        fragment.emptyView = Utils.findRequiredView(view, R.id.empty_container, "field 'emptyView'");
    }
}
