/*
 * Wraps the repository's blacklist check in a cold flow. Collecting it emits Loading, runs
 * checkUserBlackList once, maps a successful DTO with toCheckListModel and passes errors on with
 * their null values replaced by defaults. Callers therefore see Loading followed by at most one
 * outcome.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.toCheckListModel
import com.kr.cart_domain.model.CheckBlackListModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckUserBlackListUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp
) {
    operator fun invoke(): Flow<Resource<CheckBlackListModel>> = flow {
        emit(Resource.Loading())

        // A Loading result from the repository produces a second Loading right after the first,
        // and nothing follows it.
        when (val result = cartRepoImp.checkUserBlackList()) {
            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> {
                val dto = result.data
                val default = CheckBlackListModel()
                // A missing DTO becomes an empty CheckBlackListModel, so collectors never receive
                // a null success.
                emit(Resource.Success(dto?.toCheckListModel() ?: default))
            }

            is Resource.ErrorArray -> {
                emit(
                    Resource.ErrorArray(
                        error = result.errorArray ?: ErrorResponse()
                    )
                )
            }

            is Resource.ErrorString -> {
                emit(
                    Resource.ErrorString(
                        error = result.errorString ?: ""
                    )
                )
            }
            else -> {}
        }
    }
}
