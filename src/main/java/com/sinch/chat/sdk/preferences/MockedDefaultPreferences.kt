/*
 * Implements Preferences in memory so the code can run without Android storage. Both device-token
 * strings and the JSON-encoded token live in one map under fixed keys, and the conversation list
 * is never kept.
 */
package com.sinch.chat.sdk.preferences

import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class MockedDefaultPreferences: Preferences {
	/**
	 * All delegates share this map, and each one uses the memKey it was given as its key.
	 */
	private var memoryDB = mutableMapOf<String, String>()

	override var userToken by mockedJsonObjectKotlinX<SinchTokenInfo>("userToken",
		SinchTokenInfo.serializer())
	override var deviceTokenToSend by mockedString("deviceTokenToSend")
	override var lastSentDeviceToken by mockedString("lastSentDeviceToken")

	// The mock keeps no conversations: reads give null, writes are ignored.
	override var listOfConversations: List<InboxMessage>?
		get() = null
		set(value) {}

	/**
	 * A read falls back to defaultValue only while nothing has been stored under memKey.
	 */
	private fun mockedString(memKey: String, defaultValue: String? = null, key: (KProperty<*>) -> String = KProperty<*>::name): ReadWriteProperty<Any, String?> {
		return object : ReadWriteProperty<Any, String?> {

			override fun getValue(thisRef: Any, property: KProperty<*>): String? {
				return memoryDB[memKey] ?: defaultValue
			}

			override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
				// Writing null is ignored, so once a value is set it cannot be cleared back to
				// defaultValue.
				if (value != null) {
					memoryDB[memKey] = value
				}
			}
		}
	}


	private fun <T> mockedJsonObjectKotlinX(memKey: String, serializer: KSerializer<T>, key: (KProperty<*>) -> String = KProperty<*>::name): ReadWriteProperty<Any, T?> {
		return object : ReadWriteProperty<Any, T?> {

			override fun getValue(thisRef: Any, property: KProperty<*>): T? {
				return memoryDB[memKey]?.let {
					// If decoding fails for any reason, the read returns null instead of throwing.
					try {
						Json.decodeFromString(serializer, it)
					} catch (t: Throwable) {
						null
					}
				}
			}

			override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
				// Unlike mockedString, writing null here removes the entry, so the next read
				// returns null.
				if (value == null) {
					memoryDB.remove(memKey)
				} else {
					val string = Json.encodeToString(serializer, value)
					memoryDB[memKey] = string
				}
			}
		}
	}
}
