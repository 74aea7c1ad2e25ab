package com.quavafen.stepaward.module.lauch

import android.app.Activity
import com.xm.ark.adcore.ad.listener.SimpleAdListener
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.obraren.step_obraren.CipherUtils
import java.lang.ref.WeakReference

class AdLoadListener(
    private val activity: Activity
) : SimpleAdListener() {
    var adWorkerRef: WeakReference<AdWorker>? = null

    override fun onAdLoaded() {
        super.onAdLoaded()
        adWorkerRef?.get()?.show(activity)
        // Message text is built but not logged
        CipherUtils.decrypt("")
    }

    override fun onAdShowed() {
        super.onAdShowed()
        InterstitialAdManager.getAdStateMap()[activity.localClassName] = false
        CipherUtils.decrypt("") + activity.localClassName
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        InterstitialAdManager.getAdStateMap()[activity.localClassName] =false
        CipherUtils.decrypt("") + msg
    }


    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        InterstitialAdManager.getAdStateMap()[activity.localClassName] = false
        CipherUtils.decrypt("") + errorInfo?.message
    }
}
