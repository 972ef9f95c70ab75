/*
 * Fetches one shipment's details by id, maps the network DTO to ShipmentDetailsModel and emits it
 * as Success after an initial Loading. An HTTP failure emits a parsed error array or, failing
 * that, the status message. An I/O failure emits a string derived from the exception.
 */
package com.kr.profile_interactors.orders

import com.kr.core.Resource
import com.kr.core.jsonErrorArrayParsing
import com.kr.core.jsonErrorFromIOException
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.orders.toShipmentDetails
import com.kr.profile_domain.model.orders.ShipmentDetailsModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class ShipmentDetailsUseCase @Inject constructor(private val repository: ProfileInfoRepoImp) {

    operator fun invoke(shipmentId: String): Flow<Resource<ShipmentDetailsModel>> =
        flow {
            emit(Resource.Loading())
            try {
                // The fetch and the toShipmentDetails mapping both run inside try, so an
                // HttpException or IOException thrown by either is caught below. Any other
                // exception goes on to the collector.
                emit(
                    Resource.Success(
                        repository.getShipmentDetails(shipmentId).toShipmentDetails()
                    )
                )
            } catch (e: HttpException) {
                // jsonErrorArrayParsing returns null only for a JSON null body; then the HTTP status message is emitted.
                jsonErrorArrayParsing(e)?.let { emit(Resource.ErrorArray(it)) }
                    ?: emit(Resource.ErrorString(e.message()))
            } catch (e: IOException) {
                // Retrofit reports network failures as IOException. Unlike the HTTP branch, there
                // is no fallback: the string from jsonErrorFromIOException is emitted as it is.
                emit(Resource.ErrorString(jsonErrorFromIOException(e)))
            }
        }

}
