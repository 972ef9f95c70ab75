/*
 * Saves and loads the inbox conversation list through the Preferences object that
 * PreferenceManager holds.
 */
package com.sinch.chat.sdk.preferences

import com.sinch.chat.sdk.data.models.InboxMessage
import kotlin.jvm.JvmStatic
import org.threeten.bp.format.DateTimeFormatter

object InboxSettingsSDK {

	private const val ALL_MESSAGES = "pref_all_messages"
	private const val LAST_MESSAGE = "pref_last_Message"
	private const val PREF_NAME = "inboxPref"
	private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
	/**
	 * This is read once, when the object is first used, so PreferenceManager.init must run before
	 * that or default() throws IllegalStateException.
	 */
	private val preferences: Preferences = PreferenceManager.default()


	@JvmStatic
	fun setConversation(list: List<InboxMessage>)  {
			preferences.listOfConversations = list

	}


	/**
	 * If no list is stored, this returns an empty list instead of null.
	 */
	fun getConversations(): List<InboxMessage> {
		return preferences.listOfConversations ?: emptyList()
	}
}
