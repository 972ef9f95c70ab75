/*
 * Provides the inbox entry points. start stores the options globally and launches
 * SinchInboxChatActivity with the config passed as intent extras. getLastConversations fetches
 * message channels through a newly built API client and view model, and openConversation reopens
 * one inbox entry as a chat by its id. The first two need both SDK config and identity.
 */
package com.sinch.chat.sdk

import android.content.Context
import android.content.Intent
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModelFactory

class SinchChatInbox {
    fun start(context: Context, options: SinchStartChatOptions? = null) {
        // Without config or identity the call returns silently and no activity is launched.
        val sinchConfig = SinchChatSDK.sinchConfig ?: return
        SinchChatSDK.sinchIdentity ?: return

        // Stored even when null, so a null argument clears options left by an earlier start.
        SinchChatSDK.sinchChatOptions = options

        val intent = Intent(context, SinchInboxChatActivity::class.java)
        intent.putExtra("configId", sinchConfig.configID)
        intent.putExtra("clientID", sinchConfig.clientID)
        intent.putExtra("language", sinchConfig.language)
        intent.putExtra("projectID", sinchConfig.projectID)
        intent.putExtra("configRegionHost", sinchConfig.region.host)
        intent.putExtra("configRegionPushHost", sinchConfig.region.pushHost)
        context.startActivity(intent)
    }

    fun getLastConversations(
        context: Context,
        completion: (List<InboxMessage>) -> Unit
    ) {
        // Without config or identity, completion gets an empty list.
        val sinchConfig = SinchChatSDK.sinchConfig ?: run { completion(emptyList()); return }
        SinchChatSDK.sinchIdentity ?: run { completion(emptyList()); return }

        val apiClient = ApiClientImpl(sinchConfig.region, context)

        // Each call builds a new client and view model; completion receives whatever list the view
        // model hands back.
        SinchChatViewModelFactory(apiClient).getViewModel().getMessageChannelsCompletion { data ->
            completion.invoke(data)
        }
    }

    fun openConversation(context: Context, inbox: InboxMessage) {
        // Existing options are modified in place, so the topic and initialize flag stay in
        // SinchChatSDK.sinchChatOptions for later starts.
        val options = SinchChatSDK.sinchChatOptions ?: SinchStartChatOptions()
        options.shouldInitializeConversation = true
        options.topicID = inbox.id
        SinchChatSDK.chat.start(context, options)
    }
}
