/*
 * A ViewModelProvider factory that runs creator again on every create call.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Creates a view model with the given function.
 */
public final class LambdaViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {

    private final Function0<T> creator;

    public LambdaViewModelFactory(Function0<T> creator) {
        this.creator = creator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <VM extends ViewModel> VM create(Class<VM> modelClass) {
        // modelClass is ignored; asking for a type that creator does not build fails with
        // ClassCastException where the result is used.
        return (VM) creator.invoke();
    }
}
