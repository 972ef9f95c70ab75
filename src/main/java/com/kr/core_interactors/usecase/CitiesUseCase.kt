/*
 * Turns a repository city lookup into a flow that emits Loading first and then one result built
 * from the repository response. The `from` value picks which of three repository calls supplies
 * the cities. On success, each item is mapped to a domain City.
 */
package com.kr.core_interactors.usecase

import com.kr.core.CITIES
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_datasource.network.dto.cities.toCity
import com.kr.core_domain.model.City
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CitiesUseCase @Inject constructor(
    val repository: CoreRepoImp
) {
    operator fun invoke(from:String): Flow<Resource<List<City>>> = flow {
        emit(Resource.Loading())
     val response =
         if (from == CITIES.ADDRESS.from){
             repository.citiesAddress()
         }else{
             if (from == CITIES.DELIVERYDETAILS.from)
                 repository.getCitiesForDelivery()
             else
         repository.citiesRequest()
         }
        // Any result type not listed here ends the flow with Loading as its only emission.
        when(response){
            is Resource.Success -> {
                val data = response.data
                // A null body or a null items list gives an empty list, so Success always carries
                // a list.
                val value = data?.items?.map { it?.toCity() } as List<City>?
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
