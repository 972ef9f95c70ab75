/*
 * Reads six configuration strings from the launching intent's extras and hosts one
 * SinchInboxFragment in the window content, handing it the same values under the same keys.
 * onCreate stores the extras in lateinit fields before showRootFragment builds the bundle, since
 * reading them earlier would throw. When the activity is recreated, the fragment already
 * registered under its class-name tag is kept rather than added a second time.
 */
package com.sinch.chat.sdk

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jakewharton.threetenabp.AndroidThreeTen
import com.sinch.chat.sdk.ui.views.SinchInboxFragment

/**
 * Activity used to present inbox chat list
 */
class SinchInboxChatActivity : AppCompatActivity() {

    private lateinit var configId: String
    private lateinit var clientID: String
    private lateinit var language: String
    private lateinit var projectID: String
    private lateinit var configRegionHost: String
    private lateinit var configRegionPushHost: String

    /** @suppress */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.SinchSdkChatTheme)
        window?.statusBarColor =
            ContextCompat.getColor(this, R.color.sinch_sdk_brand_primary)
        // A missing extra, or no extras at all, yields the literal text "null" here, because
        // toString on a null value returns that string.
        configId = (intent.extras?.get("configId")).toString()
        clientID = (intent.extras?.get("clientID")).toString()
        language = (intent.extras?.get("language")).toString()
        projectID = (intent.extras?.get("projectID")).toString()
        configRegionHost = (intent.extras?.get("configRegionHost")).toString()
        configRegionPushHost = (intent.extras?.get("configRegionPushHost")).toString()
        showRootFragment()

    }

    private fun showRootFragment() {
        // Loads the time-zone data for the ThreeTen backport before the fragment is created.
        AndroidThreeTen.init(applicationContext)
        if (supportFragmentManager.findFragmentByTag(SinchInboxFragment::class.java.name) != null) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "Fragment: committing SinchInboxFragment")
        }
        transaction.setReorderingAllowed(true)
        val tag = SinchInboxFragment::class.java.name
        val bundle = Bundle().apply {
            putString("configId", configId)
            putString("clientID", clientID)
            putString("language", language)
            putString("projectID", projectID)
            putString("configRegionHost", configRegionHost)
            putString("configRegionPushHost", configRegionPushHost)
        }
        // The fragment is created from its class, gets the bundle as its arguments and sits in the
        // activity's content view.
        transaction.add(android.R.id.content, SinchInboxFragment::class.java, bundle, tag)
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "Fragment: committed SinchInboxFragment")
        }
        transaction.commit()

    }
}
