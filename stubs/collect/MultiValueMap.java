// Stand-in for the collections library's multimap storage.
package collect;

import java.util.Collection;
import java.util.LinkedHashMap;

/** Keys in insertion order, each with its collection of values. */
public class MultiValueMap<K, V> extends LinkedHashMap<K, Collection<V>> {
    private static final long serialVersionUID = 1L;
}
