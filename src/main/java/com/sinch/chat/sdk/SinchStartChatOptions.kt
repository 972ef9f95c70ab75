package com.sinch.chat.sdk

import android.graphics.drawable.Drawable
import kotlinx.serialization.Serializable

/**
 * This class describes additional parameters available for start chat flow. Configure it if you need to add some more parameters.
 */
@Serializable
class SinchStartChatOptions(
    /**
     * This ID could be provided to start a chat focused on a specific topic.
     */
    var topicID: String? = null,

    /**
     * You might choose to add a custom app metadata to a chat context. You can do this while opening a chat as these metadata will be attached to the Context of the chat.
     */
    var metadata: List<SinchMetadata> = listOf(),

    /**
     * Flag passed with the start chat flow to ignore the current chat status. Defaults to false.
     */
    var ignoreChatStatus: Boolean = false,

    /**
     * You can use this to control if the conversation should be created or not if it does not already exists. Defaults to false.
     */
    var shouldInitializeConversation: Boolean = false,

    /**
     * You can customize the file sending flow. If set to YES, the SDK will convert any Document type file to a Text File message,
     * meaning that users will be able to see the full message in the chat interface, and copy text if needed.
     */
    var sendDocumentAsTextMessage: Boolean = false,

    /**
     * You can customize the sdk turning on the features end chat card
     */
    var enableEndChatFeature: Boolean = false,

    @kotlinx.serialization.Transient
    var logo: Drawable? = null,

    @kotlinx.serialization.Transient
    var back: Int? = null,

    @kotlinx.serialization.Transient
    var customTitle: String? = null
){
    /**
     * Compares only topicID, metadata, ignoreChatStatus and shouldInitializeConversation, so
     * options that differ only in the document, end chat or display fields count as equal.
     */
    fun isEqual(rhs: SinchStartChatOptions?): Boolean{
        if(rhs == null){
            // A null argument is never equal, so comparing against absent options gives false
            // rather than throwing.
            return false
        }

        // Metadata lists match only when they have the same length and equal entries in the same
        // order.
        return topicID == rhs.topicID && metadata == rhs.metadata && ignoreChatStatus == rhs.ignoreChatStatus && shouldInitializeConversation == rhs.shouldInitializeConversation
    }
}
