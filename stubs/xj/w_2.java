// Stand-in for an obfuscated name of Kotlin's EmptySet, as an annotation set: t is its instance.
package xj;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class w_2 extends AbstractSet<Annotation> {
    public static final w_2 t = new w_2();

    private w_2() {
    }

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
