// Stand-in for the Instabug SDK's Instabug entry point (com.instabug.library:instabug, not served): user attributes and the identified user are kept in memory.
package com.instabug.library

object Instabug {
    val userAttributes = LinkedHashMap<String, String>()
    var identifiedUser: Triple<String, String, String?>? = null
        private set

    @JvmStatic
    fun setUserAttribute(key: String, value: String) {
        synchronized(userAttributes) { userAttributes[key] = value }
    }

    @JvmStatic
    fun removeUserAttribute(key: String) {
        synchronized(userAttributes) { userAttributes.remove(key) }
    }

    @JvmStatic
    fun identifyUser(username: String, email: String, id: String?) {
        identifiedUser = Triple(username, email, id)
    }
}
