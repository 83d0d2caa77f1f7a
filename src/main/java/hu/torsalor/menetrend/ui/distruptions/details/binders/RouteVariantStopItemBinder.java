/*
 * Draws RouteVariantStopItem rows in the alert details list. createViewHolder inflates
 * row_alert_route_variant_stop and passes the binder's listener to each ViewHolder, and isForItem
 * selects this binder by item type. bindViewHolder shows the stop name with a status icon at the
 * end of the text. The holder keeps the last bound item, so a tap reports that item's stop to the
 * listener.
 */
package hu.torsalor.menetrend.ui.distruptions.details.binders;

import alertdetails.RouteVariantStopItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.transitx.distruptions.entities.ServiceStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemViewHolder;
import recycler.ItemBinder;

import stopclicks.OnRouteStopClickListener;

public final class RouteVariantStopItemBinder extends ItemBinder<RouteVariantStopItemBinder.ViewHolder, RouteVariantStopItem> {

    public final OnRouteStopClickListener listener;

    public RouteVariantStopItemBinder(OnRouteStopClickListener listener) {
        this.listener = listener;
    }

    @NonNull @Override public ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_alert_route_variant_stop, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override public boolean isForItem(@NonNull Object item) {
        return item instanceof RouteVariantStopItem;
    }

    @Override public void bindViewHolder(@NonNull ViewHolder holder, @NonNull RouteVariantStopItem item, @NonNull List<Object> payloads) {
        holder.item = item;
        holder.getNameView().setText(item.stop.getName());

        // isNoService stays null when the item has no service status, so areEqual(null, true) is
        // false and control falls through to the replacement check.
        Boolean isNoService = null;
        ServiceStatus serviceStatus = item.serviceStatus;
        if (serviceStatus != null) {
            isNoService = serviceStatus.isNoService();
        }
        TextView nameView = holder.getNameView();
        // No-service takes priority over replacement: the walk icon is set and the method returns
        // before the key is looked at.
        if (Intrinsics.areEqual(isNoService, true)) {
            nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_alert_status_walk_24dp, 0);
            return;
        }
        ServiceStatus status = item.serviceStatus;
        // The replacement icon shows only when the status key equals "replacement_service". Any
        // other key, or a null status, clears all compound drawables, so a recycled row does not
        // keep an icon from an earlier item.
        if (Intrinsics.areEqual(status == null ? null : Boolean.valueOf(Intrinsics.areEqual(status.key, "replacement_service")), true)) {
            nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_alert_status_replacement_24dp, 0);
        } else {
            nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public static final class ViewHolder extends ItemViewHolder implements View.OnClickListener {
        @BindView(R.id.name) public TextView nameView;

        public final OnRouteStopClickListener listener;
        public RouteVariantStopItem item;

        public ViewHolder(@NonNull View view, @Nullable OnRouteStopClickListener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
            // The click handler is attached only when a listener is given, so rows without one do
            // not respond to taps through this holder.
            if (listener != null) {
                view.setOnClickListener(this);
            }
        }

        /**
         * Reports item.stop as set by the latest bindViewHolder call, so it relies on a bind
         * having happened first.
         */
        @Override public void onClick(@NonNull View view) {
            if (listener != null) {
                listener.onRouteStopClick(item.stop);
            }
        }

        @NonNull public final TextView getNameView() {
            return nameView;
        }
    }
}
