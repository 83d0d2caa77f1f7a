/*
 * Shows a dialog listing the stops of every direction of the given lines, one ViewPager page per
 * direction, with the chosen stop highlighted. onCreate reads the region, line ids and stop id
 * from the arguments and loads the directions from the region database. For each direction it
 * records the index of the chosen stop, or -1, and it also picks the page to open first.
 * onCreateDialog binds the pager and tabs and wraps them in an AlertDialog. DirectionPagerAdapter
 * builds each page on demand from the shared directions and stopIndices arrays, so onCreate must
 * run before any page is made.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import decorations.DividerDecoration;
import decorations.SelectionDecoration;

import androidx.appcompat.app.AppCompatDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import handlers.StopClickHandler;

import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.nyiregyhaza.R;

import items.ItemList;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import listeners.ItemClickForwarder;

import model.Stop;

import pager.BasePagerAdapter;

import recycler.BinderAdapter;

import selection.SelectionModel;

import spans.IconSpan;

import transit.impl.vegas.Database;
import transit.model.views.RouteDirection2;
import transit.model.views.RouteStop;

public class RouteStopsDialogFragment extends AppCompatDialogFragment {

    /**
     * Database for the region named in the arguments; it also supplies the destination names for
     * tab titles and adjusts the stop times on each page.
     */
    public Database database;
    public Stop selectedStop;

    public RouteDirection2[] directions;
    /**
     * Index of selectedStop within each direction's stop array, -1 where the direction lacks it,
     * in the same order as directions.
     */
    public int[] stopIndices;
    /**
     * Page opened first: the first direction where the stop appears but is not the final stop,
     * else 0.
     */
    public int initialPage;

    @BindView(R.id.pager)
    public ViewPager viewPager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // The fragment must be created with arguments; without them this check fails.
        Intrinsics.checkNotNullExpressionValue(arguments, "arguments");

        String regionId = arguments.getString("region_id");
        database = ContentManager.INSTANCE.getLoadedDatabaseForRegion(regionId);

        int[] lineIds = arguments.getIntArray("line_ids");

        int stopId = arguments.getInt("stop_id");
        // This stop is compared by reference below, so a direction matches only if its stops hold
        // the same Stop object that findStop returns.
        selectedStop = database.findStop(stopId);

        directions = database.getDirectionsForLinesImpl(database.handle, lineIds);

        int[] indices = stopIndices = new int[directions.length];
        initialPage = -1;

        // Locate the selected stop in every direction; start on the first direction where it is not the last stop.
        for (int i = 0; i < directions.length; i++) {
            int stopIndex = -1;
            for (int j = 0; j < directions[i].getStops().length; j++) {
                if (directions[i].getStops()[j].getStop() == selectedStop) {
                    stopIndex = j;
                    break;
                }
            }
            indices[i] = stopIndex;

            // Example: the stop is last of 10 in direction 0 and index 3 in direction 1, so
            // direction 0 is skipped and initialPage becomes 1.
            if (initialPage == -1 && stopIndex != -1 && stopIndex != directions[i].getStops().length - 1) {
                initialPage = i;
            }
        }

        // No direction qualified, because the stop is missing everywhere or is final in every
        // direction, so the first page is shown.
        if (initialPage == -1) {
            initialPage = 0;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog built below provides the container.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_route_stops, null, false);
        ButterKnife.bind(this, view);

        viewPager.setAdapter(new DirectionPagerAdapter(directions));
        viewPager.setCurrentItem(initialPage);

        tabLayout.setupWithViewPager(viewPager);
        // With a single direction the tabs are hidden, and the title below switches to the plain
        // stops text.
        tabLayout.setVisibility(directions.length > 1 ? View.VISIBLE : View.GONE);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        builder.setTitle(directions.length > 1 ? R.string.directions_and_stops : R.string.stops);
        builder.setView(view);
        return builder.create();
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * RecyclerView adapter for one page's stop list; SelectionDecoration asks it which rows to
     * mark, and it answers from the selection model.
     */
    public static class StopsPagerAdapter extends BinderAdapter<ItemList<RouteStop>> implements SelectionDecoration.SelectionProvider {

        public final SelectionModel<RouteStop> selector;

        public StopsPagerAdapter(List<RouteStop> stops, SelectionModel<RouteStop> selector2, StopClickHandler onItemClickListener) {
            this.selector = selector2;
            ItemList<RouteStop> stopList = new ItemList<>(stops);
            // The items are stored through BinderAdapter's delegated items property, using that
            // class's first property metadata entry.
            itemsDelegate.setValue(this, BinderAdapter.delegatedProperties[0], stopList);
            // Row clicks are passed on to the given StopClickHandler.
            setItemListener(new ItemClickForwarder(onItemClickListener));
            addBinder(new RouteStopItemBinder());
        }

        @Override
        public boolean isSelectable(int position) {
            // position indexes the list given to the constructor, in the direction's stop order.
            RouteStop stop = getItems().get(position);
            return this.selector.isSelected(stop);
        }
    }

    public class DirectionPagerAdapter extends BasePagerAdapter {

        public RouteDirection2[] directions;

        public DirectionPagerAdapter(RouteDirection2[] directions2) {
            this.directions = directions2;
        }

        @Override
        public int getCount() {
            return this.directions.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is an icon drawn over a placeholder character, then a non-breaking space,
            // then the upper-cased destination name, or the depot text for trips to the depot.
            RouteDirection2 info = this.directions[position];
            boolean isDepot = info.isToDepot();

            final int drawableRes;

            String title;
            if (isDepot) {
                drawableRes = R.drawable.ic_route_depot_mtrl_alpha;
                title = RouteStopsDialogFragment.this.getString(R.string.direction_depot);
            } else {
                drawableRes = R.drawable.ic_route_arrow_bkk_mtrl_alpha;
                title = RouteStopsDialogFragment.this.database.dictionary.destinations.lookup(info.getDestination());
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The one-character placeholder is covered by the IconSpan set on range 0 to 1, which
            // shows the icon in its place.
            builder.append("*");
            builder.setSpan(new IconSpan(RouteStopsDialogFragment.this.requireContext(), drawableRes, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A non-breaking space keeps the icon and the title text together on one line.
            builder.append("\u00A0");
            builder.append(title
                    .toUpperCase(Locale.getDefault()));
            return builder;
        }

        @Override
        public Object instantiatePage(ViewGroup container, int position) {
            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.dialog_route_stops_page, container, false);

            RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(null);
            recyclerView.addItemDecoration(new DividerDecoration(recyclerView.getContext()));
            recyclerView.addItemDecoration(new SelectionDecoration(recyclerView.getContext()));

            RouteStopsDialogFragment dialogFragment = RouteStopsDialogFragment.this;

            RouteDirection2 info = dialogFragment.directions[position];
            RouteStop[] stops = info.getStops();

            int stopIndex = dialogFragment.stopIndices[position];

            Database database = dialogFragment.database;
            int variantId = info.getVariantId();
            // Times are shown relative to the selected stop, or to the first stop if the direction doesn't serve it.
            if (stopIndex > -1) {
                int stopId = dialogFragment.selectedStop.getId();
                database.adjustTimesForStopImpl(database.handle, variantId, stops, stopId);
            } else {
                // This branch reads stops[0], so a direction with no stops would fail here.
                int stopId = stops[0].getStop().getId();
                database.adjustTimesForStopImpl(database.handle, variantId, stops, stopId);
            }

            SelectionModel<RouteStop> selector = new SelectionModel<>(null, 1);
            if (stopIndex > -1) {
                // The selection is made only when the chosen stop is on this direction; otherwise
                // no row is marked.
                selector.select(stops[stopIndex]);
            }

            recyclerView.setAdapter(new StopsPagerAdapter(Arrays.asList(stops), selector, new StopClickHandler(dialogFragment)));
            if (stopIndex > -1) {
                // The offset is 100 dp converted to pixels, for example 250 px at density 2.5, so
                // the chosen stop is placed that far below the top of the list.
                layoutManager.scrollToPositionWithOffset(stopIndex, Math.round(recyclerView.getResources().getDisplayMetrics().density * 100.0f));
            }

            // The tag makes the position the page key: isPageViewFromObject compares against it
            // and destroyPage finds the view by it.
            itemView.setTag(position);
            container.addView(itemView);

            // The boxed position, not the view, is the key object the pager keeps for this page.
            return position;
        }

        @Override
        public void destroyPage(ViewGroup container, int position, Object object) {
            // findViewWithTag matches with equals, so the boxed position the pager passes back
            // finds the view tagged in instantiatePage.
            View page = container.findViewWithTag(position);
            if (page != null) {
                container.removeView(page);
            }
        }

        @Override
        public boolean isPageViewFromObject(View view, Object object) {
            return object.equals(view.getTag());
        }
    }

    public interface StopSelectionListener {
        void onStopSelected(Stop stop);
    }
}
