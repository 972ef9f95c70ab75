/*
 * Fetches the menstrual cycle through the repository inside a cold Flow: it emits Loading first,
 * then turns the repository's Resource into one that carries the domain model.
 */
package com.kr.profile_interactors.mensturalcycleusecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.menstural_cycle.toGetMensturalCycle
import com.kr.profile_domain.model.GetMensturalCycleResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMensturalCycleUseCase @Inject constructor(private val profileRepo: ProfileInfoRepoImp) {

    operator fun invoke(): Flow<Resource<GetMensturalCycleResponseModel>> = flow {
        this.emit(Resource.Loading())
        when (val response = profileRepo.getMensturalCycle()) {
            is Resource.Loading -> {
                this.emit(Resource.Loading())
            }

            is Resource.Success -> {
                // Null data or a null mapping result still ends as Success, holding a
                // default-constructed model.
                response.data?.toGetMensturalCycle()?.let {
                    this.emit(Resource.Success(it))
                } ?: this.emit(Resource.Success(GetMensturalCycleResponseModel()))

            }
            is Resource.ErrorArray->{
                // Missing error details fall back to defaults, so the error subtype is passed on
                // unchanged.
                this.emit(Resource.ErrorArray(response.errorArray?: ErrorResponse()))
            }
            is Resource.ErrorString->{
                this.emit(Resource.ErrorString(response.errorString?:""))

            }
            else -> {}
        }

    }

}
