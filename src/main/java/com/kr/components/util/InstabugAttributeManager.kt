/*
 * Sends cart, user-type, phone and IP attributes to Instabug, logging each one. First access to
 * the object runs its initializer, which looks up the IP on an IO coroutine and sets it on the
 * main thread, so nothing blocks; the setters write at once.
 */
package com.kr.components.util

import android.util.Log
import com.instabug.library.Instabug
import com.kr.prefrencedatastore.PreferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.Inet4Address
import java.net.NetworkInterface

object InstabugAttributeManager {

    init {
        CoroutineScope(Dispatchers.IO).launch {
            val ipAddress = fetchPublicIp()
            withContext(Dispatchers.Main) {
                // A null address, meaning no non-loopback IPv4 was found, is sent as an empty
                // string rather than skipped.
                Instabug.setUserAttribute("ipAddress", ipAddress ?: "")
                Log.d("InstabugAttributeManager", "init ipAddress: $ipAddress ")
            }
        }
    }

    fun setInstabugCartData(cartId: String, from: String) {
        // An empty cartId leaves any earlier value in place, but the call is still logged with its
        // source tag.
        if (cartId.isNotEmpty()) {
            Instabug.setUserAttribute("cartId", cartId)
        }
        Log.v("InstabugAttributeManager", "setInstabugCartData $cartId , $from")
    }

    fun setInstabugUserType(userType: String) {
        // Only an exact match with the USER type name counts as user; any other string, including
        // an empty one, is recorded as guest.
        if (userType == PreferencesDataStore.Types.USER.name) {
            Instabug.setUserAttribute("userType", "user")
        } else {
            Instabug.setUserAttribute("userType", "guest")
        }
        Log.v("InstabugAttributeManager", "setInstabugUserType $userType")
    }

    fun setInstabugPhone(phoneWithCode: String) {
        Instabug.setUserAttribute("mobile", phoneWithCode)
        Log.v("InstabugAttributeManager", "setInstabugPhone: $phoneWithCode")
    }

    /**
     * The device's IPv4 address on its active network, read from the network interfaces; null when
     * it has none.
     */
    private fun fetchPublicIp(): String? =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress
}
