/*
 * Builds the metadata string sent with chat traffic by merging custom entries from the plugin
 * system with those in the chat start options. Entries in EachMessage mode always go along.
 * Entries in Once mode go with conversation starts and metadata events, and with plain messages
 * only until didSendMessage sets the flag. The same options supplier also answers the topic ID and
 * initialization queries.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchMetadataMode
import com.sinch.chat.sdk.SinchStartChatOptions

/**
 * The options supplier is invoked on every query rather than read once, so each query sees
 * whatever options it returns at that moment.
 */
internal class MessageRepositoryLogic(
    private val getSinchChatOptions: () -> SinchStartChatOptions?
) {
    fun didSendMessage() {
        // Nothing in this class resets the flag, so after the first send every Message request
        // drops Once-mode entries.
        wasFirstMessageSent = true
    }

    sealed class MetadataNeed {
        data object Message : MetadataNeed()
        data object OnceMessageRequest : MetadataNeed()
        data object ConversationStart : MetadataNeed()
        data object MetadataEvent : MetadataNeed()
    }

    private var wasFirstMessageSent = false

    /**
     * Example: a Once entry and an EachMessage entry give both keys on the first Message call, but
     * only the EachMessage key after didSendMessage. OnceMessageRequest yields null in both
     * branches.
     */
    fun getMetadataFor(need: MetadataNeed = MetadataNeed.Message): String? {
        return when (need) {
            is MetadataNeed.Message -> if (wasFirstMessageSent) getMetadata(false) else getMetadata(true)
            is MetadataNeed.ConversationStart -> getMetadata(true)
            is MetadataNeed.MetadataEvent -> getMetadata(true)
            is MetadataNeed.OnceMessageRequest -> {
                if (wasFirstMessageSent) {
                    null
                } else {
                    null
                }
            }
        }
    }

    /**
     * Plugin entries are written first and options entries second into one map, so on a shared key
     * the options value wins.
     */
    private fun getMetadata(includeAll: Boolean): String? {
        val metadata = mutableMapOf<String, String>()

        // Plugin metadata is expected to be custom only; anything else fails the cast.
        SinchChatSDK.pluginSystemMethods?.getAdditionalMetadata()?.forEach { metadataItem ->
            val custom = metadataItem as SinchMetadata.Custom
            if (metadataItem == custom) {
                if (custom.mode == SinchMetadataMode.EachMessage) metadata[custom.key] = custom.value
                if (includeAll && custom.mode == SinchMetadataMode.Once) metadata[custom.key] = custom.value
            }
        }

        getSinchChatOptions()?.metadata?.forEach { metadataItem ->
            val custom = metadataItem as? SinchMetadata.Custom ?: return@forEach
            when (custom.mode) {
                is SinchMetadataMode.EachMessage -> metadata[custom.key] = custom.value
                is SinchMetadataMode.Once -> if (includeAll) metadata[custom.key] = custom.value
            }
        }

        // An empty map gives null instead of an empty serialized value.
        return if (metadata.isNotEmpty()) prepareMetadataForSendingMessage(metadata) else null
    }

    fun getTopicIDIfNeeded(): String? {
        val userTopicID = getSinchChatOptions()?.topicID
        // An empty topic ID is treated the same as a missing one.
        return if (userTopicID.isNullOrEmpty()) null else userTopicID
    }

    fun shouldInitializeConversation(): Boolean {
        // With no options supplied, conversation initialization is off.
        return getSinchChatOptions()?.shouldInitializeConversation ?: false
    }
}
