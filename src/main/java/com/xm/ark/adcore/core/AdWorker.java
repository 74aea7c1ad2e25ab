package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xm.ark.adcore.ad.loader.AdGroupParams;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.SerialAdLoaderStratifyGroup;
import com.xm.ark.adcore.ad.loader.cache.LoaderCache;
import com.xm.ark.adcore.ad.loader.config.AdConfig;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import adplatform.AdServer;
import adplatform.AdSource;

/**
 * Loads, shows and releases the ad of one ad position. The position's first source, as the platform lists it, is the
 * worker's own source.
 */
public class AdWorker {
    private final Context context;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private IAdListener2 listener;
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * Empty until load, so the source id is null and the position type 0 before it.
     */
    private List<AdSource> sources = Collections.emptyList();
    private SerialAdLoaderStratifyGroup group;
    private boolean destroyed;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener2 listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    /** Loads the position's ad; the outcome reaches the listener later, on the main thread. */
    public void load() {
        AdServer server = AdServer.get();
        sources = server.sourcesOf(getAdPosId());
        int sourceType = server.isBidding(getAdPosId()) ? AdGroupParams.SOURCE_BIDDING : AdGroupParams.SOURCE_WATERFALL;
        // The group keeps its own reference to the listener; nulling the worker's does not reach
        // it.
        group = new SerialAdLoaderStratifyGroup(new AdGroupParams(this, context, listener, params, sourceType));
        group.load(sources);
    }

    /** Shows the loaded ad on the activity. */
    public void show(Activity activity) {
        // Needs load first; group is null before it.
        group.showAd(activity, 0);
    }

    /** Destroys the worker; a loaded ad that was not shown is kept for later workers where the cache is on. */
    public void destroy() {
        // The listener goes first, so reportLoaded after destroy reaches no one.
        destroyed = true;
        listener = null;
        if (group == null) {
            return;
        }
        // Taken before release, because release destroys every loader still in the chain.
        AdLoader unshown = group.getBestLoader();
        if (unshown != null) {
            keepOrDestroy(unshown);
        }
        group.release();
    }

    private void keepOrDestroy(AdLoader loader) {
        // The setting is read when the loader is let go, not when it was loaded.
        if (AdConfig.getInstance().isCacheEnabled()) {
            LoaderCache.keep(this, loader);
        } else {
            loader.destroy();
        }
    }

    public void reportLoaded(String positionId) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void onLoaderEvent(String key, AdLoader loader) {
        AdLog.log(Log.DEBUG, getLogPrefix() + key + " " + loader.getPositionId());
    }

    /** A loaded loader of this worker was replaced by a better cached one. */
    public void onLoaderSwitched(String sessionId, AdLoader loader) {
        keepOrDestroy(loader);
    }

    public AdLoader newLoader(String sourceId, String positionId, int positionType) {
        for (AdSource source : sources) {
            // The first source matching both id and type wins; positionId becomes the loader's
            // statistics ad position.
            if (source.getSourceId().equals(sourceId) && source.getPositionType() == positionType) {
                return new AdLoader(this, positionId, source);
            }
        }
        return null;
    }

    /** The best loaded loader, where the worker's group bids as asked. */
    public AdLoader getLoader(boolean isBidding) {
        // Null before load, with nothing loaded, or when the group's bidding differs from
        // isBidding.
        return group != null && group.isBiddingEnabled() == isBidding ? group.pickLoader(false) : null;
    }

    public boolean isAvailable() {
        return !destroyed;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getLogPrefix() {
        return "[" + getAdPosId() + " " + sessionId + "] ";
    }

    public String getAdPosId() {
        return request.getAdPosId();
    }

    public String getAdSourceId() {
        // The first source in the platform's order.
        return sources.isEmpty() ? null : sources.get(0).getSourceId();
    }

    public String getAdSourceName() {
        return getAdPosId() + "/" + getAdSourceId();
    }

    public int getAdPositionType() {
        return sources.isEmpty() ? 0 : sources.get(0).getPositionType();
    }

    /** Ads of one position type can stand in for each other: the global cache keeps them by this key. */
    public String getPositionKey() {
        // E.g. position type 2 gives "2"; before load it is "0".
        return String.valueOf(getAdPositionType());
    }
}
