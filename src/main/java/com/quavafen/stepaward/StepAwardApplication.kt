package com.quavafen.stepaward

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quavafen.stepaward.module.lauch.HotStartProvider
import com.quavafen.stepaward.module.lauch.HotStartServiceImpl

/**
 * Feeds activity resumes and destroys to the hot-start provider for the whole process.
 */
class StepAwardApplication : Application() {
    /**
     * Reading it before onCreate has run throws, because the property is lateinit.
     */
    lateinit var hotStartProvider: HotStartProvider
        private set

    override fun onCreate() {
        super.onCreate()
        // The provider must be set and initialised before the callbacks are registered, because
        // every forwarded callback calls it.
        hotStartProvider = HotStartServiceImpl()
        hotStartProvider.init(this)
        // Only resumes and destroys are forwarded; the other lifecycle events are ignored.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = hotStartProvider.onActivityResumed(activity)

            override fun onActivityDestroyed(activity: Activity) = hotStartProvider.onActivityDestroy(activity)

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
