package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.cache.AdCacheHelper;
import com.xm.ark.adcore.ad.loader.cache.LoaderCache;
import com.xm.ark.adcore.ad.loader.config.AdConfig;
import com.xm.ark.adcore.core.AdLog;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.core.managers.BidRecordManager;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.step_obraren.CipherUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AdLoaderStratifyGroup {
    public String logPrefix;

    protected AdLoader headLoader;
    protected AdLoader tailLoader;
    protected final AdWorker worker;
    protected final String adSourceName;
    protected final int positionType;
    protected final Context context;
    protected boolean reloading;
    protected boolean loaded;
    protected boolean finished;
    protected AdLoaderStratifyGroup parentGroup;
    protected boolean biddingEnabled;
    protected String positionId;
    private final int sourceType;
    protected final String groupKey;
    protected @Nullable
    IAdListener2 listener;
    protected final AdWorkerParams workerParams;

    protected long loadStartTime;
    protected boolean skipLocal;

    public String sessionLog;
    protected StringBuffer debugLog;
    protected List<AdLoader> loaderList;
    protected boolean cacheEnabled;

    public AdLoaderStratifyGroup(AdGroupParams adGroupParams) {
        this.worker = adGroupParams.getWorker();
        this.positionId = adGroupParams.getPositionId();
        this.positionType = adGroupParams.getPositionType();
        this.groupKey = adGroupParams.getGroupKey();
        this.adSourceName = worker.getAdSourceName();
        this.listener = adGroupParams.getListener();
        this.workerParams = adGroupParams.getWorkerParams();
        this.context = adGroupParams.getContext();
        this.sourceType = adGroupParams.getSourceType();
        this.loaded = false;
        this.sessionLog = worker.getLogPrefix() + CipherUtils.decrypt("");
        this.loaderList = new ArrayList<>();
        this.cacheEnabled = AdConfig.getInstance().isCacheEnabled();
        this.debugLog = new StringBuffer();
    }

    private void markFailed(final AdLoader adLoader) {
        if (adLoader.hasCallBackADLoadORADFailed) {
            return;
        }
        adLoader.markParentHasProcess();
        adLoader.hasCallBackADLoadORADFailed = true;
        onLoaderFailed(adLoader);
    }

    private void markFailedAndNotify(final AdLoader adLoader) {
        if (adLoader.hasCallBackADLoadORADFailed) {
            return;
        }
        adLoader.markParentHasProcess();
        adLoader.hasCallBackADLoadORADFailed = true;
        onBidLoaderFailed(adLoader);

        if (biddingEnabled) {
            BidRecordManager.getInstance().notifyLoaded(false,
                    adLoader.getStatisticsAdBean().getSessionId(),
                    adLoader.getSourceSessionId(),
                    adLoader.getStatisticsAdBean().getAdPosId(),
                    adLoader.getPositionId(),
                    adLoader.getPositionType(),
                    adLoader.getStatisticsAdBean().getTrueEcpm(),
                    adLoader.getStatisticsAdBean().getSourceId(),
                    false,
                    System.currentTimeMillis());
        }
    }

    /**
     * 递归查找loader并摘除
     */
    private void removeFromChain(AdLoader removeLoader, boolean release) {
        if (removeLoader == null)  {
            return;
        }
        // 通过parent的引用确认，是否是子结构的广告
        AdLoaderStratifyGroup parentAdLoaderStratifyGroup = removeLoader.getParentAdLoaderStratifyGroup();
        if (parentAdLoaderStratifyGroup == this) {
            // 如果是同级节点，在this组中查找，并对链表做摘除
            AdLoader node = headLoader;
            if (removeLoader != node) {
                while (node != null && node != removeLoader) {
                    node = node.getNextLoader();
                }
                if (node == headLoader) {
                    node = null;
                }
            }
            if (node != null) {
                if (node == headLoader) {
                    headLoader = node.getNextLoader();
                } else if (node == tailLoader) {
                    tailLoader = node.getPreLoader();
                    if (node.getPreLoader() != null) {
                        node.getPreLoader().setNextLoader(null);
                    }
                } else {
                    if (node.getPreLoader() != null) {
                        node.getPreLoader().setNextLoader(node.getNextLoader());
                    }
                    if (node.getNextLoader() != null) {
                        node.getNextLoader().setPreLoader(node.getPreLoader());
                    }
                }
                node.setPreLoader(null);
                node.setNextLoader(null);
            }
            if (release) {
                removeLoader.disconnect();
            }
        } else if (parentAdLoaderStratifyGroup != null) {
            // 递归
            parentAdLoaderStratifyGroup.removeFromChain(removeLoader, release);
        } else {
            // 已经是顶层节点了
            if (removeLoader.getPreLoader() != null || removeLoader.getNextLoader() != null) {
                debugLog.append(CipherUtils.decrypt(""));
                debugLog.append(CipherUtils.decrypt(""));
            }
        }
    }

    private void appendChainLog(AdLoader preLoader, AdLoader removeLoader) {
        AdLoader node = preLoader;
        while (node != null) {
            debugLog.append(node.getPositionId());
            debugLog.append(CipherUtils.decrypt(""));
            if (node == removeLoader) {
                node = null;
            } else {
                node = node.getNextLoader();
            }
        }
    }

    protected boolean isHeadEmpty() {
        return headLoader == null;
    }

    protected void reportLoaded(AdLoader winLoader){
        getWorker().reportLoaded(positionId);
    }

    public void notifyWorker(String key, AdLoader adLoader) {
        worker.onLoaderEvent(key, adLoader);
    }

    protected void markFailedOnUi(AdLoader adLoader) {
        // 主线程
        ThreadUtils.runInUIThread(() -> {
            markFailed(adLoader);
        }, false);
    }

    /**
     * 插入尾部
     */
    public void appendLoader(AdLoader newLoader) {
        debugLog.append(CipherUtils.decrypt("")).append(newLoader.getPositionId()).append(CipherUtils.decrypt("")).append(newLoader.getWeightL()).append(CipherUtils.decrypt(""));
        if (headLoader == null) {
            headLoader = newLoader;
        } else {
            tailLoader.setNextLoader(newLoader);
            newLoader.setPreLoader(tailLoader);
        }
        tailLoader = newLoader;
        newLoader.setParentAdLoaderStratifyGroup(this);
        newLoader.setCurrentIndex(indexOfLoader(newLoader));
    }

    public void setLoadStartTime(long startTime) {
        loadStartTime = startTime;
    }

    public long getLoadStartTime() {
        return loadStartTime;
    }

    protected void notifyLoadedOnUi(AdLoader adLoader) {
        ThreadUtils.runInUIThread(() -> {
            markFailedAndNotify(adLoader);
        }, false);
    }

    public void clearLoaders(boolean releaseFirst) {
        final AdLoader firstElement = headLoader;
        if (firstElement == null) {
            return;
        }

        if (releaseFirst) {
            firstElement.destroy();
        }
        headLoader = null;
    }

    public boolean isFinished() {
        return finished;
    }

    public void clearListener() {
        listener = null;
        if (parentGroup != null) {
            parentGroup.clearListener();
        }
    }

    protected AdLoader createLoader(String sourceId, int positionType) {
        return worker.newLoader(sourceId, positionId, positionType);
    }

    public AdWorker getWorker() {
        return worker;
    }

    public abstract void release();

    public abstract void showAd(Activity activity, int bidId);

    public abstract boolean isReadyToShow();

    protected void notifyShowFailed(ErrorInfo errorInfo) {
        if (listener == null) {
            return;
        }
        listener.onAdShowFailed(errorInfo);
    }

    /**
     * 广告是否可以现在加载
     *
     * @param loader 要用来请求的广告
     * @return true可以加载
     */
    protected boolean canLoadAfter(AdLoader loader) {
        // 广告可以加载的条件是：
        // 对比此广告排在前面，而且已和服务端完成交互的广告中，全是加载失败的广告
        AdLoader tmp = headLoader;
        while (tmp != loader) {
            // 如果广告没有收到回调，我们就进行下一次
            if (!tmp.mHasLoadResult) {
                return false;
            }

            // 如果有加载成功的广告，就不再加载其它广告
            if (tmp.loadSucceed) {
                return false;
            }
            tmp = tmp.getNextLoader();
            if (tmp == null || tmp.getWeightL() > loader.getWeightL()) {
                // 如果没有下一个广告，或者下一个广告的权重比对比广告的权重大，
                // 那么就退出循环，返回true
                break;
            }
        }

        return true;
    }

    public boolean isReloading() {
        return this.reloading;
    }

    public boolean isBestLoader(AdLoader checkLoader) {
        AdLoader bestLoader = pickLoader(false);
        return bestLoader != null && bestLoader == checkLoader;
    }

    /**
     * 检查链表完整性
     */
    public boolean isChainValid() {
        AdLoader node = headLoader;
        AdLoader preNode = null;
        Set<AdLoader> set = new HashSet<>();
        while (node != null) {
            if (!node.isParentHasProcess()) {
                return false;
            }
            if (set.contains(node)) {
                debugLog.append(CipherUtils.decrypt(""));
                appendChainLog(headLoader, node);
                debugLog.append(CipherUtils.decrypt(""));
                // 出现环时，在指回此节点的前一个节点处截断链表
                if (preNode != null) {
                    preNode.setNextLoader(null);
                }
                AdLog.log(1, debugLog.toString());
                node = null;
            } else {
                set.add(node);
                preNode = node;
                node = node.getNextLoader();
            }
        }
        return true;
    }

    public abstract AdLoader pickLoader(boolean removeInChain);

    protected abstract void onLoaderFailed(AdLoader adLoader);

    protected abstract void onBidLoaderFailed(final AdLoader adLoader);

    protected AdLoader getCurrentLoader(boolean isBidding) {
        return worker.getLoader(isBidding);
    }

    public boolean isBiddingEnabled() {
        return biddingEnabled;
    }

    /**
     * 获取adLoader的位置
     *
     * @return 链表为空时返回-1
     */
    protected int indexOfLoader(AdLoader loader) {
        if (headLoader == null) {
            return -1;
        }
        AdLoader head = headLoader;
        int index = 0;
        while (head != null) {
            if (head == loader) {
                break;
            }
            head = head.getNextLoader();
            index++;
        }
        return index;
    }

    public void removeLoader(AdLoader adLoader) {
        detachLoader(adLoader, true);
    }

    /**
     * 设置父组
     */
    public void setParentGroup(AdLoaderStratifyGroup parent) {
        if (parent.getClass() != this.getClass()) {
            throw new IllegalArgumentException(CipherUtils.decrypt(""));
        }
        this.parentGroup = parent;
    }

    protected abstract void loadNextGroup();

    /**
     * 从高速缓存中加载广告
     */
    protected boolean tryLoadFromCache(final AdLoader fromLoader) {
        if (worker == null) {
            return false;
        }
        if (!worker.isAvailable()) {
            String logMessage = logPrefix + CipherUtils.decrypt("");
            return false;
        }
        // 查询高速缓存
        AdLoader cachedLoaderFirst = LoaderCache.getInstance().getCachedLoader(worker.getAdPosId(),
                worker.getAdSourceId(), worker.getAdPositionType());
        if (cachedLoaderFirst != null) {
            if (cachedLoaderFirst.getTargetWorker() != worker) {
                String logMessage = logPrefix + CipherUtils.decrypt("");
                AdLoader fallbackLoader = null;
                if (fromLoader == null) {
                    fallbackLoader = LoaderCache.getInstance().peekCachedLoader(worker.getAdPosId(), worker.getAdSourceId(), worker.getAdPositionType());
                    if (fallbackLoader != null) {
                            String detailMessage = logPrefix + CipherUtils.decrypt("");
                        debugLog.append(CipherUtils.decrypt(""));
                        setHeadLoader(fallbackLoader);
                        reloading = true;
                        return true;
                    }
                } else if (fromLoader.getEcpm() < cachedLoaderFirst.getEcpm()) {
                    String detailMessage = logPrefix + CipherUtils.decrypt("");

                    fallbackLoader = LoaderCache.getInstance().peekCachedLoader(worker.getAdPosId(),
                            worker.getAdSourceId(), worker.getAdPositionType());
                    if (fallbackLoader != null) {
                        debugLog.append(CipherUtils.decrypt(""));
                        removeLoader(fromLoader);
                        notifyWorker(adSourceName, fromLoader);
                        if (fromLoader.getTargetWorker() != null) {
                            fromLoader.getTargetWorker().onLoaderSwitched(fromLoader.getSessionId(), fromLoader);
                        }
                        debugLog.append(CipherUtils.decrypt(""));
                        setHeadLoader(fallbackLoader);
                        return true;
                    }
                }
            } else {
                String logMessage = logPrefix + CipherUtils.decrypt("");
            }
        } else {
            String logMessage = logPrefix + CipherUtils.decrypt("");
            boolean policyChannelLimit = AdPolicy.getInstance().isAllowed(worker.getAdSourceId(),
                    AdCacheHelper.resolveSource(worker.getAdSourceId()));
            if (fromLoader == null && policyChannelLimit) {
                String detailMessage = logPrefix + CipherUtils.decrypt("");
                AdLoader fallbackLoader = LoaderCache.getGlobal().getFallbackLoader(worker.getPositionKey());
                if (fallbackLoader != null) {
                    String loaderMessage = logPrefix + CipherUtils.decrypt("") + fallbackLoader.getPositionId() + CipherUtils.decrypt("") + fallbackLoader.getEcpmByProperty();
                    debugLog.append(CipherUtils.decrypt(""));
                    setHeadLoader(fallbackLoader);
                    reloading = true;
                    return true;
                }
            } else if (!policyChannelLimit) {
                String detailMessage = CipherUtils.decrypt("") + worker.getAdSourceId() + CipherUtils.decrypt("");
            }
        }
        return false;
    }

    public void setHeadLoader(AdLoader loader) {
        debugLog.append(CipherUtils.decrypt(""));
        headLoader = loader;
        tailLoader = loader;
        if (loader.getParentAdLoaderStratifyGroup() != this) {
            debugLog.append(CipherUtils.decrypt(""));
            removeLoader(loader);
            headLoader = loader;
            tailLoader = loader;
            loader.setParentAdLoaderStratifyGroup(this);
        }
    }

    public AdLoaderStratifyGroup getParentGroup() {
        return parentGroup;
    }

    protected void fallbackIfEmpty() {
        if (parentGroup != null) {
            return;
        }

        if (isChainValid()) {
            String logMessage = logPrefix + CipherUtils.decrypt("");
            loadNextGroup();
        }
    }

    public void insertLoader(AdLoader newLoader) {
        debugLog.append(CipherUtils.decrypt("")).append(newLoader.getPositionId()).append(CipherUtils.decrypt("")).append(newLoader.getWeightL()).append(CipherUtils.decrypt(""));

        if (newLoader == headLoader) {
            return;
        }

        debugLog.append(CipherUtils.decrypt(""));
        detachLoader(newLoader, false);
        if (headLoader != null) {
            headLoader.setPreLoader(newLoader);
            newLoader.setNextLoader(headLoader);
            if (headLoader.getNextLoader() == null) {
                tailLoader = headLoader;
            }
        } else {
            newLoader.setPreLoader(null);
            newLoader.setNextLoader(null);
            tailLoader = newLoader;
        }

        headLoader = newLoader;
        newLoader.setParentAdLoaderStratifyGroup(this);
        newLoader.setCurrentIndex(indexOfLoader(newLoader));
    }

    public String getPositionId() {
        return positionId;
    }

    public boolean isAllFailed() {
        AdLoader temp = headLoader;
        while (temp != null) {
            if (!temp.mHasLoadResult) {
                return false;
            }

            if (temp.loadSucceed) {
                return false;
            }
            temp = temp.getNextLoader();
        }

        return true;
    }

    public int getLoaderCount() {
        AdLoader temp = headLoader;
        int loaderCount = 0;
        while (temp != null) {
            loaderCount++;
            temp = temp.getNextLoader();
        }
        return loaderCount;
    }

    public int getPositionType() {
        return positionType;
    }

    /**
     * 从结构树中摘除此Loader
     */
    public void detachLoader(final AdLoader adLoader, boolean destroy) {
        debugLog.append(CipherUtils.decrypt("")).append(adLoader.getPositionId()).append(CipherUtils.decrypt("")).append(adLoader.getWeightL()).append(CipherUtils.decrypt(""));
        removeFromChain(adLoader, destroy);
    }

    protected AdLoader pickBestLoaded(List<AdLoader> loaderList) {
        AdLoader bestLoader = null;
        if (loaderList == null || loaderList.size() == 0) {
            return bestLoader;
        }
        for (AdLoader tempLoader : loaderList) {
            if (tempLoader.isHasTransferShow()) {
                continue;
            }
            if (tempLoader.loadSucceed) {
                if (bestLoader == null || bestLoader.getEcpm() < tempLoader.getEcpm()
                        || (bestLoader.getEcpm() == tempLoader.getEcpm()
                          && ((bestLoader.getPriorityS() < tempLoader.getPriorityS()) || ((bestLoader.getPriorityS() == tempLoader.getPriorityS() && bestLoader.getWeightL() < tempLoader.getWeightL()))))) {
                    bestLoader = tempLoader;
                }
            }
        }
        return bestLoader;
    }

    public AdLoader getBestLoader() {
        return pickLoader(true);
    }

    protected int compareLoaders(AdLoader front, AdLoader behind) {
        if (front == null || behind == null) {
            if (front != null && behind == null) {
                return 1;
            } else if (front == null && behind != null) {
                return -1;
            } else {
                // 两个都等于null，那就一样的大小
                return 0;
            }
        }
        if (front.getEcpm() == behind.getEcpm()) {
            // 根据优先级来判断
            if (front.getPriorityS() == behind.getPriorityS()) {
                // 如果优先级一样，根据权重来判断
                return front.getWeightL() > behind.getWeightL() ? 1 : -1;
            }
            return front.getPriorityS() > behind.getPriorityS() ? 1 : -1;
        }
        return front.getEcpm() > behind.getEcpm() ? 1 : -1;
    }

    public String getGroupKey() {
        return groupKey;
    }

    protected AdLoader obtainLoader(AdLoader loader, boolean newObject) {
        return AdLoaderFactory.obtainLoader(groupKey, worker, loader, newObject);
    }

    public boolean isLoaded() {
        return loaded;
    }

    protected AdLoader[] obtainLoaders(AdLoader adLoader, boolean newObject) {
        return AdLoaderFactory.obtainLoaders(groupKey, worker, adLoader, newObject, false);
    }

}
