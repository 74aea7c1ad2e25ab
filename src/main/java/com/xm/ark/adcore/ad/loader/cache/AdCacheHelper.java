package com.xm.ark.adcore.ad.loader.cache;

import adplatform.AdServer;

public final class AdCacheHelper {
    public static final int CACHE_NONE = 0;
    public static final int CACHE_GLOBAL = 1;

    private AdCacheHelper() {
    }

    /** The cache that the source's workers may fall back on, as the ad platform configures it. */
    public static int resolveSource(String sourceId) {
        // Asks the platform on every call; nothing is kept here.
        return AdServer.get().allowsFallback(sourceId) ? CACHE_GLOBAL : CACHE_NONE;
    }
}
