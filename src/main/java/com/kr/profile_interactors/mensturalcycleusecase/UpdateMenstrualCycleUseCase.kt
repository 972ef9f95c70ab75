/*
 * Sends an update request for the menstrual cycle and exposes the outcome as a cold Flow; every
 * collection repeats the repository call, emits Loading, then one mapped Resource.
 */
package com.kr.profile_interactors.mensturalcycleusecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.menstural_cycle.CreateMenstrualCycleReqModel
import com.kr.profile_datasource.network.dto.menstural_cycle.toCreateMenstrualCycleModel
import com.kr.profile_domain.model.CreateMenstrualCycleModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateMenstrualCycleUseCase @Inject constructor(private val profileRepo: ProfileInfoRepoImp){
    operator fun invoke(request:CreateMenstrualCycleReqModel) : Flow<Resource<CreateMenstrualCycleModel>> = flow {
        this.emit(Resource.Loading())
        // Any Resource subtype outside the four handled ones reaches the else branch, which leaves
        // Loading as the only emission.
        when (val response = profileRepo.updateMenstrualCycle(request)) {
            is Resource.Loading -> {
                this.emit(Resource.Loading())
            }

            is Resource.Success -> {
                // The response payload is mapped to the domain model; a null payload or mapping
                // still reports Success with a default-constructed model.
                response.data?.toCreateMenstrualCycleModel()?.let {
                    this.emit(Resource.Success(it))
                } ?: this.emit(Resource.Success(CreateMenstrualCycleModel()))

            }
            is Resource.ErrorArray->{
                this.emit(Resource.ErrorArray(response.errorArray?: ErrorResponse()))
            }
            is Resource.ErrorString->{
                this.emit(Resource.ErrorString(response.errorString?:""))

            }
            else -> {}
        }
    }
}
