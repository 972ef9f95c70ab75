/*
 * Requests components by id and returns a cold flow that first emits Loading. It then emits a
 * success model holding only components with status "SUCCESS", or passes on the repository's
 * error. Each collection runs the request again.
 */
package com.kr.component_interactors.usecase

import com.kr.component_domain.model.ComponentModel
import com.kr.components_datasource.network.ComponentsRepoImp
import com.kr.components_datasource.network.dto.toComponent
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ComponentsUseCase @Inject constructor(private val repository: ComponentsRepoImp) {

    /**
     * Replaced on each successful call, so it keeps the last filtered model for this instance.
     */
    private var componentModel: ComponentModel? = ComponentModel()

    operator fun invoke(componentIdsList: ArrayList<String>): Flow<Resource<ComponentModel>> = flow {
        emit(Resource.Loading())
        // A Loading result, or any other case, emits nothing after the first Loading.
        when (val response = repository.getComponents(componentIdsList)
        ) {
            is Resource.Loading -> {
                // Handle loading state if needed
            }

            is Resource.Success -> {
                // Null components and any status other than exactly "SUCCESS" are dropped. For
                // example, statuses SUCCESS, FAILED and null leave one component, and a null model
                // gives an empty list.
                val model = response.data?.toComponent()

                // keep only components whose status is "SUCCESS"
                val filteredComponentList = model?.componentList?.filter { component ->
                    component?.status == "SUCCESS"
                } ?: arrayListOf()

                componentModel = ComponentModel(
                    componentList = ArrayList(filteredComponentList)
                )
                emit(Resource.Success(componentModel ?: ComponentModel()))
            }

            is Resource.ErrorArray -> {
                // Null error payloads are replaced with defaults, so the emitted error value is
                // non-null.
                emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(response.errorString ?: ""))
            }
            else -> {}
        }
    }
}
