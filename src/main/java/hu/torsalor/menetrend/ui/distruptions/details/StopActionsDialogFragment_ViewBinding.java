/*
 * Binds the stop-actions sheet's name label and departures button, and routes button clicks to the
 * fragment's onShowDeparturesClick. unbind clears the fields, detaches the click listener and
 * drops both references.
 */
package hu.torsalor.menetrend.ui.distruptions.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hu.torsalor.menetrend.nyiregyhaza.R;

public final class StopActionsDialogFragment_ViewBinding implements Unbinder {
    private StopActionsDialogFragment target;

    /**
     * Kept apart from the fragment field so that unbind can remove the click listener from the
     * same view.
     */
    public View showDeparturesButtonView;

    public StopActionsDialogFragment_ViewBinding(final StopActionsDialogFragment stopActionsDialogFragment, View view) {
        this.target = stopActionsDialogFragment;
        stopActionsDialogFragment.stopNameView = Utils.castView(Utils.findRequiredView(view, R.id.stop_name, "field 'stopNameView'"), R.id.stop_name, "field 'stopNameView'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the error text
        // names both.
        View view2 = Utils.findRequiredView(view, R.id.btn_show_departures, "field 'showDeparturesView' and method 'onShowDeparturesClick'");
        stopActionsDialogFragment.showDeparturesView = Utils.castView(view2, R.id.btn_show_departures, "field 'showDeparturesView'", TextView.class);
        this.showDeparturesButtonView = view2;
        // DebouncingOnClickListener drops further clicks that arrive right after one it has passed
        // on, so a double tap runs onShowDeparturesClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                stopActionsDialogFragment.onShowDeparturesClick();
            }
        });
    }

    /**
     * Clears the bound fields, so that the views can be freed. A second call fails.
     */
    @Override
    public void unbind() {
        StopActionsDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.stopNameView = null;
        target.showDeparturesView = null;
        showDeparturesButtonView.setOnClickListener(null);
        showDeparturesButtonView = null;
    }
}
