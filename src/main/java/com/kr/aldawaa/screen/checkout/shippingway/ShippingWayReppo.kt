/*
 * Fetches the available shipping methods for a fixed address with country "SA" and publishes them
 * through a read-only LiveData. shippingWaysList suspends the caller while the request runs on the
 * IO dispatcher, then stores the received methods in the private mutable holder that observers
 * read through shippingWays.
 */
package com.kr.aldawaa.screen.checkout.shippingway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ShippingMethodsModel.ShippingMethodsModelItem
import com.kr.aldawaa.models.ShippingMethodsModel.ShippingWayRequest
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShippingWayReppo @Inject constructor(

    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences) {

    private val _ShippingWays = MutableLiveData<ArrayList<ShippingMethodsModelItem>>()
    val shippingWays get() = _ShippingWays as LiveData<ArrayList<ShippingMethodsModelItem>>

    suspend fun shippingWaysList() {
        val shipping = ShippingWayRequest(ShippingWayRequest.Address("SA"))
        withContext(Dispatchers.IO) {

            // Logged-in users send a bearer token and guests send their cart id; a failing await
            // throws to the caller, and nothing is posted.
            val shippingMethodsModel = if (!userSharedPreferences.isGuest) {
                apiServices.shippingMethodsUser(lang, "bearer ${userSharedPreferences.token}", shipping)
                    .await()
            } else {
                apiServices.shippingMethodsGuest(lang, userSharedPreferences.cartId, shipping)
                    .await()
            }

            LogInConsole("checkout", "repo: its size: ${shippingMethodsModel.methods.size}")

            // postValue is used because this block runs on an IO thread, and the list is copied
            // into a new ArrayList.
            _ShippingWays.postValue(ArrayList(shippingMethodsModel.methods))
        }

    }


}
