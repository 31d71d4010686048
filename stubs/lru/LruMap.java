// Stand-in for a least-recently-used cache map.
package lru;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds at most initialCapacity entries; the eldest (least recently used in access order) goes first. */
public class LruMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;

    private final int maxSize;

    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxSize = initialCapacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
