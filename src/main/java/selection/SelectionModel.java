/*
 * Keeps the selected items in a LinkedHashSet, so iteration order is selection order, and trims
 * the oldest after each select so that at most maxSelected remain.
 */
package selection;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The selected items of a list, at most maxSelected of them: selecting one more drops the one
 * selected longest ago.
 */
public class SelectionModel<T> {

    private final Set<T> selected = new LinkedHashSet<>();
    private final int maxSelected;

    /** initiallySelected may be null for an empty selection. */
    public SelectionModel(Collection<? extends T> initiallySelected, int maxSelected) {
        // Set before the initial items go through select, which reads it; when there are more
        // initial items than maxSelected, the last ones in iteration order stay.
        this.maxSelected = maxSelected;
        if (initiallySelected != null) {
            for (T item : initiallySelected) {
                select(item);
            }
        }
    }

    public void select(T item) {
        // Adding an item that is already held does not move it to newest, so it can still be the
        // first dropped. Example with max 2: selecting a, b, c leaves b and c.
        selected.add(item);
        Iterator<T> oldest = selected.iterator();
        while (selected.size() > maxSelected) {
            oldest.next();
            oldest.remove();
        }
    }

    public boolean isSelected(T item) {
        return selected.contains(item);
    }
}
