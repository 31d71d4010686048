// Stand-in for the collections library's immutable list.
package collect;

import java.util.AbstractList;
import java.util.Collection;

/** An unmodifiable list: add, set and remove throw UnsupportedOperationException. */
public abstract class FrozenList<E> extends AbstractList<E> {
    FrozenList() {
    }

    /** A frozen copy of the elements, in iteration order. */
    public static <E> FrozenList<E> copyOf(Collection<? extends E> elements) {
        return new FrozenArrayList<>(elements);
    }
}
