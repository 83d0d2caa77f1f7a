/*
 * Runs a Callable on a shared cached thread pool and posts a LoadResult to a MutableLiveData,
 * carrying either the returned data or the thrown exception.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * What a load gave: its data, or the error that stopped it.
 */
public final class LoadResult<T> {

    private static final Executor LOADER = Executors.newCachedThreadPool();

    public final T data;

    public final Exception error;

    private LoadResult(T data, Exception error) {
        this.data = data;
        this.error = error;
    }

    /** Runs the load off the main thread and posts its result to target. */
    public static <T> void load(MutableLiveData<LoadResult<T>> target, Callable<T> load) {
        LOADER.execute(() -> {
            try {
                // postValue hands the result to the main thread; error is null on success, and
                // data is null after a failure.
                target.postValue(new LoadResult<>(load.call(), null));
            } catch (Exception e) {
                target.postValue(new LoadResult<>(null, e));
            }
        });
    }
}
