package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.loader.cache.AdCacheHelper;

/**
 * Which sources may take a fallback ad from the global cache.
 */
public class AdPolicy {
    private static final AdPolicy INSTANCE = new AdPolicy();

    public static AdPolicy getInstance() {
        return INSTANCE;
    }

    /** @param cache the cache that AdCacheHelper resolves for the source */
    public boolean isAllowed(String sourceId, int cache) {
        // True only for a non-null source whose cache is CACHE_GLOBAL; CACHE_NONE or any other
        // value denies.
        return sourceId != null && cache == AdCacheHelper.CACHE_GLOBAL;
    }
}
