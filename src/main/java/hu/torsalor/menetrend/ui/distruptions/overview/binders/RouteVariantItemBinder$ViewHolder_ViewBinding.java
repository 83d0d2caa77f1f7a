package hu.torsalor.menetrend.ui.distruptions.overview.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bindings.ViewFinder;

import butterknife.Unbinder;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.ui.distruptions.common.widget.RouteLabelView;
import hu.torsalor.menetrend.ui.distruptions.overview.widget.ChartView;

public final class RouteVariantItemBinder$ViewHolder_ViewBinding implements Unbinder {
    public RouteVariantItemBinder$ViewHolder_ViewBinding(RouteVariantItemBinder.ViewHolder viewHolder, View view) {
        viewHolder.routeLabelView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.title_icon, "field 'routeLabelView'"),
                R.id.title_icon, "field 'routeLabelView'", RouteLabelView.class);
        viewHolder.titleView = ViewFinder.castView(ViewFinder.findRequiredView(view, com.evernote.android.state.R.id.title, "field 'titleView'"),
                com.evernote.android.state.R.id.title, "field 'titleView'", TextView.class);
        viewHolder.statusIconView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.status_icon, "field 'statusIconView'"),
                R.id.status_icon, "field 'statusIconView'", ImageView.class);
        viewHolder.statusView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.status, "field 'statusView'"),
                R.id.status, "field 'statusView'", TextView.class);
        viewHolder.chartView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.chart, "field 'chartView'"),
                R.id.chart, "field 'chartView'", ChartView.class);
    }
}
