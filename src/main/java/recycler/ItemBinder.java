/*
 * Supplies one kind of row to BinderAdapter: isForItem claims items, createViewHolder inflates the
 * row, and bindViewHolder fills it, with an empty payload list on a full bind.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Creates and binds the rows of one kind of item in a BinderAdapter.
 */
public abstract class ItemBinder<VH extends ItemViewHolder, T> {

    public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract boolean isForItem(Object item);

    public abstract void bindViewHolder(VH holder, T item, List<Object> payloads);
}
