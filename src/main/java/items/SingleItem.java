/*
 * The size follows the item, so setItem(null) empties the section and a CompositeItemList holding
 * it shrinks by one at once.
 */
package items;

import java.util.AbstractList;

/**
 * A section of a CompositeItemList with one item, or none while the item is null.
 */
public class SingleItem<T> extends AbstractList<T> {

    private T item;

    public SingleItem() {
    }

    public SingleItem(T item) {
        this.item = item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    @Override
    public T get(int index) {
        // Any index other than 0, or any index while empty, throws as other lists do.
        if (index != 0 || item == null) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size());
        }
        return item;
    }

    @Override
    public int size() {
        return item == null ? 0 : 1;
    }
}
