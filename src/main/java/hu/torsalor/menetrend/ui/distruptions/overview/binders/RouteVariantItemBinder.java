/*
 * Renders RouteVariantExcerpt items as rows of a binder-based list. isForItem claims only
 * excerpts, and createViewHolder inflates the row layout and gives the holder the shared click
 * listener. bindViewHolder copies the excerpt's route label and colours, variant description,
 * status text and icon, and segment chart into the holder's views. The holder keeps the last bound
 * excerpt so that a click on the row can report it to the listener. Each view field is checked
 * before use, and a null one raises an uninitialized-property error naming that field, so the row
 * layout must contain every bound id.
 */
package hu.torsalor.menetrend.ui.distruptions.overview.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kotlin.jvm.internal.Intrinsics;

import clicks.RouteVariantClickListener;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantExcerpt;
import hu.torsalor.menetrend.ui.distruptions.common.widget.RouteLabelView;
import hu.torsalor.menetrend.ui.distruptions.overview.widget.ChartView;

import java.util.List;

import recycler.ItemBinder;
import recycler.ItemViewHolder;

import variants.RouteVariantAlert;

public final class RouteVariantItemBinder extends ItemBinder {

    /**
     * Click callback handed to every holder this binder creates; when it is null the holders do
     * not make their rows clickable.
     */
    public final RouteVariantClickListener listener;

    public RouteVariantItemBinder(RouteVariantClickListener listener2) {
        this.listener = listener2;
    }

    @Override
    public boolean isForItem(Object data) {
        return data instanceof RouteVariantExcerpt;
    }

    @Override
    public ItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The third argument is false because the list attaches the row itself; passing parent
        // still lets the row's layout params be resolved.
        View view = inflater.inflate(R.layout.row_alerts_overview, parent, false);
        RouteVariantClickListener clickListener = this.listener;
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, Object data, List payloads) {
        // Both casts rely on isForItem having accepted the data and on this binder having created
        // the holder; anything else throws ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        RouteVariantExcerpt item = (RouteVariantExcerpt) data;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Intrinsics.checkNotNullParameter(item, "item");
        // The excerpt is stored before the views are filled, so onClick reports the item the row
        // shows now, even after the holder is reused for another item.
        viewHolder.excerpt = item;
        TextView routeLabelText = viewHolder.routeLabelView;
        if (routeLabelText != null) {
            routeLabelText.setText(item.routeName);
            RouteLabelView routeLabel = viewHolder.routeLabelView;
            if (routeLabel != null) {
                // The text colour and the label fill are read from the excerpt's colour wrappers
                // as packed int values.
                routeLabel.setTextColor(item.routeTextColor.value);
                // labelColor is set as a field, so the label is invalidated to repaint in the
                // new colour.
                routeLabel.labelColor = item.routeColor.value;
                routeLabel.invalidate();
                TextView title = viewHolder.titleView;
                if (title != null) {
                    title.setText(item.variantDesc);
                    String description = item.alertDescription;
                    // A null or empty alert description means no disruption: the "all ok" text
                    // with a check icon. Otherwise the text comes from RouteVariantAlert and the icon is
                    // an exclamation mark.
                    if (description == null || description.length() == 0) {
                        TextView statusText = viewHolder.statusView;
                        if (statusText != null) {
                            statusText.setText(R.string.distruption_status_all_ok);
                            ImageView statusIcon = viewHolder.statusIconView;
                            if (statusIcon != null) {
                                statusIcon.setImageResource(R.drawable.ic_distruptions_check_18dp);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("statusIconView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("statusView");
                            throw null;
                        }
                    } else {
                        TextView statusText = viewHolder.statusView;
                        if (statusText != null) {
                            statusText.setText(RouteVariantAlert.Formatter.format(item));
                            ImageView statusIcon = viewHolder.statusIconView;
                            if (statusIcon != null) {
                                statusIcon.setImageResource(R.drawable.ic_distruptions_exclamation_18dp);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("statusIconView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("statusView");
                            throw null;
                        }
                    }
                    ChartView chart = viewHolder.chartView;
                    if (chart != null) {
                        // No explicit redraw is needed, because ChartView's setter goes through an
                        // invalidating property delegate.
                        chart.setSegments(item.segments);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chartView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("routeLabelView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("routeLabelView");
            throw null;
        }
    }

    public static final class ViewHolder extends ItemViewHolder implements View.OnClickListener {
        /**
         * Set by bindViewHolder; it is null until the first bind.
         */
        public RouteVariantExcerpt excerpt;
        @BindView(R.id.chart)
        public ChartView chartView;
        public final RouteVariantClickListener listener;
        @BindView(R.id.title_icon)
        public RouteLabelView routeLabelView;
        @BindView(R.id.status_icon)
        public ImageView statusIconView;
        @BindView(R.id.status)
        public TextView statusView;
        @BindView(com.evernote.android.state.R.id.title)
        public TextView titleView;

        public ViewHolder(View itemView, RouteVariantClickListener listener2) {
            super(itemView);
            this.listener = listener2;
            // Runs in the constructor, before any bind, because bindViewHolder reads the view
            // fields that this call fills.
            ButterKnife.bind(this, itemView);
            // With a null listener no click handler is installed, so the row does not react to
            // taps.
            if (listener2 != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            RouteVariantClickListener clickListener = this.listener;
            if (clickListener != null) {
                RouteVariantExcerpt excerpt2 = this.excerpt;
                // A click before the first bind fails this check, because excerpt is still null
                // then.
                Intrinsics.checkNotNull(excerpt2);
                clickListener.onRouteVariantClicked(excerpt2);
            }
        }
    }
}
