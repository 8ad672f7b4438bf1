/*
 * Provides one process-wide LruCache created lazily through getInstance.
 */
package com.google.appinventor.components.runtime.util;

import android.util.LruCache;

public class CacheUtil {
    public static CacheUtil instance;

    /**
     * Read only when an instance is constructed, so changing it later doesn't resize an existing
     * cache.
     */
    public static int cacheSize = 1024 * 1024*4;
    public LruCache lru;

    public static CacheUtil getInstance() {
        if(instance == null) {
            instance = new CacheUtil();
        }
        return instance;
    }
    public CacheUtil() {
        lru = new LruCache(cacheSize);
    }
    public LruCache getLru() {
        return lru;
    }
}
