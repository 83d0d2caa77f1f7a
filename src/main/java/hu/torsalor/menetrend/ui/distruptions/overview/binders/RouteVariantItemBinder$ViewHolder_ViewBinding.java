/*
 * Wires the five view fields of a RouteVariantItemBinder.ViewHolder to child views of an inflated
 * row, and later clears them. The constructor finds each id under the given root with
 * findRequiredView, which fails with the quoted field name if the view is absent. castView then
 * checks the view's type before it is assigned. unbind may run only once after construction,
 * because it drops the holder reference first and so a second call meets the null guard.
 */
package hu.torsalor.menetrend.ui.distruptions.overview.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.ui.distruptions.common.widget.RouteLabelView;
import hu.torsalor.menetrend.ui.distruptions.overview.widget.ChartView;

public final class RouteVariantItemBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it is set to null by unbind, and that null is how a repeated
     * unbind is detected.
     */
    private RouteVariantItemBinder.ViewHolder target;

    public RouteVariantItemBinder$ViewHolder_ViewBinding(RouteVariantItemBinder.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.routeLabelView = Utils.castView(Utils.findRequiredView(view, R.id.title_icon, "field 'routeLabelView'"),
                R.id.title_icon, "field 'routeLabelView'", RouteLabelView.class);
        // The title id comes from the com.evernote.android.state R class, not the app's R, and the
        // ViewHolder's @BindView uses the same id, so the two must stay in step.
        viewHolder.titleView = Utils.castView(Utils.findRequiredView(view, com.evernote.android.state.R.id.title, "field 'titleView'"),
                com.evernote.android.state.R.id.title, "field 'titleView'", TextView.class);
        viewHolder.statusIconView = Utils.castView(Utils.findRequiredView(view, R.id.status_icon, "field 'statusIconView'"),
                R.id.status_icon, "field 'statusIconView'", ImageView.class);
        viewHolder.statusView = Utils.castView(Utils.findRequiredView(view, R.id.status, "field 'statusView'"),
                R.id.status, "field 'statusView'", TextView.class);
        viewHolder.chartView = Utils.castView(Utils.findRequiredView(view, R.id.chart, "field 'chartView'"),
                R.id.chart, "field 'chartView'", ChartView.class);
    }

    /**
     * Clears the bound fields, so that the views can be freed. A second call fails.
     */
    @Override
    public void unbind() {
        RouteVariantItemBinder.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind hits the guard above
        // even if clearing a field were to fail.
        this.target = null;
        target.routeLabelView = null;
        target.titleView = null;
        target.statusIconView = null;
        target.statusView = null;
        target.chartView = null;
    }
}
