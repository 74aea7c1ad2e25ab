package com.quavafen.stepaward.module.lauch

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/hotStart/HotStartService")
class HotStartServiceImpl : HotStartProvider {
    override fun init(context: Context?) {

    }

    override fun onActivityResumed(activity: Activity) {
        InterstitialAdManager.loadAd(activity)
    }

    override fun onPageEnabledChanged(pageName: String, enabled: Boolean) {
        InterstitialAdManager.setAdState(pageName, enabled)
    }

    override fun onActivityDestroy(activity: Activity) {
        InterstitialAdManager.releaseAd(activity)
    }

}
