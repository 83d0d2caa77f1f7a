/*
 * An ObservableProperty delegate that calls invalidate on its view after every set.
 */
package viewprops;

import android.view.View;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Holds a property of a view and redraws the view after each change. As Kotlin's inlined
 * observable delegate does, it is given the initial value twice.
 */
public final class InvalidatingProperty<T> extends ObservableProperty<T> {

    private final View view;

    public InvalidatingProperty(T initialValue, T sameInitialValue, View view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
        // Runs after each assignment, even of an equal value, because the inherited beforeChange
        // accepts every change, so the setter must run on the view's UI thread.
        view.invalidate();
    }
}
