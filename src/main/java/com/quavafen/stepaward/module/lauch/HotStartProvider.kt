package com.quavafen.stepaward.module.lauch

import android.app.Activity
import android.content.Context

/**
 * The hot-start service: the app hands it its activities' resumes and destroys and its pages' ad settings.
 */
interface HotStartProvider {
    fun init(context: Context?)

    fun onActivityResumed(activity: Activity)

    /**
     * The tests pass the activity's local class name as pageName.
     */
    fun onPageEnabledChanged(pageName: String, enabled: Boolean)

    fun onActivityDestroy(activity: Activity)
}
