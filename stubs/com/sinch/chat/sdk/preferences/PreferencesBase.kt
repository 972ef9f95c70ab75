// Stand-in for the Sinch chat SDK's PreferencesBase (not in the tree, SDK not served): SharedPreferences-backed delegates.
package com.sinch.chat.sdk.preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

open class PreferencesBase(context: Context, name: String) {

    protected val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    protected fun string(
        prefs: SharedPreferences,
        defaultValue: String? = null,
        key: (KProperty<*>) -> String = KProperty<*>::name
    ): ReadWriteProperty<Any, String?> = object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? =
            prefs.getString(key(property), defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            prefs.edit().putString(key(property), value).apply()
        }
    }

    protected fun <T> jsonObjectKotlinX(
        prefs: SharedPreferences,
        serializer: KSerializer<T>,
        key: (KProperty<*>) -> String = KProperty<*>::name
    ): ReadWriteProperty<Any, T?> = json(prefs, serializer, key)

    protected fun <T> jsonArrayKotlinX(
        prefs: SharedPreferences,
        serializer: KSerializer<T>,
        key: (KProperty<*>) -> String = KProperty<*>::name
    ): ReadWriteProperty<Any, List<T>?> = json(prefs, ListSerializer(serializer), key)

    private fun <T> json(
        prefs: SharedPreferences,
        serializer: KSerializer<T>,
        key: (KProperty<*>) -> String
    ): ReadWriteProperty<Any, T?> = object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? =
            prefs.getString(key(property), null)?.let {
                try {
                    Json.decodeFromString(serializer, it)
                } catch (t: Throwable) {
                    null
                }
            }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            if (value == null) prefs.edit().remove(key(property)).apply()
            else prefs.edit().putString(key(property), Json.encodeToString(serializer, value)).apply()
        }
    }
}
