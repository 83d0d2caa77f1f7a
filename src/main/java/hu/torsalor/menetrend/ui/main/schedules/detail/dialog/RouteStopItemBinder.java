/*
 * Matches RouteStop items in an ItemBinder list. A holder inflates row_route_stop once, and each
 * bind refills its name and time views, so reused rows never keep old text.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.torsalor.menetrend.nyiregyhaza.R;

import java.util.List;

import recycler.ItemBinder;
import recycler.ItemViewHolder;

import transit.model.views.RouteStop;

/**
 * Binds one stop row of a direction: the stop's name and its time relative to the chosen stop.
 */
public final class RouteStopItemBinder extends ItemBinder<RouteStopItemBinder.ViewHolder, RouteStop> {

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.row_route_stop, parent, false));
    }

    @Override
    public boolean isForItem(Object item) {
        return item instanceof RouteStop;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, RouteStop item, List<Object> payloads) {
        holder.nameView.setText(item.getStop().getName());
        // The time is a signed minute offset from the chosen stop. The string resource gets its
        // sign and its absolute value as separate arguments.
        int time = item.getTime();
        // "+5′" after the chosen stop, "−3′" before it, "0′" at it.
        String sign = time > 0 ? "+" : time < 0 ? "\u2212" : "";
        // The sign is passed as text so the minus can be U+2212, not the hyphen that formatting a
        // negative int yields. With time −3 the arguments are the minus sign and 3.
        holder.timeView.setText(holder.itemView.getContext().getString(R.string.route_stop_time, sign, Math.abs(time)));
    }

    public static final class ViewHolder extends ItemViewHolder {
        public final TextView nameView;
        public final TextView timeView;

        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            timeView = view.findViewById(R.id.time);
        }
    }
}
