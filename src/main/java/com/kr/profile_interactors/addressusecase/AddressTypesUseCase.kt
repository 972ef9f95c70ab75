/*
 * Supplies address types as a cold flow that emits Loading, fetches the types from the repository
 * and emits them mapped to domain items. HTTP failures become a parsed error array and I/O
 * failures become an error string.
 */
package com.kr.profile_interactors.addressusecase

import com.kr.core.Resource
import com.kr.core.jsonErrorArrayParsing
import com.kr.core.jsonErrorFromIOException
import com.kr.profile_datasource.network.AddressRepoImp
import com.kr.profile_datasource.network.dto.add_address.toCustomItem
import com.kr.profile_domain.model.Item
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class AddressTypesUseCase @Inject constructor(
    private val repository: AddressRepoImp
) {

    operator fun invoke(): Flow<Resource<List<Item?>?>> = flow {

        try {

            emit(value = Resource.Loading())

            val response = repository.addressTypesRequest()

            // A null response or null item list gives Success with null data, and null entries
            // stay null after mapping.
            emit(
                value = Resource.Success(data = response?.items?.map { it?.toCustomItem() })
            )

        } catch (e: HttpException) {

            // If the error body cannot be parsed, no error is emitted and the flow ends after
            // Loading.
            jsonErrorArrayParsing(exception = e)?.let { errorResponse ->
                emit(value = Resource.ErrorArray(error = errorResponse))
            }
        } catch (e: IOException) {

            emit(
                Resource.ErrorString(error = jsonErrorFromIOException(e))
            )
        }
    }
}
