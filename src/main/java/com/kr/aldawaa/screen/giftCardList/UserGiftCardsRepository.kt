/*
 * Loads the signed-in user's gift cards and publishes them through LiveData. A caller runs
 * getCategories in a coroutine, then observes responseGiftCards for the parsed response.
 */
package com.kr.aldawaa.screen.giftCardList

import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserGiftCardsRepository @Inject constructor(
        val apis: ApiServices, val userSharedPreferences: UserSharedPreferences
) {
    suspend fun getCategories() = withContext(Dispatchers.IO) {

        // The request carries the stored token as a bearer header and runs on the IO dispatcher.
        // postValue is required off the main thread; if await throws, nothing is posted and the
        // exception reaches the caller.
        responseGiftCards.postValue(apis.getGiftCardsUser(lang, "bearer ${userSharedPreferences.token}").await())
    }

    internal var responseGiftCards = MutableLiveData<UserGiftCardsResponseModel>()
}
