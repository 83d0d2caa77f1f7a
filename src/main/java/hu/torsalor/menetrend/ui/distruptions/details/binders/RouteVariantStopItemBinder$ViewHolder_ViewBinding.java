/*
 * Fills the holder's nameView from the row view by looking up R.id.name and checking that it is a
 * TextView, and clears that field again in unbind.
 */
package hu.torsalor.menetrend.ui.distruptions.details.binders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.torsalor.menetrend.nyiregyhaza.R;

public final class RouteVariantStopItemBinder$ViewHolder_ViewBinding implements Unbinder {
    private RouteVariantStopItemBinder.ViewHolder target;

    public RouteVariantStopItemBinder$ViewHolder_ViewBinding(RouteVariantStopItemBinder.ViewHolder holder, View view) {
        this.target = holder;
        holder.nameView = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'nameView'"), R.id.name, "field 'nameView'", TextView.class);
    }

    /**
     * Clears the bound fields, so that the views can be freed. A second call fails.
     */
    @Override
    public void unbind() {
        RouteVariantStopItemBinder.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field makes a repeat call see null and throw, rather than
        // touching the holder a second time.
        this.target = null;
        target.nameView = null;
    }
}
