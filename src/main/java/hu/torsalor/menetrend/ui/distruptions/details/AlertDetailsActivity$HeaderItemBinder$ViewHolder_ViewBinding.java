/*
 * Attaches the header row's four views to an AlertDetailsActivity.HeaderItemBinder.ViewHolder and
 * later detaches them. The constructor looks each view up by id in the row view and writes it into
 * the holder's public fields. unbind reverses that and drops the holder reference, so it has to
 * come after construction and can run only once.
 */
package hu.torsalor.menetrend.ui.distruptions.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.torsalor.menetrend.nyiregyhaza.R;

public final class AlertDetailsActivity$HeaderItemBinder$ViewHolder_ViewBinding implements Unbinder {
    private AlertDetailsActivity.HeaderItemBinder.ViewHolder target;

    public AlertDetailsActivity$HeaderItemBinder$ViewHolder_ViewBinding(AlertDetailsActivity.HeaderItemBinder.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredView throws if the id is absent from the row, and castView throws if the
        // view found is not a TextView. The quoted field name goes into those error messages.
        viewHolder.variantNameView = Utils.castView(Utils.findRequiredView(view, R.id.variant_name, "field 'variantNameView'"), R.id.variant_name, "field 'variantNameView'", TextView.class);
        viewHolder.alertContainerView = Utils.findRequiredView(view, R.id.alert_container, "field 'alertContainerView'");
        viewHolder.statusIconView = Utils.castView(Utils.findRequiredView(view, R.id.status_icon, "field 'statusIconView'"), R.id.status_icon, "field 'statusIconView'", ImageView.class);
        viewHolder.alertTextView = Utils.castView(Utils.findRequiredView(view, R.id.alert_text, "field 'alertTextView'"), R.id.alert_text, "field 'alertTextView'", TextView.class);
    }

    /**
     * Clears the bound fields, so that the views can be freed. A second call fails.
     */
    @Override
    public void unbind() {
        AlertDetailsActivity.HeaderItemBinder.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.variantNameView = null;
        target.alertContainerView = null;
        target.statusIconView = null;
        target.alertTextView = null;
    }
}
