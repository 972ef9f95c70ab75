/*
 * Wraps the district request for one city code in a Flow that emits Loading, then Success with the
 * mapped district list, or an error built from the caught exception.
 */
package com.kr.profile_interactors.addressusecase

import com.kr.core.Resource
import com.kr.core.jsonErrorArrayParsing
import com.kr.core.jsonErrorFromIOException
import com.kr.profile_datasource.network.AddressRepoImp
import com.kr.profile_datasource.network.dto.add_address.toDistrict
import com.kr.profile_domain.model.District
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class DistrictUseCase @Inject constructor(private val repository: AddressRepoImp) {

    operator fun invoke(cityCode: String): Flow<Resource<List<District?>?>> = flow {
        try {
            emit(Resource.Loading())
            val district = repository.districtRequest(cityCode)

            // A null entry in areas stays null, so positions match the response; a null response
            // or null areas gives Success(null).
            val response = district?.areas?.map {
                if (it != null) {
                    it.toDistrict()
                } else {
                    null
                }
            }
            emit(Resource.Success(response))

        } catch (e: HttpException) {
            val errorMessage = jsonErrorArrayParsing(e)
            // If the HTTP error body does not parse into an error array, nothing follows Loading
            // and the flow just completes.
            errorMessage?.let {
                emit(Resource.ErrorArray(it))
            }
        } catch (e: IOException) {
            val errorMessage = jsonErrorFromIOException(e)
            emit(Resource.ErrorString(errorMessage))
        }
    }
}
