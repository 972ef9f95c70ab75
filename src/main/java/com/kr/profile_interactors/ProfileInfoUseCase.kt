/*
 * Fetches the profile through the repository and maps it to the domain ProfileInfoModel, reporting
 * a Loading and then the result as a cold flow.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.toProfileInfoModel
import com.kr.profile_domain.model.ProfileInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileInfoUseCase @Inject constructor(
    private val repo: ProfileInfoRepoImp
) {

    operator fun invoke(): Flow<Resource<ProfileInfoModel>> = flow {
        emit(Resource.Loading())

        val response = repo.profileInfo()
        // On success the data is converted with toProfileInfoModel, and a null body yields an
        // empty ProfileInfoModel. Null errors become an empty ErrorResponse or string, and any
        // other Resource kind emits nothing after Loading.
        when (response) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(response.data?.toProfileInfoModel() ?: ProfileInfoModel()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            else -> {}
        }
    }

}
