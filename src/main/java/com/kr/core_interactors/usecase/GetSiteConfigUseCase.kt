/*
 * Loads the site configuration as a cold Flow: each collection emits Loading, calls the repository
 * once, and converts its result into a SiteConfigModel or an error state. Unlike the list use
 * cases it also forwards ErrorObject results, and its subjectless when leaves any other result
 * without a further emission.
 */
package com.kr.core_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_datasource.network.dto.toSiteConfigResponse
import com.kr.core_domain.model.SiteConfigModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSiteConfigUseCase @Inject constructor(private val repo: CoreRepoImp) {

    operator fun invoke(): Flow<Resource<SiteConfigModel>> = flow {

        emit(Resource.Loading())

        val apiRes = repo.getSiteConfig()

        when {

            // A Loading result from the repository is emitted again, so collectors may see two
            // Loading states in a row.
            apiRes is Resource.Loading ->
                emit(Resource.Loading())

            apiRes is Resource.Success -> {
                emit(Resource.Success(apiRes.data?.toSiteConfigResponse() ?: SiteConfigModel()))
            }


            // Null error payloads become an empty ErrorResponse, LoginErrorResponse or "", so error
            // states never carry null.
            apiRes is Resource.ErrorArray -> emit(Resource.ErrorArray(apiRes.errorArray ?: ErrorResponse()))
            apiRes is Resource.ErrorObject -> emit(Resource.ErrorObject(apiRes.errorObject ?: LoginErrorResponse()))
            apiRes is Resource.ErrorString -> emit(Resource.ErrorString(apiRes.errorString ?: ""))
        }
    }
}
