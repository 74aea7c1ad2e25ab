package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.core.AdWorker;

import java.util.ArrayList;
import java.util.List;

public final class AdLoaderFactory {

    private AdLoaderFactory() {
    }

    /**
     * The loader to use in the group of groupKey: the given one while it belongs to that group, else, or with
     * newObject, a new loader of the same source from the worker.
     */
    public static AdLoader obtainLoader(String groupKey, AdWorker worker, AdLoader loader, boolean newObject) {
        // A disconnected or destroyed loader has no group, so it is always rebuilt.
        AdLoaderStratifyGroup group = loader.getParentAdLoaderStratifyGroup();
        if (!newObject && group != null && groupKey.equals(group.getGroupKey())) {
            return loader;
        }
        // The new loader has the worker's session and no group; null when the worker has no source
        // of that id and position type.
        return worker.newLoader(loader.getStatisticsAdBean().getSourceId(), loader.getStatisticsAdBean().getAdPosId(),
                loader.getPositionType());
    }

    /** The loaders of the chain from loader on, each obtained as obtainLoader does; failed ones only with withFailed. */
    public static AdLoader[] obtainLoaders(String groupKey, AdWorker worker, AdLoader loader, boolean newObject,
                                           boolean withFailed) {
        List<AdLoader> loaders = new ArrayList<>();
        for (AdLoader node = loader; node != null; node = node.getNextLoader()) {
            // Kept when it has no result yet or loaded; a failed one, with a result but no
            // success, only with withFailed.
            if (withFailed || !node.mHasLoadResult || node.loadSucceed) {
                // The array can hold null where obtainLoader found no matching source.
                loaders.add(obtainLoader(groupKey, worker, node, newObject));
            }
        }
        return loaders.toArray(new AdLoader[0]);
    }
}
