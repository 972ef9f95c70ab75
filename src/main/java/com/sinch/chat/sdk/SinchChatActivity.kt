/*
 * Hosts the chat screen. On creation it closes the chat activity registered before it through the
 * shared dispose handler, and folds push-notification extras into the global chat options. It then
 * marks the chat RUNNING and attaches SinchChatFragment once. The handler it registers lets a
 * later instance finish this one, and onDestroy resets the shared state only while that handler is
 * still registered.
 */
package com.sinch.chat.sdk

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.jakewharton.threetenabp.AndroidThreeTen
import com.sinch.chat.sdk.data.TEMP_PUSH_ADRESSEE
import com.sinch.chat.sdk.data.TEMP_PUSH_TOPIC_ID
import com.sinch.chat.sdk.data.TEMP_PUSH_UUID
import com.sinch.chat.sdk.ui.views.SinchChatFragment

class SinchChatActivity : AppCompatActivity() {

    /**
     * Registered as the SDK-wide dispose handler so a newer chat activity can finish this
     * instance; onDestroy compares against this same reference.
     */
    private val disposeHandler: () -> Unit = {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before this instance registers its own handler, so it finishes the chat activity
        // whose handler was registered earlier.
        SinchChatSDK.chat.onDisposeHandler?.invoke()

        // Each push extra overwrites its shared global only when the key is present, so a missing
        // key leaves an earlier value in place.
        intent.extras?.getString("sender_id")?.let { adressee -> TEMP_PUSH_ADRESSEE = adressee }
        intent.extras?.getString("topic_id")?.let { topicID -> TEMP_PUSH_TOPIC_ID = topicID }
        intent.extras?.getString("uuid")?.let { uuid -> TEMP_PUSH_UUID = uuid }

        intent.extras?.let { extras ->
            val addresse = extras.getString("sender_id")
            if (addresse != null) {
                val parentUUID = extras.getString("topic_id")
            }
        }

        if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "Activity: onCreate")

        // Use the topic and addressee received from a push notification
        if (TEMP_PUSH_TOPIC_ID != null && TEMP_PUSH_ADRESSEE != null) {
            val metadata = SinchChatSDK.sinchChatOptions?.metadata ?: listOf()
            // Keeps only Custom entries minus any existing addressee, then appends the push
            // addressee; e.g. [Custom(addressee, a), Custom(x, 1)] with sender b becomes
            // [Custom(x, 1), Custom(addressee, b)].
            val newMetadata = metadata.filterIsInstance<SinchMetadata.Custom>()
                .filter { it.key != "addressee" }
                .toMutableList<SinchMetadata>()
            newMetadata.add(
                SinchMetadata.Custom(
                    "addressee",
                    TEMP_PUSH_ADRESSEE ?: "",
                    SinchMetadataMode.EachMessage
                )
            )

            // Only topic and metadata are passed, so every other option takes its constructor
            // default.
            SinchChatSDK.sinchChatOptions = SinchStartChatOptions(
                topicID = TEMP_PUSH_TOPIC_ID ?: "",
                metadata = newMetadata,
            )
            // Clearing the globals means a later launch without push extras keeps the options set
            // by the caller.
            TEMP_PUSH_TOPIC_ID = null
            TEMP_PUSH_ADRESSEE = null
        }

        SinchChatSDK.chat.state = SinchChatState.RUNNING
        // The theme is set before super.onCreate so it is in effect when the window and views are
        // created.
        setTheme(R.style.SinchSdkChatTheme)
        super.onCreate(savedInstanceState)

        if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "Activity: onCreated")

        SinchChatSDK.chat.onDisposeHandler = disposeHandler

        window?.statusBarColor = SinchUI.getColor(
            this,
            R.color.sinch_sdk_brand_primary,
            SinchUI.toolbarBackground
        )

        // Ensure that if activity was recreated (e.g. android config changed) we avoid adding the same fragment several times
        if (savedInstanceState == null)
            showRootFragment()
    }

    private fun showRootFragment() {
        // Loads the ThreeTen time-zone data before the fragment that may use it is added.
        AndroidThreeTen.init(applicationContext)

        supportFragmentManager.commit {
            if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "Fragment: committing SinchChatFragment")
            setReorderingAllowed(true)
            // Placed into the window's content view with its class name as tag; no layout file is
            // involved.
            add<SinchChatFragment>(android.R.id.content, SinchChatFragment::class.java.name)
            if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "Fragment: committed SinchChatFragment")
        }
    }

    override fun onDestroy() {
        // Only the activity whose handler is still registered resets the shared chat state.
        if (SinchChatSDK.chat.onDisposeHandler === disposeHandler) {
            SinchChatSDK.chat.state = SinchChatState.IDLE
            SinchChatSDK.chat.onDisposeHandler = null
        }

        if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "Activity: onDestroy")
        super.onDestroy()
    }
}
