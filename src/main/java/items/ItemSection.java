package items;

import java.util.ArrayList;

/**
 * A section of a CompositeItemList with any number of items.
 */
public class ItemSection<T> extends ArrayList<T> {
}
