/*
 * Produces a flow of districts (Area) for a city, emitting Loading first and then one result built
 * from the repository answer. The from argument chooses among the address, delivery and general
 * district requests, all keyed by cityCode. On success the response's areas are mapped to domain
 * Area objects; errors pass through as array or string errors.
 */
package com.kr.core_interactors.usecase

import com.kr.core.CITIES
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_datasource.network.dto.districts.toDistrict
import com.kr.core_domain.model.Area
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DistrictUseCase @Inject constructor(
    val repository: CoreRepoImp
) {
    operator fun invoke(cityCode: String,from:String): Flow<Resource<List<Area>>> = flow {
        emit(Resource.Loading())
        // This uses the same selection as CitiesUseCase: anything other than the address or
        // delivery-details source uses districtRequest.
        val response =
            if (from == CITIES.ADDRESS.from){
                repository.getDistrictAddress(cityCode)
            }else{
                if (from == CITIES.DELIVERYDETAILS.from)
                    repository.getAreaForDelivery(cityCode)
                else
                    repository.districtRequest(cityCode)
            }

        when(response){
            is Resource.Success -> {
                val data = response.data
                // Missing data or a missing areas list gives an empty list. ErrorObject and other
                // results fall to the else branch and add nothing after Loading.
                val value = data?.areas?.map { it?.toDistrict() } as List<Area>?
                emit(Resource.Success(value ?: listOf()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(response.errorString ?: ""))
            }
            else -> {}
        }

    }
}
