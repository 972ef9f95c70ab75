// Stand-in for the Dengage SDK's DengageLifecycleTracker (com.dengage.sdk, not served): follows the activity in front.
package com.dengage.sdk.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dengage.sdk.Dengage

class DengageLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        Dengage.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (Dengage.currentActivity === activity) Dengage.currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
