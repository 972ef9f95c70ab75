/*
 * Thin data-source wrapper that fetches a category's data from ApiInterface in the current
 * language.
 */
package com.kr.components_datasource.network

import com.kr.categories_datasource.network.dto.MainCategoryResponse
import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall
import javax.inject.Inject

class CategoriesRepoImp @Inject constructor(
    private val apiInterface: ApiInterface
) {

    /**
     * Passes Constants.CURRENT_LANG along with the id, and safeApiCall wraps the result in a
     * Resource.
     */
    suspend fun getMainCategory(categoryId: String): Resource<MainCategoryResponse> {
       return  safeApiCall {
           apiInterface.getCategories(categoryId, Constants.CURRENT_LANG)
       }
    }


}
