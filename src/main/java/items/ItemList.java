/*
 * Copies the items given at construction, so later changes to the source do not reach it.
 */
package items;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The plain list of items of a BinderAdapter.
 */
public class ItemList<T> extends ArrayList<T> {

    public ItemList(Collection<? extends T> items) {
        super(items);
    }
}
