/*
 * Wraps three gift card API calls as cold flows that each emit one response model: list, add by
 * code and delete by id. The token and user id are read from shared preferences only when a flow
 * is collected, and the token is sent with a "bearer " prefix.
 */
package com.kr.aldawaa.screen.giftCardListNew

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.util.UserSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class GiftCardHistoryRepo @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences
) {
    /**
     * No request is sent until the flow is collected, and each collection sends a new one. flowOn
     * runs the call and the emit on the IO dispatcher.
     */
    suspend fun getGiftCardList(): Flow<GiftCardHistoryResponseModel> = flow {
        emit(
            apiServices.getGiftCardsList(
                "bearer ${userSharedPreferences.token}",
                "${userSharedPreferences.id}",
            ).await()
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Add and delete send the user id in a body and pass the card code or id as a separate
     * argument.
     */
    suspend fun addGiftCardWithCode(cardCode: String): Flow<GiftCardHistoryResponseModel> = flow {
        emit(
            apiServices.addGiftCardCode(
                "bearer ${userSharedPreferences.token}",
                UserIdBody("${userSharedPreferences.id}"),
                cardCode
            ).await()
        )
    }.flowOn(Dispatchers.IO)

    suspend fun deleteGiftCardWithId(cardId: String): Flow<GiftCardHistoryResponseModel> = flow {
        emit(
            apiServices.deleteGiftCard(
                "bearer ${userSharedPreferences.token}",
                UserIdBody("${userSharedPreferences.id}"),
                cardId
            ).await()
        )
    }.flowOn(Dispatchers.IO)

}
