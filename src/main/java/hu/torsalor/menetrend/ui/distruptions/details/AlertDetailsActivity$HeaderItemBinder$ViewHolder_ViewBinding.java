package hu.torsalor.menetrend.ui.distruptions.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.torsalor.menetrend.nyiregyhaza.R;

public final class AlertDetailsActivity$HeaderItemBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each field is looked up in the inflated row. A missing id or a view of another type fails
     * when the holder is created, naming the field.
     */
    public AlertDetailsActivity$HeaderItemBinder$ViewHolder_ViewBinding(AlertDetailsActivity.HeaderItemBinder.ViewHolder viewHolder, View view) {
        viewHolder.variantNameView = Utils.castView(Utils.findRequiredView(view, R.id.variant_name, "field 'variantNameView'"), R.id.variant_name, "field 'variantNameView'", TextView.class);
        viewHolder.alertContainerView = Utils.findRequiredView(view, R.id.alert_container, "field 'alertContainerView'");
        viewHolder.statusIconView = Utils.castView(Utils.findRequiredView(view, R.id.status_icon, "field 'statusIconView'"), R.id.status_icon, "field 'statusIconView'", ImageView.class);
        viewHolder.alertTextView = Utils.castView(Utils.findRequiredView(view, R.id.alert_text, "field 'alertTextView'"), R.id.alert_text, "field 'alertTextView'", TextView.class);
    }
}
