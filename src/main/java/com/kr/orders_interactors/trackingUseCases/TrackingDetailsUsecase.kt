/*
 * Fetches tracking details for one order as a cold Flow of Resource states: Loading first, then
 * Success with the mapped model, or an error Resource for HTTP and I/O failures. The repository's
 * response is converted with toCustomTrackingDetails before it is emitted. HTTP failures first try
 * to parse a server error object, while I/O failures go straight to an ErrorString.
 */
package com.kr.orders_interactors.trackingUseCases

import com.kr.core.Resource
import com.kr.core.jsonErrorFromIOException
import com.kr.core.jsonErrorObjectParsingDbs
import com.kr.orders_domain.model.TrackingDetailsCustomModel
import com.kr.profile_datasource.network.OrderRepoImp
import com.kr.profile_datasource.network.dto.tracking.TrackingDetailsResponseModel
import com.kr.profile_datasource.network.dto.tracking.toCustomTrackingDetails
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class TrackingDetailsUsecase @Inject constructor(private val repo: OrderRepoImp) {

    operator fun invoke(orderId: String): Flow<Resource<TrackingDetailsCustomModel>> = flow {
        emit(Resource.Loading<TrackingDetailsCustomModel>())
        try {
            emit(Resource.Loading<TrackingDetailsCustomModel>())
            // This suspends inside the flow builder, so the request runs only once a collector
            // starts collecting.
            val orderResponse: TrackingDetailsResponseModel = repo.trackingDetails(orderId)
            val trackingResponse: TrackingDetailsCustomModel = orderResponse.toCustomTrackingDetails()

            emit(
                Resource.Success<TrackingDetailsCustomModel>(
                    data = trackingResponse
                )
            )
        } catch (e: HttpException) {
            // The result is nullable; its error field is only printed to standard output, and
            // whether it is null decides which error Resource is emitted below.
            val s = jsonErrorObjectParsingDbs(e)
            val error = "trackingDetails_HttpException : ${s?.error}"
            print(error)
            // A body that gives no error object emits an ErrorString with the exception's message.
            s?.let {
                emit(Resource.ErrorObjectDBS(it))
            } ?: emit(Resource.ErrorString(jsonErrorFromIOException(e)))

        } catch (e: IOException) {
            // Network failures emit an ErrorString with the exception's message.
            val error = "trackingDetails_IOException : ${e.message}"
            print(error)
            emit(Resource.ErrorString(jsonErrorFromIOException(e)))
        }
    }
}
