/*
 * Shows the stops of one route variant together with that variant's disruption alert, loaded
 * through an AlertDetailsViewModel keyed by the variant id from the launching intent. onCreate
 * binds the views, sets up pull-to-refresh and the list, then gets the view model and observes its
 * data with an AlertDetailsObserver. The adapter joins a header section, drawn by
 * HeaderItemBinder, with a section of stop rows. onRouteStopClick opens StopActionsDialogFragment,
 * whose departures button sets this activity's result and finishes it. Retry and refresh both ask
 * the view model to load again.
 */
package hu.torsalor.menetrend.ui.distruptions.details;

import alertdetails.AlertDetailsObserver;
import alertdetails.AlertDetailsViewModel;

import analytics.Analytics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import decorations.RouteStopsDecoration;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantDetails;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantStop;
import hu.torsalor.menetrend.ui.common.utils.EmptyViewHolder;
import hu.torsalor.menetrend.ui.distruptions.common.widget.RouteLabelView;
import hu.torsalor.menetrend.ui.distruptions.details.binders.RouteVariantStopItemBinder;
import hu.torsalor.menetrend.ui.distruptions.details.widget.ToolbarContainerLayout;

import recycler.BinderAdapter;
import recycler.ItemBinder;
import recycler.ItemViewHolder;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

import screen.ScreenSetup;

import items.CompositeItemList;
import items.ItemSection;
import items.SingleItem;

import com.evernote.android.state.StateSaver;

import stopitems.StopItem;

import stopclicks.OnRouteStopClickListener;

import utils.ViewUtils;

import variants.RouteVariantAlert;
import model.VariantId;

import viewmodels.LambdaViewModelFactory;

public final class AlertDetailsActivity extends AppCompatActivity
        implements OnRouteStopClickListener, EmptyViewHolder.OnRetryListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreate; retry and refresh check it for null before reloading.
     */
    public AlertDetailsViewModel viewModel;
    public AlertDetailsAdapter adapter;
    public EmptyViewHolder emptyViewHolder;
    @BindView(R.id.empty_container)
    public View emptyView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.route_icon)
    public ImageView routeIconView;
    @BindView(R.id.route_label)
    public RouteLabelView routeLabelView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_container)
    public ToolbarContainerLayout toolbarContainerLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_alert_details);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // decor view's hierarchy and would be missing before the layout is inflated.
        ButterKnife.bind(this, getWindow().getDecorView());
        ScreenSetup.apply(this);
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Built after binding because it needs the bound emptyView; this activity acts as its
        // retry listener.
        emptyViewHolder = new EmptyViewHolder(emptyView, this);
        getRefreshLayout().setColorSchemeResources(R.color.blue_500, R.color.green_500, R.color.amber_500, R.color.lime_500);
        getRefreshLayout().setOnRefreshListener(this);
        Context context = getRecyclerView().getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        getRecyclerView().setLayoutManager(linearLayoutManager);
        // Tells the list that its own size does not depend on the adapter's content, so item
        // changes do not force a relayout of the list itself.
        getRecyclerView().setHasFixedSize(true);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, a row whose item changes is redrawn in place instead of
        // cross-fading.
        itemAnimator.setSupportsChangeAnimations(false);
        getRecyclerView().setItemAnimator(itemAnimator);
        RecyclerView recyclerView = getRecyclerView();
        Context context2 = getRecyclerView().getContext();
        recyclerView.addItemDecoration(new RouteStopsDecoration(context2));
        adapter = new AlertDetailsAdapter();
        RecyclerView recyclerView2 = getRecyclerView();
        AlertDetailsAdapter alertDetailsAdapter = adapter;
        recyclerView2.setAdapter(alertDetailsAdapter);
        // The factory runs only when no stored AlertDetailsViewModel exists for this activity. A
        // missing variant_id extra then makes requireNonNull throw a NullPointerException.
        LambdaViewModelFactory factory = new LambdaViewModelFactory<>(() -> {
            VariantId variantId = (VariantId) getIntent().getParcelableExtra("variant_id");
            Objects.requireNonNull(variantId);
            return new AlertDetailsViewModel(variantId);
        });
        // Reuse the view model kept in the store, or create one with the factory and store it
        Object model = new ViewModelProvider(this, factory).get(AlertDetailsViewModel.class);
        // With this activity as lifecycle owner, LiveData delivers updates only while the activity
        // is at least started, and removes the observer when the activity is destroyed.
        LiveData data = (this.viewModel = (AlertDetailsViewModel) model).data;
        if (data != null) {
            data.observe(this, new AlertDetailsObserver(this));
        }
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow just finishes this screen, returning to whatever lies below it on
        // the back stack.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(this, "alert_details", null);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Hands the same bundle to StateSaver so it can store this activity's saved state
        // alongside the framework's.
        StateSaver.saveInstanceState(this, bundle);
    }

    @Override
    public void onRetryClick(View view) {
        AlertDetailsViewModel alertDetailsViewModel = this.viewModel;
        if (alertDetailsViewModel != null) {
            alertDetailsViewModel.loadData();
        }
    }

    @Override
    public void onRefresh() {
        Analytics.INSTANCE.logRefresh();
        AlertDetailsViewModel alertDetailsViewModel = this.viewModel;
        if (alertDetailsViewModel != null) {
            alertDetailsViewModel.loadData();
        }
    }

    /**
     * Only swaps the field; emptyViewHolder keeps the view it was built with in onCreate.
     */
    public final void setEmptyView$app_nyiregyhazaPlayUpload(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Draws the header row for a RouteVariantDetails item. The row takes the route colour and the
     * variant name takes the route text colour. An alert block appears only when the details carry
     * an alert description.
     */
    public static final class HeaderItemBinder extends ItemBinder {
        @Override
        public ItemViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            View inflate = layoutInflater.inflate(R.layout.row_alert_header, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public boolean isForItem(Object obj) {
            return obj instanceof RouteVariantDetails;
        }

        @Override
        public void bindViewHolder(ItemViewHolder itemViewHolder, Object obj, List list) {
            ViewHolder viewHolder = (ViewHolder) itemViewHolder;
            RouteVariantDetails routeVariantDetails = (RouteVariantDetails) obj;
            // routeColor.value and routeTextColor.value are passed as colour ints, so the header
            // matches the route's own colours.
            viewHolder.itemView.setBackgroundColor(routeVariantDetails.routeColor.value);
            TextView textView = viewHolder.variantNameView;
            textView.setTextColor(routeVariantDetails.routeTextColor.value);
            TextView textView2 = viewHolder.variantNameView;
            textView2.setText(routeVariantDetails.variantDesc);
            // Null and "" both count as no alert. For example, alertDescription "" leaves isEmpty
            // true, so the block is hidden with GONE (8) and takes no space.
            String str = routeVariantDetails.alertDescription;
            boolean isEmpty = true;
            if (str != null && str.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                View view = viewHolder.alertContainerView;
                // 0 is View.VISIBLE. The block must be shown again here because a recycled holder
                // may have been hidden for an earlier item.
                view.setVisibility(0);
                TextView textView3 = viewHolder.alertTextView;
                textView3.setText(RouteVariantAlert.Formatter.format(routeVariantDetails));
                ImageView imageView = viewHolder.statusIconView;
                // The status icon and alert text use the route text colour so they stay readable
                // on the route-coloured background.
                ImageViewCompat.setImageTintList(imageView, ViewUtils.toColorStateList(routeVariantDetails.routeTextColor.value));
                TextView textView4 = viewHolder.alertTextView;
                textView4.setTextColor(routeVariantDetails.routeTextColor.value);
                return;
            }
            View view2 = viewHolder.alertContainerView;
            view2.setVisibility(8);
        }

        /**
         * Holds the header row's views; the constructor binds them through ButterKnife right away,
         * so they are set before bindViewHolder runs.
         */
        public static final class ViewHolder extends ItemViewHolder {
            @BindView(R.id.alert_container)
            public View alertContainerView;
            @BindView(R.id.alert_text)
            public TextView alertTextView;
            @BindView(R.id.status_icon)
            public ImageView statusIconView;
            @BindView(R.id.variant_name)
            public TextView variantNameView;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Adapter whose items are one CompositeItemList holding headerItems first and then stopItems,
     * so header positions come before every stop row. It also implements
     * RouteStopsDecoration.ItemProvider, returning the StopItem at a position.
     */
    public final class AlertDetailsAdapter extends BinderAdapter<CompositeItemList<?>> implements RouteStopsDecoration.ItemProvider {
        public final SingleItem<RouteVariantDetails> headerItems = new SingleItem<>();
        public final ItemSection<StopItem> stopItems = new ItemSection<>();

        public AlertDetailsAdapter() {
            CompositeItemList sections = new CompositeItemList<>();
            sections.add(headerItems);
            sections.add(stopItems);
            // Installs the composite as the adapter's item list through BinderAdapter's items
            // delegate.
            itemsDelegate.setValue(this, BinderAdapter.delegatedProperties[0], sections);
            // Header rows are matched by HeaderItemBinder.isForItem. The stop binder receives this
            // activity, which implements OnRouteStopClickListener.
            addBinder(new HeaderItemBinder());
            addBinder(new RouteVariantStopItemBinder(AlertDetailsActivity.this));
        }

        @Override
        public StopItem getItem(int i) {
            // requireNonNull throws if no item list is set. Positions holding anything other than
            // a StopItem give null. For example, if the header section holds one item and three
            // stops follow, position 0 returns null and position 1 returns the first stop.
            CompositeItemList items = (CompositeItemList) getItems();
            Objects.requireNonNull(items);
            Object obj = items.get(i);
            if (obj instanceof StopItem) {
                return (StopItem) obj;
            }
            return null;
        }
    }

    /**
     * Opens the stop actions sheet with stop_id and stop_name arguments. These keys must match
     * what StopActionsDialogFragment.onCreate reads, or that fails with an AssertionError.
     */
    @Override
    public void onRouteStopClick(RouteVariantStop routeVariantStop) {
        Analytics.INSTANCE.logItemClick("route_variant_stop");
        StopActionsDialogFragment stopActionsDialogFragment = new StopActionsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stop_id", routeVariantStop.getStopId());
        bundle.putString("stop_name", routeVariantStop.getName());
        stopActionsDialogFragment.setArguments(bundle);
        stopActionsDialogFragment.show(getSupportFragmentManager(), "stop_actions_dialog");
    }

}
