/*
 * Fetches the menstrual-cycle ICS download response through the repository and exposes it as a
 * cold flow: Loading, then one mapped Success or error state.
 */
package com.kr.profile_interactors.mensturalcycleusecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.menstural_cycle.toMenstrualCycleDownloadICSFile
import com.kr.profile_domain.model.menstrual.MenstrualCycleDownloadICSFileResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DownloadICSFileMenstrualCycleUseCase @Inject constructor(private val profileRepo : ProfileInfoRepoImp) {
    operator fun invoke() : Flow<Resource<MenstrualCycleDownloadICSFileResponseModel>> = flow {
        emit(Resource.Loading())
        // The repository result is inspected once and translated. A second Loading appears only if
        // the repository itself returns Loading.
        profileRepo.downloadICSFileMenstrualCycle().also {
            when(it){
                is Resource.Loading ->{
                    emit(Resource.Loading())
                }
                is Resource.Success ->{
                    // The DTO is mapped with toMenstrualCycleDownloadICSFile, and a null DTO
                    // becomes a default response model.
                    emit(Resource.Success(data = it.data?.toMenstrualCycleDownloadICSFile() ?: MenstrualCycleDownloadICSFileResponseModel()))
                }
                is Resource.ErrorArray ->{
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
