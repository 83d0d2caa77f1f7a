/*
 * Renders each details load result into AlertDetailsActivity. It stops the refresh spinner and
 * refills the adapter's header and stop sections. It then shows either the error in the empty
 * view, or the route label and icon. The list is redrawn for every result, so it always matches
 * the latest one.
 */
package alertdetails;

import androidx.lifecycle.Observer;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantDetails;
import hu.torsalor.menetrend.ui.distruptions.common.widget.RouteLabelView;
import hu.torsalor.menetrend.ui.distruptions.details.AlertDetailsActivity;

import viewmodels.LoadResult;

/**
 * Shows the loaded details of a route variant: header, route label and one row per stop, or the
 * error with retry.
 */
public final class AlertDetailsObserver implements Observer<LoadResult<RouteVariantDetails>> {

    private final AlertDetailsActivity activity;

    public AlertDetailsObserver(AlertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LoadResult<RouteVariantDetails> result) {
        activity.getRefreshLayout().setRefreshing(false);
        AlertDetailsActivity.AlertDetailsAdapter adapter = activity.adapter;
        RouteVariantDetails details = result.data;
        // The header is set even when details are null, and SingleItem then has size 0, so a
        // failed reload leaves no header from an earlier result.
        adapter.headerItems.setItem(details);
        adapter.stopItems.clear();
        if (details == null) {
            activity.emptyViewHolder.showError(result.error);
        } else {
            activity.emptyViewHolder.hide();
            // The loop index is passed to statusAt because segments cover stops by index, not by
            // stop object.
            for (int i = 0; i < details.stops.size(); i++) {
                adapter.stopItems.add(new RouteVariantStopItem(details.stops.get(i), RouteVariantStopItem.statusAt(details.segments, i), details.routeColor.value));
            }
            RouteLabelView label = activity.routeLabelView;
            label.setText(details.routeName);
            label.setTextColor(details.routeTextColor.value);
            label.labelColor = details.routeColor.value;
            label.invalidate();
            activity.routeIconView.setImageResource(R.drawable.ic_route_bus_24dp);
        }
        adapter.notifyDataSetChanged();
    }
}
