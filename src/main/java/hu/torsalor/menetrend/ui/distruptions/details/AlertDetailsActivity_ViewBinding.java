/*
 * Attaches the activity's seven layout views to its public fields and clears them again on unbind.
 * The constructor finds each view by id under the given root view, checks its type and stores it
 * straight into the activity. unbind nulls the same fields and forgets the activity, so a second
 * call throws. The fields mirror the @BindView fields declared in AlertDetailsActivity.
 */
package hu.torsalor.menetrend.ui.distruptions.details;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.ui.distruptions.common.widget.RouteLabelView;
import hu.torsalor.menetrend.ui.distruptions.details.widget.ToolbarContainerLayout;

public final class AlertDetailsActivity_ViewBinding implements Unbinder {
    private AlertDetailsActivity target;

    public AlertDetailsActivity_ViewBinding(AlertDetailsActivity alertDetailsActivity, View view) {
        this.target = alertDetailsActivity;
        // Each lookup throws, naming the quoted field, if the id is missing from the content view
        // or the view has another type. A layout change that drops or retypes one of these ids
        // therefore fails at bind time.
        alertDetailsActivity.toolbarContainerLayout = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_container, "field 'toolbarContainerLayout'"), R.id.toolbar_container, "field 'toolbarContainerLayout'", ToolbarContainerLayout.class);
        alertDetailsActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        alertDetailsActivity.routeIconView = Utils.castView(Utils.findRequiredView(view, R.id.route_icon, "field 'routeIconView'"), R.id.route_icon, "field 'routeIconView'", ImageView.class);
        alertDetailsActivity.routeLabelView = Utils.castView(Utils.findRequiredView(view, R.id.route_label, "field 'routeLabelView'"), R.id.route_label, "field 'routeLabelView'", RouteLabelView.class);
        alertDetailsActivity.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        alertDetailsActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // emptyView is kept as a plain View, so only its presence is checked, not its class.
        alertDetailsActivity.emptyView = Utils.findRequiredView(view, R.id.empty_container, "field 'emptyView'");
    }

    /**
     * Clears the bound fields, so that the views can be freed. A second call fails.
     */
    @Override
    public void unbind() {
        AlertDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbarContainerLayout = null;
        target.toolbar = null;
        target.routeIconView = null;
        target.routeLabelView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
