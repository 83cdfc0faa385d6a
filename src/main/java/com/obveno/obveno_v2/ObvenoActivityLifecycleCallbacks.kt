/*
 * Records the activity most recently created, started, resumed or paused, so the application can
 * show dialogs over it.
 */
package com.obveno.obveno_v2

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * [ObvenoActivityLifecycleCallbacks]
 */
class ObvenoActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Destroying or stopping an activity leaves currentActivity unchanged, so it can still point
     * to a dead activity; callers therefore check isFinishing and isDestroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }
}
