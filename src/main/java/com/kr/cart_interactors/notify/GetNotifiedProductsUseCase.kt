/*
 * Turns a single repository lookup of notify-me products into a cold Flow: each collection emits
 * Loading, calls the repository once, then emits either the mapped domain model or the error in
 * its matching Resource shape.
 */
package com.kr.cart_interactors.notify

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.notify.toCustomGetNotify
import com.kr.cart_domain.model.notifyme.CustomGetNotifiedProductsModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNotifiedProductsUseCase @Inject constructor(private val repository: CartRepoImp) {

    /**
     * Nothing runs until the Flow is collected, and each collector triggers its own repository
     * call.
     */
    operator fun invoke(userType: String): Flow<Resource<CustomGetNotifiedProductsModel>> = flow {
        emit(Resource.Loading())
        // Any Resource type not matched below emits nothing after the initial Loading.
        when (val result = repository.getNotifyProducts(userType)) {
            is Resource.Success -> {
                val data = result.data
                val success =
                    data?.toCustomGetNotify() ?: CustomGetNotifiedProductsModel()
                emit(Resource.Success(success))
            }
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                // A null error is replaced by a default value, so the emitted error never carries
                // null.
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }
}
