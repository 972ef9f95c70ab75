/*
 * Gives callers a Pager of gift-card orders wrapped in Resource: after Loading it emits Success
 * with a Pager whose pages come from GiftOrdersListPagingSource built over the repository. The
 * source factory lambda runs only when the pager's data is collected elsewhere, so HTTP and IO
 * failures raised while paging do not reach these catch blocks.
 */
package com.kr.profile_interactors.giftcard

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kr.core.Resource
import com.kr.core.jsonErrorFromIOException
import com.kr.core.jsonErrorObjectParsingDbs
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.GiftCardOrder
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import unnamed.GiftOrdersListPagingSource

class GetAllRequestsUseCase @Inject constructor(private val repoImps: ProfileInfoRepoImp) {
    operator fun invoke(): Flow<Resource<Pager<Int, GiftCardOrder>>> = flow {
        try {
            emit(Resource.Loading<Pager<Int, GiftCardOrder>>())

            // Each page is configured to hold one item.
            val flowlist = Pager(PagingConfig(pageSize = 1)) {
                GiftOrdersListPagingSource(repoImps)
            }
            emit(Resource.Success(flowlist))

        } catch (e: HttpException) {
            val error = jsonErrorObjectParsingDbs(e)
            print("trackingDetails_HttpException : " + error?.error.toString())
            // If the error body cannot be parsed into an object, nothing is emitted after Loading.
            error?.let { Resource.ErrorObjectDBS<Pager<Int, GiftCardOrder>>(it) }
                ?.let { emit(it) }

        } catch (e: IOException) {
            print("trackingDetails_IOException : " + e.message)
            emit(Resource.ErrorString<Pager<Int, GiftCardOrder>>(jsonErrorFromIOException(e)))

        }

    }


}
