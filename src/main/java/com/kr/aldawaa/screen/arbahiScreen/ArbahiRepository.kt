/*
 * Fetches the user's Arbahi balance on the IO dispatcher, publishes it through a LiveData and
 * saves its points and amount into user preferences; errors from the request are not caught here
 * and reach the caller.
 */
package com.kr.aldawaa.screen.arbahiScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ArbahiBalanceResponseModel
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArbahiRepository @Inject constructor(
    val apis: ApiServices,
    val userSharedPreferences: UserSharedPreferences
) {

    /**
     * Internal rather than private because the view model reads this holder directly.
     */
    internal var _response= MutableLiveData<ArbahiBalanceResponseModel>()
    val arbahiResponse: LiveData<ArbahiBalanceResponseModel> = _response


    suspend fun getArbahiPoints() {
        withContext(Dispatchers.IO) {
            // Uses the token stored in preferences at call time.
            val arbahiPointsDeferred = apis.arbahiBalance(lang,"bearer ${userSharedPreferences.token}")

            val arbahiPoints = arbahiPointsDeferred.await()
            // postValue, because this block runs on an IO thread, where setting value directly
            // would throw.
            _response.postValue(arbahiPoints)
            userSharedPreferences.saveArbahiPoints(arbahiPoints.balancePoint)
            userSharedPreferences.saveArbahiamount(arbahiPoints.balanceAmount)
        }
    }
}
