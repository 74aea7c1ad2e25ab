package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.StatisticsAdBean;

import java.util.UUID;

import adplatform.AdNetwork;
import adplatform.AdSource;

/**
 * One source of a worker's ad position: a node of its group's chain that loads and shows that source's ad.
 */
public class AdLoader {
    /**
     * mHasLoadResult is set by a load or a failure, loadSucceed and hasCallBackADLoadORADFailed
     * only by a load; AdLoaderFactory reads them to tell failed loaders apart.
     */
    boolean mHasLoadResult;
    boolean loadSucceed;
    boolean hasCallBackADLoadORADFailed;

    private final AdWorker targetWorker;
    private final AdSource source;
    private final StatisticsAdBean statisticsAdBean;
    /**
     * Drawn per loader, so two loaders of one source and worker share getSessionId but never
     * getSourceSessionId.
     */
    private final String sourceSessionId = UUID.randomUUID().toString();
    private AdLoaderStratifyGroup parentAdLoaderStratifyGroup;
    private AdLoader preLoader;
    private AdLoader nextLoader;
    private int currentIndex;
    private boolean parentHasProcess;
    private boolean hasTransferShow;
    private boolean destroyed;
    private AdNetwork.Ad ad;
    private String errorMessage;

    private final AdNetwork.Listener networkListener = new AdNetwork.Listener() {
        @Override
        public void onLoaded(AdNetwork.Ad loadedAd) {
            // Only the first load counts, and none after destroy, so the group hears of this
            // loader's win at most once.
            if (destroyed || hasCallBackADLoadORADFailed) {
                return;
            }
            ad = loadedAd;
            mHasLoadResult = true;
            loadSucceed = true;
            hasCallBackADLoadORADFailed = true;
            parentAdLoaderStratifyGroup.reportLoaded(AdLoader.this);
        }

        @Override
        public void onFailed(String message) {
            // A failure after destroy is dropped.
            if (destroyed) {
                return;
            }
            errorMessage = message;
            mHasLoadResult = true;
            // In a bidding group a failure takes the notifyLoadedOnUi path, not markFailedOnUi.
            if (parentAdLoaderStratifyGroup.isBiddingEnabled()) {
                parentAdLoaderStratifyGroup.notifyLoadedOnUi(AdLoader.this);
            } else {
                parentAdLoaderStratifyGroup.markFailedOnUi(AdLoader.this);
            }
        }

        @Override
        public void onShown() {
            // The listener is looked up at each call, so a show or close after the loader left its
            // group reaches no one.
            IAdListener2 listener = listener();
            if (listener != null) {
                listener.onAdShowed();
            }
        }

        @Override
        public void onClosed() {
            IAdListener2 listener = listener();
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    };

    public AdLoader(AdWorker targetWorker, String adPosId, AdSource source) {
        this.targetWorker = targetWorker;
        this.source = source;
        // The session is the creating worker's, taken now; a later group using this loader does
        // not change it.
        this.statisticsAdBean = new StatisticsAdBean(targetWorker.getSessionId(), adPosId, source.getEcpm(),
                source.getSourceId());
    }

    private IAdListener2 listener() {
        return parentAdLoaderStratifyGroup == null ? null : parentAdLoaderStratifyGroup.listener;
    }

    public void load() {
        AdNetwork.load(source, networkListener);
    }

    public void show(Activity activity) {
        // Needs a successful load and no destroy since, because ad is null otherwise.
        hasTransferShow = true;
        ad.show(activity);
    }

    /** Lets the ad go: a later answer of its network is ignored. */
    public void destroy() {
        // Set first, so any network answer from here on is ignored.
        destroyed = true;
        ad = null;
        disconnect();
    }

    /** Takes the loader out of its group, keeping its ad. */
    public void disconnect() {
        parentAdLoaderStratifyGroup = null;
        preLoader = null;
        nextLoader = null;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public String getSessionId() {
        return statisticsAdBean.getSessionId();
    }

    public String getSourceSessionId() {
        return sourceSessionId;
    }

    /** The ad network's position id. */
    public String getPositionId() {
        return source.getPositionId();
    }

    public int getPositionType() {
        return source.getPositionType();
    }

    public double getEcpm() {
        return source.getEcpm();
    }

    /** The ecpm that the platform's configuration gives the source. */
    public double getEcpmByProperty() {
        // Returns the same value as getEcpm.
        return source.getEcpm();
    }

    public int getPriorityS() {
        return source.getPriority();
    }

    public long getWeightL() {
        return source.getWeight();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public void markParentHasProcess() {
        parentHasProcess = true;
    }

    public boolean isParentHasProcess() {
        return parentHasProcess;
    }

    public AdLoaderStratifyGroup getParentAdLoaderStratifyGroup() {
        return parentAdLoaderStratifyGroup;
    }

    public void setParentAdLoaderStratifyGroup(AdLoaderStratifyGroup parentAdLoaderStratifyGroup) {
        this.parentAdLoaderStratifyGroup = parentAdLoaderStratifyGroup;
    }

    public AdLoader getPreLoader() {
        return preLoader;
    }

    public void setPreLoader(AdLoader preLoader) {
        this.preLoader = preLoader;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
