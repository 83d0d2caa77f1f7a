/*
 * Holds the LiveData that AlertDetailsObserver watches, and fills it through LoadResult.load with
 * the client's details for the one variant fixed at construction.
 */
package alertdetails;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import hu.torsalor.menetrend.transitx.distruptions.DisruptionsClient;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantDetails;

import model.VariantId;

import viewmodels.LoadResult;

/**
 * Loads the details of one route variant, at once and on each reload.
 */
public final class AlertDetailsViewModel extends ViewModel {

    public final MutableLiveData<LoadResult<RouteVariantDetails>> data = new MutableLiveData<>();

    private final VariantId variantId;

    public AlertDetailsViewModel(VariantId variantId) {
        this.variantId = variantId;
        // The first load starts in the constructor, so a screen sees data without calling loadData
        // itself.
        loadData();
    }

    public void loadData() {
        LoadResult.load(data, () -> DisruptionsClient.instance.getVariantDetails(variantId));
    }
}
