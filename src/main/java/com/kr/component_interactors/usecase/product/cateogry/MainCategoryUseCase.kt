/*
 * Exposes a top-level category lookup as a cold Flow that emits Loading, calls the categories
 * repository, then emits one Resource that mirrors its result. Error payloads are passed on, with
 * an empty ErrorResponse or an empty string used in place of null. A Success payload is mapped
 * from its DTO to a list of Category.
 */
package com.kr.component_interactors.usecase.product.cateogry

import com.kr.categories_datasource.network.dto.toCategory
import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components_datasource.network.CategoriesRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainCategoryUseCase @Inject constructor(
    private val categoriesRepoImp: CategoriesRepoImp
) {
    operator fun invoke(categoryId: String): Flow<Resource<List<Category>>> = flow {
        emit(Resource.Loading())
        when (val response = categoriesRepoImp.getMainCategory(categoryId)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.Success -> {
                // A null payload gives an empty list rather than an error, so the caller sees
                // Success with nothing in it.
                val list = response.data?.toCategory() ?: emptyList()
                emit(Resource.Success(list))
            }
            else -> {}
        }
    }
}
