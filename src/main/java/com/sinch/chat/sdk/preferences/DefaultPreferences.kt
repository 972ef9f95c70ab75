/*
 * Implements Preferences by binding each property to a string or JSON delegate over the inherited
 * prefs, which PreferencesBase gets from the context and a fixed file name.
 */
package com.sinch.chat.sdk.preferences

import android.content.Context
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.data.models.SinchTokenInfo

class DefaultPreferences(context: Context) : PreferencesBase(context, "com.sinch.chat.sdk_preferences"), Preferences {

	override var userToken by jsonObjectKotlinX<SinchTokenInfo>(prefs, SinchTokenInfo.serializer())
	override var deviceTokenToSend by string(prefs)
	override var lastSentDeviceToken by string(prefs)
	override var listOfConversations by jsonArrayKotlinX(prefs, InboxMessage.serializer())
}
