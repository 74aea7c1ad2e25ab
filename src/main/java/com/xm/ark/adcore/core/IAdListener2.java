package com.xm.ark.adcore.core;

import com.xm.ark.adcore.core.bean.ErrorInfo;

/**
 * What an ad worker tells its caller; every call comes on the main thread.
 */
public interface IAdListener2 {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    /**
     * Comes instead of onAdShowed when a show finds no loaded ad.
     */
    void onAdShowFailed(ErrorInfo errorInfo);

    void onAdClosed();
}
