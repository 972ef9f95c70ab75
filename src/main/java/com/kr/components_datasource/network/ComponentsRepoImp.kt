/*
 * Fetches components, pages and brand lists from ApiInterface, adding Constants.CURRENT_LANG to
 * every request. The first three methods go through safeApiCall and return a Resource. The brand
 * listing instead maps its response straight to a domain BrandModel.
 */
package com.kr.components_datasource.network

import com.kr.component_domain.model.BrandModel
import com.kr.components_datasource.network.dto.ComponentsResponse
import com.kr.components_datasource.network.dto.PageResponse
import com.kr.components_datasource.network.dto.toBrandList
import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall
import javax.inject.Inject

class ComponentsRepoImp @Inject constructor(
    private val apiInterface: ApiInterface,
) {

    suspend fun getComponents(componentIdsList: ArrayList<String>): Resource<ComponentsResponse> {
        return safeApiCall {
            apiInterface.getComponents(Constants.CURRENT_LANG, componentIdsList)
        }
    }


    suspend fun getPage(code: String, pageType: String?): Resource<PageResponse> {
        return safeApiCall {
            apiInterface.getPages(Constants.CURRENT_LANG, code, pageType)
        }
    }

    suspend fun getPageByUid(pageId: String?): Resource<PageResponse> {
        return safeApiCall {
            apiInterface.getPagesbyUid(pageId, Constants.CURRENT_LANG)

        }
    }

    /**
     * This call is not wrapped in safeApiCall, so anything it throws reaches the caller. For
     * categoryId "c1" the query is ":name-asc:isBrand:true:categories:c1", and currentPage is
     * passed through unchanged.
     */
    suspend fun getAllBrands(categoryId: String, currentPage: Int): BrandModel {
        // Brands of the given category, sorted by name, 20 per page
        return apiInterface.getAllBrands(
            Constants.CURRENT_LANG,
            ":name-asc:isBrand:true:categories:" + categoryId,
            currentPage,
            20
        )
            .toBrandList()
    }


}
