/*
 * Holds the LiveData that AlertsOverviewObserver watches, and refills it through LoadResult.load
 * with the client's overview of the feed fixed at construction.
 */
package alertsoverview;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import hu.torsalor.menetrend.transitx.distruptions.DisruptionsClient;
import hu.torsalor.menetrend.transitx.distruptions.responses.OverviewResponse;

import viewmodels.LoadResult;

/**
 * Loads the disruptions overview of one feed, at once and on each refresh.
 */
public final class AlertsOverviewViewModel extends ViewModel {

    public final MutableLiveData<LoadResult<OverviewResponse>> data = new MutableLiveData<>();

    private final String feedId;

    public AlertsOverviewViewModel(String feedId) {
        this.feedId = feedId;
        // The first load starts here, so a screen sees data without calling refresh.
        refresh();
    }

    public void refresh() {
        LoadResult.load(data, () -> DisruptionsClient.instance.getOverview(feedId));
    }
}
