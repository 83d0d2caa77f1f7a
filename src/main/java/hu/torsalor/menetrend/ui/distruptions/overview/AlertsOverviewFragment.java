/*
 * Shows the list of disrupted route variants for one feed, with pull-to-refresh and a retry view.
 * onCreate reads the Destination.AlertsOverview arguments, and onCreateView builds the views and
 * the adapter. onActivityCreated then creates the view model for routeArgs.feedId and attaches
 * AlertsOverviewObserver to its data. Tapping a variant opens AlertDetailsActivity for a result,
 * and a returned stop id leads to that stop's details in the same feed.
 */
package hu.torsalor.menetrend.ui.distruptions.overview;

import alertsoverview.AlertsOverviewObserver;
import alertsoverview.AlertsOverviewViewModel;

import analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import arguments.BundleArgs;

import butterknife.BindView;
import butterknife.ButterKnife;

import commonbinders.DummyItemBinder;

import display.Padding;
import display.ToolbarStyler;

import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantExcerpt;
import hu.torsalor.menetrend.ui.common.utils.EmptyViewHolder;
import hu.torsalor.menetrend.ui.distruptions.details.AlertDetailsActivity;
import hu.torsalor.menetrend.ui.distruptions.overview.binders.RouteVariantItemBinder;
import hu.torsalor.menetrend.ui.main.Destination;
import hu.torsalor.menetrend.ui.main.MainActivity;

import items.CompositeItemList;
import items.ItemSection;
import items.SingleItem;

import recycler.BinderAdapter;

import transit.StopId;

import clicks.RouteVariantClickListener;

import viewmodels.LambdaViewModelFactory;

public final class AlertsOverviewFragment extends Fragment implements EmptyViewHolder.OnRetryListener, SwipeRefreshLayout.OnRefreshListener, RouteVariantClickListener {

    public static final int NONE = 0;

    @BindView(R.id.refresh_layout) public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.empty_container) public View emptyView;

    public EmptyViewHolder emptyViewHolder;
    public OverviewAdapter adapter;
    public AlertsOverviewViewModel viewModel;
    public Destination.AlertsOverview routeArgs;

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Depends on onCreate having set routeArgs. The factory lambda runs only when the store
        // holds no AlertsOverviewViewModel yet, so a retained model keeps the feedId it was first
        // built with.
        viewModel = new ViewModelProvider(getViewModelStore(), new LambdaViewModelFactory<>(() -> new AlertsOverviewViewModel(routeArgs.feedId))).get(AlertsOverviewViewModel.class);
        LiveData data = viewModel.data;
        if (data != null) {
            // Observing with the view lifecycle owner ties the observer to the view, so it is
            // removed when the view is destroyed and a recreated view does not add duplicates.
            data.observe(getViewLifecycleOwner(), new AlertsOverviewObserver(this));
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 154 must match the request code passed in onRouteVariantClicked.
        if (requestCode == 154) {
            if (resultCode == Activity.RESULT_OK) {
                // A null intent or an absent extra gives null, which fails the instanceof test, so
                // nothing is navigated to.
                StopId id = data != null ? (StopId) data.getParcelableExtra("selected_stop_id") : null;
                if (id instanceof StopId) {
                    Destination.StopDetails args = new Destination.StopDetails(routeArgs.feedId, id, null);
                    MainActivity.navigate(requireActivity(), args, null, true);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alerts_overview, container, false);
        int mainPageMargin = MainActivity.mainPageMargin;
        // The cast requires the host to be MainActivity. Its content padding is applied to the
        // root view before the views are bound.
        Padding padding = ((MainActivity) requireActivity()).contentPadding;
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        ButterKnife.bind(this, view);

        // Must come after ButterKnife.bind, because emptyView is null until then.
        emptyViewHolder = new EmptyViewHolder(emptyView, this);

        getRefreshLayout().setColorSchemeResources(R.color.blue_500, R.color.green_500, R.color.amber_500, R.color.lime_500);
        getRefreshLayout().setOnRefreshListener(this);

        Context context = getRecyclerView().getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setHasFixedSize(true);

        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, rows updated in place, for example after a refresh, are
        // redrawn without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        getRecyclerView().setItemAnimator(itemAnimator);

        adapter = new OverviewAdapter();
        getRecyclerView().setAdapter(adapter);

        return view;
    }

    @Override public void onResume() {
        super.onResume();

        // Reads the theme's themeIsDark boolean, which defaults to false when it is unset, to
        // choose dark or light toolbar styling. The TypedArray is recycled at the end of the
        // method.
        TypedArray ta = requireContext().obtainStyledAttributes(null, new int[]{R.attr.themeIsDark}, 0, 0);
        boolean darkTheme = ta.getBoolean(0, false);
        String distruptions = getString(R.string.dashboard_distruptions);
        if (darkTheme) {
            new ToolbarStyler(this).applyDark(distruptions, null);
        } else {
            int titleColor = 0xFF607D8B;
            new ToolbarStyler(this).applyLight(distruptions, null, titleColor);
        }
        ta.recycle();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // routeArgs must be read here, before onActivityCreated uses its feedId.
        routeArgs = (Destination.AlertsOverview) BundleArgs.read(requireArguments());
    }

    @Override public void onRefresh() {
        Analytics.INSTANCE.logRefresh();
        // viewModel is null until onActivityCreated, so a refresh before then only logs the
        // analytics event.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override public void onRouteVariantClicked(RouteVariantExcerpt variant) {
        Analytics.INSTANCE.logItemClick("route_variant");

        Intent intent = new Intent(requireActivity(), AlertDetailsActivity.class);
        intent.putExtra("variant_id", variant.variantId);
        // onActivityResult matches this same request code to handle the chosen stop.
        startActivityForResult(intent, 154);
    }

    @Override public void onRetryClick(@NonNull View v) {
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * The list is a fixed dummy item followed by the variant section. DummyItemBinder and
     * RouteVariantItemBinder are registered to draw them.
     */
    public final class OverviewAdapter extends BinderAdapter<CompositeItemList<?>> {
        public final ItemSection<RouteVariantExcerpt> variantItem;

        public OverviewAdapter() {
            variantItem = new ItemSection<>();

            CompositeItemList items = new CompositeItemList<>();
            items.add(new SingleItem<>("dummy-item-cookie"));
            // variantItem starts out empty, so until it is filled only the dummy row is present.
            items.add(variantItem);
            // Assigns the adapter's delegated items property
            itemsDelegate.setValue(this, BinderAdapter.delegatedProperties[0], items);

            addBinder(new DummyItemBinder());
            // Variant rows report clicks back to this fragment's onRouteVariantClicked.
            addBinder(new RouteVariantItemBinder(AlertsOverviewFragment.this));
        }
    }
}
