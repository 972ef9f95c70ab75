/*
 * Fetches the saved card list and deletes single saved cards through ApiServices, sending the
 * stored user token and the language value. Each suspend function moves to the IO dispatcher,
 * awaits the response, logs it and posts it to its own LiveData, which observers read.
 */
package com.kr.aldawaa.screen.savedCards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.CardListResponse
import com.kr.aldawaa.models.ErrorSucessResponseModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavedCardsRepo  @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences) {

    /**
     * The mutable holder stays private; outside code only sees the read-only LiveData below it.
     */
    private val _cardListResponse = MutableLiveData<CardListResponse>()
    val cardListResponse: LiveData<CardListResponse> = _cardListResponse


    private val _deleteCardItem = MutableLiveData<ErrorSucessResponseModel>()
    val deleteCardItem: LiveData<ErrorSucessResponseModel>
        get() = _deleteCardItem


    suspend fun getCardList() {
        withContext(Dispatchers.IO) {
            // The auth header is built as "bearer " plus the stored token.
            val response = apiServices.getCardList(
                "bearer " + userSharedPreferences.token,
                lang
            ).await()
            LogInConsole("cardList", " " + response)
            // postValue is used because this runs on an IO thread, where setValue is not allowed.
            _cardListResponse.postValue(response)

        }
    }


    suspend fun deleteCardItem(cardId: String) {
        withContext(Dispatchers.IO) {
            val response = apiServices.deleteSavedCard(
                "bearer " + userSharedPreferences.token,
                lang, cardId
            ).await()
            LogInConsole("deleteCardItem", " " + response)
            // postValue keeps only the latest value, so two deletes that finish close together may
            // give observers just one result.
            _deleteCardItem.postValue(response)

        }

    }

}
