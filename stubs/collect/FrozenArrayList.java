// Stand-in for the collections library's array-backed immutable list.
package collect;

import java.util.Collection;
import java.util.Objects;

public final class FrozenArrayList<E> extends FrozenList<E> {
    /** Number of elements. */
    public final int count;
    private final Object[] items;

    public FrozenArrayList(Collection<? extends E> elements) {
        this.items = elements.toArray();
        this.count = items.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        Objects.checkIndex(index, count);
        return (E) items[index];
    }

    @Override
    public int size() {
        return count;
    }
}
