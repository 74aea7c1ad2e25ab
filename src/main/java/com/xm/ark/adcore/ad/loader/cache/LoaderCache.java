package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loaded ads that were not shown, kept for later workers: getInstance() by ad position, source and position type,
 * getGlobal() by position key. A loader taken out of one is gone from both.
 */
public class LoaderCache {
    private static final LoaderCache INSTANCE = new LoaderCache();
    private static final LoaderCache GLOBAL = new LoaderCache();

    private final Map<String, List<AdLoader>> loaders = new HashMap<>();

    public static LoaderCache getInstance() {
        return INSTANCE;
    }

    public static LoaderCache getGlobal() {
        return GLOBAL;
    }

    /** Keeps a loaded loader that its worker did not show. */
    public static void keep(AdWorker worker, AdLoader loader) {
        // The same loader goes into both caches, e.g. under "pos1|netA|2" here and "2" in the
        // global one.
        INSTANCE.add(key(worker.getAdPosId(), worker.getAdSourceId(), worker.getAdPositionType()), loader);
        GLOBAL.add(worker.getPositionKey(), loader);
    }

    /** The best loader kept, left in the cache. */
    public AdLoader getCachedLoader(String adPosId, String sourceId, int positionType) {
        // Left in place, so the same loader can be handed out again.
        return best(key(adPosId, sourceId, positionType));
    }

    /** The best loader kept, taken out for use. */
    public AdLoader peekCachedLoader(String adPosId, String sourceId, int positionType) {
        return take(key(adPosId, sourceId, positionType));
    }

    public AdLoader getFallbackLoader(String positionKey) {
        return take(positionKey);
    }

    private static String key(String adPosId, String sourceId, int positionType) {
        // A null part is written as "null", e.g. "pos1|null|0".
        return adPosId + "|" + sourceId + "|" + positionType;
    }

    private void add(String key, AdLoader loader) {
        loaders.computeIfAbsent(key, k -> new ArrayList<>()).add(loader);
    }

    private AdLoader best(String key) {
        List<AdLoader> kept = loaders.get(key);
        // The highest ecpm wins and the first kept wins a tie; a list emptied by removals gives
        // null.
        return kept == null ? null : kept.stream().max(Comparator.comparingDouble(AdLoader::getEcpm)).orElse(null);
    }

    private AdLoader take(String key) {
        AdLoader loader = best(key);
        if (loader != null) {
            // Removed from both, because keep put the loader into both.
            INSTANCE.remove(loader);
            GLOBAL.remove(loader);
        }
        return loader;
    }

    private void remove(AdLoader loader) {
        for (List<AdLoader> kept : loaders.values()) {
            // Removes one occurrence per list, matched by identity since AdLoader keeps Object's
            // equals.
            kept.remove(loader);
        }
    }
}
