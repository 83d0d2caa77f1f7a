/*
 * Turns each overview load result into AlertsOverviewFragment's list. It ends the refresh, empties
 * the variant items, and then picks error, empty text or rows before telling the adapter that
 * everything changed.
 */
package alertsoverview;

import androidx.lifecycle.Observer;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.transitx.distruptions.responses.OverviewResponse;
import hu.torsalor.menetrend.ui.distruptions.overview.AlertsOverviewFragment;

import viewmodels.LoadResult;

/**
 * Shows the loaded overview: one row per route variant, the empty text when there is none, or
 * the error with retry.
 */
public final class AlertsOverviewObserver implements Observer<LoadResult<OverviewResponse>> {

    private final AlertsOverviewFragment fragment;

    public AlertsOverviewObserver(AlertsOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoadResult<OverviewResponse> result) {
        fragment.getRefreshLayout().setRefreshing(false);
        AlertsOverviewFragment.OverviewAdapter adapter = fragment.adapter;
        // Clearing first means an error or an empty answer never leaves the rows of an earlier
        // result on screen.
        adapter.variantItem.clear();
        if (result.data == null) {
            fragment.emptyViewHolder.showError(result.error);
        } else if (result.data.variants.isEmpty()) {
            fragment.emptyViewHolder.show(fragment.getString(R.string.distruptions_empty));
        } else {
            fragment.emptyViewHolder.hide();
            adapter.variantItem.addAll(result.data.variants);
        }
        adapter.notifyDataSetChanged();
    }
}
