package app.adapter2;

import android.util.LruCache;

/**
 * An in-memory cache of at most maxSize entries that drops the least recently used first.
 */
public final class MemoryCache extends LruCache<String, Object> {

    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
