/*
 * Wraps one repository lookup for a user and QR value in a cold flow. Loading is emitted first.
 * The repository's Resource is then re-emitted as the same variant, with any null payload replaced
 * by an empty default. Success data is mapped to the domain model.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.wasfaty.toWasfatyQrResponse
import com.kr.prescription_domain.WasfatyQrResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWasfatypatientIdUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp,
) {

    operator fun invoke(
        userId: String,
        qr: String,
    ): Flow<Resource<WasfatyQrResponseModel>> =
        flow {
            // This is emitted before the suspend call starts, so collectors can show progress
            // while it runs.
            emit(Resource.Loading())
            when (val response = repo.getWasfatyQrPatientId(userId, qr)) {
                is Resource.ErrorArray -> {
                    // Null error payloads become default-constructed objects, so collectors never
                    // get a null inside an error.
                    val resp: ErrorResponse = response.errorArray ?: ErrorResponse()
                    emit(Resource.ErrorArray(resp))
                }
                is Resource.ErrorString -> {
                    val resp: String = response.errorString ?: ""
                    emit(Resource.ErrorString(resp))
                }
                is Resource.ErrorObjectDBS -> {
                    val resp: TrackingErrorResponse = response.errorObjectDbs ?: TrackingErrorResponse()
                    emit(Resource.ErrorObjectDBS(resp))
                }
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> {
                    // A null body gives an empty model whose status is false, not an error.
                    val list = response.data?.toWasfatyQrResponse() ?: WasfatyQrResponseModel()

                    emit(Resource.Success(list))
                }
            }

        }
}
