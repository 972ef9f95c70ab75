/*
 * Supplies and configures the FirebaseAnalytics instance that FirebaseAnalyticsEvents logs
 * through. createFirebaseAnalytics fills the companion's lateinit field and must run before any
 * event is logged. connectG4FirebaseAnalytic registers a secondary FirebaseApp named
 * "firebaseg4Analytic" at most once per process, then enables analytics collection and sets a
 * session timeout. getInstance hands out one shared manager.
 */
package com.kr.components.analytics

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseImplementationManager {

    /**
     * Each call reassigns the shared field from Firebase.analytics and returns it.
     */
    fun createFirebaseAnalytics():FirebaseAnalytics{
        //Initializing FirebaseAnalytics
        firebaseAnalytics = Firebase.analytics
        return firebaseAnalytics
    }

    fun connectG4FirebaseAnalytic(context: Context) {
        val secondaryOptions: FirebaseOptions = FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000000000")
            .build()

        val firebaseApps = FirebaseApp.getApps(context)
        val mFirebase = arrayListOf<FirebaseApp>()
        // Only apps with the secondary name are collected; initializeApp throws
        // IllegalStateException for a name already in use, so a non-empty list means
        // initialization must be skipped.
        for (app in firebaseApps) {
            if (app.name == "firebaseg4Analytic") {
                mFirebase.add(app)
            }
        }
        if (mFirebase.isEmpty()) {
            Log.v("firebaseg4Analytic", "db connection-> db inside the filter")
            FirebaseApp.initializeApp(context, secondaryOptions, "firebaseg4Analytic")
        } else {
            Log.v(
                "firebaseg4Analytic",
                "db connection-> db inside the filter : cant find the secondary"
            )
        }

        // Lookup by name succeeds here because either branch above leaves an app with that name
        // registered.
        val secondApp: FirebaseApp = FirebaseApp.getInstance("firebaseg4Analytic")
        val secondFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        secondFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
        secondFirebaseAnalytics.setSessionTimeoutDuration(300)
    }


    companion object {
        private var instance: FirebaseImplementationManager? = null

        /**
         * Synchronized, so concurrent first calls still create just one instance.
         */
        @Synchronized
        fun getInstance(): FirebaseImplementationManager {
            if (instance == null) {
                instance = FirebaseImplementationManager()
            }
            return instance!!
        }
        lateinit var firebaseAnalytics: FirebaseAnalytics

    }
}
