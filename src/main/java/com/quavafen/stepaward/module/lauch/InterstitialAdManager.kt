package com.quavafen.stepaward.module.lauch

import android.app.Activity
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.base.common.ad.SceneAdRequest
import com.obraren.step_obraren.CipherUtils
import java.lang.ref.WeakReference

object InterstitialAdManager {
    private val adStateMap = mutableMapOf<String, Boolean>()
    private var activityRef: WeakReference<Activity>? = null
    private var adWorkerRef: WeakReference<AdWorker>? = null

    fun getAdStateMap(): MutableMap<String, Boolean> {
        return adStateMap
    }

    fun getAdWorkerRef(): WeakReference<AdWorker>? {
        return adWorkerRef
    }

    fun setAdWorkerRef(adWorkerRef: WeakReference<AdWorker>?) {
        this.adWorkerRef = adWorkerRef
    }

    fun loadAd(activity: Activity) {
        // Message text is built but not logged
        CipherUtils.decrypt("") + activity.localClassName + CipherUtils.decrypt("") + (adStateMap[activity.localClassName] == true) + "  "
        if (adStateMap[activity.localClassName] == true) {
            activityRef = WeakReference(activity)
            activityRef?.get()?.let { activityRef ->
                val adLoadListener = AdLoadListener(activityRef)
                val adWorker = AdWorker(
                    activityRef,
                    SceneAdRequest(CipherUtils.decrypt("")),
                    null,
                    adLoadListener
                )
                adLoadListener.adWorkerRef = WeakReference(adWorker)
                adWorker.load()
                setAdWorkerRef(WeakReference(adWorker))
            }
        }
    }

    fun setAdState(pageName: String, enabled: Boolean) {
        // Message text is built but not logged
        CipherUtils.decrypt("") + pageName + CipherUtils.decrypt("") + enabled + " "
        adStateMap[pageName] = enabled
    }

    fun releaseAd(activity: Activity) {
        // Message text is built but not logged
        CipherUtils.decrypt("") + activity.localClassName + CipherUtils.decrypt("") + activityRef?.get() + " "
        if (activity === activityRef?.get()) {
            adWorkerRef?.let {
                it.get()?.destroy()
            }
            activityRef = null
            adWorkerRef = null
        }
    }
}
