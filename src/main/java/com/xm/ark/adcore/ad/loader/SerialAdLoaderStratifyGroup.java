package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import adplatform.AdSource;

/**
 * A group that loads its chain one loader at a time, best source first, until one loads, and shows the best loaded.
 */
public class SerialAdLoaderStratifyGroup extends AdLoaderStratifyGroup {
    private String failMessage;

    public SerialAdLoaderStratifyGroup(AdGroupParams adGroupParams) {
        super(adGroupParams);
        // Only SOURCE_BIDDING turns bidding on.
        biddingEnabled = adGroupParams.getSourceType() == AdGroupParams.SOURCE_BIDDING;
    }

    /** Takes a cached ad when there is one, else fills the chain with the sources, best first, and loads it. */
    public void load(List<AdSource> sources) {
        // A cached ad is tried before any source, so with one no network load starts.
        if (cacheEnabled && tryLoadFromCache(null)) {
            // Posted with immediately false, so the listener never hears of the load from inside
            // load().
            ThreadUtils.runInUIThread(() -> reportLoaded(headLoader), false);
            return;
        }
        List<AdLoader> loaders = new ArrayList<>();
        for (AdSource source : sources) {
            loaders.add(createLoader(source.getSourceId(), source.getPositionType()));
        }
        // Arguments swapped to reverse compareLoaders' order, putting the best source at the head
        // where loadNext starts.
        loaders.sort((front, behind) -> compareLoaders(behind, front));
        for (AdLoader loader : loaders) {
            appendLoader(loader);
        }
        loadNext();
    }

    private void loadNext() {
        AdLoader next = headLoader;
        // Skips every loader with a result, so each source is tried once and in chain order.
        while (next != null && next.mHasLoadResult) {
            next = next.getNextLoader();
        }
        // With no sources, or every one answered, the group falls back at once.
        if (next == null) {
            fallbackIfEmpty();
        } else if (canLoadAfter(next)) {
            next.load();
        }
    }

    @Override
    protected void reportLoaded(AdLoader winLoader) {
        // Set before the parent reports, so both flags already hold when the listener hears of the
        // load.
        loaded = true;
        finished = true;
        super.reportLoaded(winLoader);
    }

    @Override
    protected void onLoaderFailed(AdLoader adLoader) {
        // Only the latest failure's message is kept; loadNextGroup sends it.
        failMessage = adLoader.getErrorMessage();
        loadNext();
    }

    @Override
    protected void onBidLoaderFailed(AdLoader adLoader) {
        // A failed bid moves on to the next source as a waterfall failure does.
        onLoaderFailed(adLoader);
    }

    /** Every source failed: there is no further group, so the failure goes to the listener. */
    @Override
    protected void loadNextGroup() {
        finished = true;
        // Copied before posting, so a later failure cannot change the message sent.
        String message = failMessage;
        ThreadUtils.runInUIThread(() -> {
            // Checked when the post runs, so a release in between keeps the failure from the
            // listener.
            if (listener != null) {
                listener.onAdFailed(message);
            }
        }, false);
    }

    @Override
    public AdLoader pickLoader(boolean removeInChain) {
        // Rebuilt from the chain on each call, so it never holds loaders already removed.
        loaderList.clear();
        for (AdLoader node = headLoader; node != null; node = node.getNextLoader()) {
            loaderList.add(node);
        }
        AdLoader best = pickBestLoaded(loaderList);
        if (removeInChain && best != null) {
            removeLoader(best);
        }
        return best;
    }

    @Override
    public void showAd(Activity activity, int bidId) {
        // bidId is not used here; the loader stays in the chain after the show.
        AdLoader loader = pickLoader(false);
        if (loader == null) {
            notifyShowFailed(new ErrorInfo("no loaded ad to show"));
        } else {
            loader.show(activity);
        }
    }

    @Override
    public boolean isReadyToShow() {
        return pickLoader(false) != null;
    }

    /** Lets every loader of the chain go; nothing more reaches the listener. */
    @Override
    public void release() {
        clearListener();
        AdLoader node = headLoader;
        while (node != null) {
            // Read before destroy, because destroy clears the loader's links.
            AdLoader next = node.getNextLoader();
            node.destroy();
            node = next;
        }
        clearLoaders(false);
    }
}
