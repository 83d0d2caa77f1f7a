/*
 * Feeds a RecyclerView from a list held in an observable delegate and draws each item with the
 * first registered binder whose isForItem accepts it. The binder's index in registration order is
 * also the view type, so getItemViewType, onCreateViewHolder and onBindViewHolder all resolve the
 * same binder for a row. Each bind can also attach a click handler that reports the row's item to
 * the listener.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import listeners.ItemClickForwarder;

/**
 * Shows the items of a list, each through the first registered binder that is for it. Setting
 * the items through itemsDelegate redraws the list.
 */
public abstract class BinderAdapter<T extends List<?>> extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * The property reference for items, passed to the delegate on every read; it is also what
     * afterChange receives as its property argument.
     */
    public static final KProperty<?>[] delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(BinderAdapter.class, "items", "getItems()Ljava/util/List;", 0))
    };

    /**
     * Starts as null, which getItemCount treats as an empty list; every set, even of an equal
     * list, redraws all rows.
     */
    public final ReadWriteProperty<Object, T> itemsDelegate = new ObservableProperty<T>(null) {
        @Override
        protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
            notifyDataSetChanged();
        }
    };

    private final List<ItemBinder> binders = new ArrayList<>();

    private ItemClickForwarder itemListener;

    public T getItems() {
        return itemsDelegate.getValue(this, delegatedProperties[0]);
    }

    public void addBinder(ItemBinder<?, ?> binder) {
        binders.add(binder);
    }

    /** Row clicks go to the listener with the item of the row. */
    public void setItemListener(ItemClickForwarder listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        T items = getItems();
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItems().get(position);
        // Registration order breaks ties: with binders [A, B] and an item both accept, the type is
        // 0 and A draws it; an item that no binder accepts throws.
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).isForItem(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No binder for " + item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the binder index from getItemViewType, so binders must only be appended,
        // never removed or reordered, while rows exist.
        return binders.get(viewType).createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A full bind reaches the binder as a bind with an empty payload list.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemViewHolder holder, int position, List<Object> payloads) {
        Object item = getItems().get(position);
        // The holder's view type, not a fresh isForItem check, picks the binder, so the binder
        // that created this holder's views is the one that fills them.
        binders.get(holder.getItemViewType()).bindViewHolder(holder, item, payloads);
        if (itemListener != null) {
            // The handler captures the item bound now and keeps reporting it until the row is
            // bound again.
            holder.itemView.setOnClickListener(v -> itemListener.onItemClick(item));
        }
    }
}
