/*
 * Sends a wish-list toggle request to the server with the stored user token and exposes the reply
 * as LiveData. Callers run the suspend method from a coroutine and observe wishlistResponse for
 * the result; only this class writes the mutable holder.
 */
package com.kr.aldawaa.screen.productsList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.WishListToggelRequest
import com.kr.aldawaa.models.WishListToggelResponse
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductsListRepo @Inject constructor(val apiServices: ApiServices, val userSharedPreferences: UserSharedPreferences){


        private val _WishlistResponse = MutableLiveData<WishListToggelResponse>()
        val wishlistResponse: LiveData<WishListToggelResponse>
            get() = _WishlistResponse



        // Toggles the product in the wish list on the IO dispatcher and publishes the response.
        suspend fun wishListToggelRequest(productSku: WishListToggelRequest) {
            return withContext(Dispatchers.IO) {
                // No try/catch here, so an error thrown by await leaves the function unhandled and
                // nothing is posted.
                val wishListResult = apiServices.wishListToggle(lang, "bearer ${userSharedPreferences.getToken()}", productSku ).await()
                LogInConsole("wishList","repo: its result: ${wishListResult.msg}" )
                // postValue is required off the main thread; rapid repeated posts may deliver only
                // the latest value.
                _WishlistResponse.postValue(wishListResult)
            }
        }

}
