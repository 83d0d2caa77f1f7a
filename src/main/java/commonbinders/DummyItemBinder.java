/*
 * Matches every String item in an ItemBinder list to a blank view of fixed height. A String in the
 * item list therefore acts purely as spacing, whatever its text.
 */
package commonbinders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hu.torsalor.menetrend.nyiregyhaza.R;

import java.util.List;

import recycler.ItemBinder;
import recycler.ItemViewHolder;

/**
 * An empty placeholder row for a String item, a gap as tall as the main page margin.
 */
public final class DummyItemBinder extends ItemBinder<ItemViewHolder, String> {

    @Override
    public ItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = new View(parent.getContext());
        // The height is read from the main_page_margin resource each time a holder is created, so
        // it follows the current configuration.
        int height = parent.getResources().getDimensionPixelSize(R.dimen.main_page_margin);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new ItemViewHolder(view);
    }

    @Override
    public boolean isForItem(Object item) {
        return item instanceof String;
    }

    /**
     * Nothing is bound: the String's content is ignored and the view stays blank.
     */
    @Override
    public void bindViewHolder(ItemViewHolder holder, String item, List<Object> payloads) {
    }
}
