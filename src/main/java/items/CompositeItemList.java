/*
 * Holds references to its sections, not copies, so changes to SingleItem and ItemSection show
 * through one list without rebuilding it.
 */
package items;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The items of several sections one after another, in the order the sections were added.
 * Positions count across all sections, and a section's changes show at once.
 */
public class CompositeItemList<T> extends AbstractList<T> {

    private final List<List<? extends T>> sections = new ArrayList<>();

    public void add(List<? extends T> section) {
        sections.add(section);
    }

    @Override
    public T get(int index) {
        int start = index;
        for (List<? extends T> section : sections) {
            // Each section's size is subtracted in turn. With sections of sizes 1 and 3, index 2
            // passes the first, becomes 1 and returns the second section's item at 1.
            if (start < section.size()) {
                return section.get(start);
            }
            start -= section.size();
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size());
    }

    @Override
    public int size() {
        int size = 0;
        for (List<? extends T> section : sections) {
            size += section.size();
        }
        return size;
    }
}
