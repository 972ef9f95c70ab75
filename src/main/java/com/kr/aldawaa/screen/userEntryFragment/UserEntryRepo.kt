/*
 * Requests a cart id for a guest user and reports progress through loadingState. getCartId sets
 * LOADING, and on success it stores the response in cartResponseServer, saves the quote id and
 * guest flag through saveUserData, and sets LOADED. Errors become an error state. Callers reset
 * the state with emptyLoadingState once they have handled it.
 */
package com.kr.aldawaa.screen.userEntryFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ErrorResponse
import com.kr.aldawaa.models.OptainCartIdGuestModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

class UserEntryRepo @Inject constructor(
    val userSharedPreferences: UserSharedPreferences,
    val apis: ApiServices
) {
    private val _cartResponseServer = MutableLiveData<OptainCartIdGuestModel>()
    val cartResponseServer: MutableLiveData<OptainCartIdGuestModel>
        get() = _cartResponseServer

    private val _loadingState: MutableLiveData<LoadingState> = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> get() = _loadingState

    fun getCartId() {
        // Set synchronously, so getCartId must be called on the main thread.
        _loadingState.value = LoadingState.LOADING
        // The Main dispatcher lets each LiveData value be set directly, and await suspends rather
        // than blocks.
        CoroutineScope(Dispatchers.Main).launch {
            val request: Deferred<OptainCartIdGuestModel> = apis.getCartIdGuest(lang)
            try {
                val response: OptainCartIdGuestModel = request.await()
                _cartResponseServer.value = response
                saveUserData(response)
                _loadingState.value = LoadingState.LOADED
            } catch (e: HttpException) {
                val errorResponse: ErrorResponse? = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, errorResponse)
            } catch (e: Exception) {
                // Any other failure carries only its message, which may be null.
                _loadingState.value = LoadingState.error(e.message, null)
            }
        }
    }

    fun saveUserData(responseServer: OptainCartIdGuestModel) {
        userSharedPreferences.saveCartId(responseServer.quoteId)
        userSharedPreferences.saveIsGuest(true)
    }

    fun emptyLoadingState() {
        // Null matches no status, so observers do nothing until the next request.
        _loadingState.value = null
    }


}
