/*
 * Declares the nullable values that DefaultPreferences keeps in storage and
 * MockedDefaultPreferences keeps in memory.
 */
package com.sinch.chat.sdk.preferences

import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.data.models.SinchTokenInfo

interface Preferences {
    var userToken: SinchTokenInfo?
    var deviceTokenToSend: String?
    var lastSentDeviceToken: String?
	var listOfConversations: List<InboxMessage>?
}
