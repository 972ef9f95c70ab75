/*
 * Turns a menstrual-cycle creation request into a cold flow of Resource states. Loading comes
 * first, then the repository's single result, with its DTO mapped into the domain model.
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

class CreateMenstrualCycleUseCase @Inject constructor(private val profileRepo: ProfileInfoRepoImp) {
    /**
     * Each collection sends the request to the repository again; nothing is cached between
     * collectors.
     */
    operator fun invoke(request: CreateMenstrualCycleReqModel): Flow<Resource<CreateMenstrualCycleModel>> = flow {
        emit(Resource.Loading())
        profileRepo.createMenstrualCycle(
            request
        ).also {
            when(it){
                is Resource.Loading ->{
                    emit(Resource.Loading())
                }
                is Resource.Success ->{
                    // A missing response body yields a default-constructed
                    // CreateMenstrualCycleModel instead of null, so Success always carries data.
                    emit(Resource.Success(data = it.data?.toCreateMenstrualCycleModel() ?: CreateMenstrualCycleModel()))
                }
                is Resource.ErrorArray ->{
                    // A null error payload falls back to an empty ErrorResponse, so the error
                    // variant is never null.
                    emit(Resource.ErrorArray(error = it.errorArray ?: ErrorResponse()))
                }
                is Resource.ErrorString ->{
                    emit(Resource.ErrorString(error = it.errorString ?: ""))
                }
                else -> {}
            }
        }
    }
}
