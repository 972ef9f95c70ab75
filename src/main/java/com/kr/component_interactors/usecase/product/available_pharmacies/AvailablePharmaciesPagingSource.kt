/*
 * Loads pages of stores for one product, using a zero-based page index as the paging key. The type
 * string picks which of three repository queries runs. Each load passes the index and page size
 * straight to that query. The resulting Page links to the neighbouring indices, and the refresh
 * key is derived from the page nearest the list's anchor position.
 */
package com.kr.component_interactors.usecase.product.available_pharmacies

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.kr.component_domain.model.product.ProductStoreResponseModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.core.AvailablePharmaciesType
import com.kr.core_domain.model.Store

class  AvailablePharmaciesPagingSource(
    private val repository: ProductRepoImp,
    private val pageSize: Int,
    private val productId: String,
    private val latitude: Double,
    private val longitude: Double,
    private val areaCode: String,
    private val availablePharmaciesType: String,
) : PagingSource<Int, Store>() {
    /**
     * Returns the index of the page closest to the anchor. For example, a page with prevKey 2
     * gives 3. The first page has no prevKey, so its nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Store>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Store> {
        return try {
            // A null key on the initial load starts at page 0.
            val position = params.key ?: 0
            
            // Determine which API method to call based on type
            val storesResponse: ProductStoreResponseModel? = when (availablePharmaciesType) {
                // This query ignores areaCode, so its constructor value has no effect for this
                // type.
                AvailablePharmaciesType.LOCATION.type -> {
                    // Location type: no areaCode
                    repository.getProductStoresByLocation(
                        productId,
                        latitude,
                        longitude,
                        position,
                        pageSize
                    )
                }
                
                AvailablePharmaciesType.PRODUCT_AREAS.type -> {
                    // Territorial type with product: uses location and areaCode
                    repository.getProductStoresByAreaCode(
                        productId,
                        latitude,
                        longitude,
                        areaCode,
                        position,
                        pageSize
                    )
                }
                
                AvailablePharmaciesType.BUNDLE_AREAS.type -> {
                    // Territorial type for bundles: uses areaCode only
                    repository.getProductBundleStoresByAreaCode(
                        productId,
                        areaCode,
                        position,
                        pageSize
                    )
                }
                
                else -> null
            }
            
            // An unknown type or missing stores fails the cast and ends in LoadResult.Error
            val stores = storesResponse?.stores as List<Store>
            // For example, position 3 returning 20 stores gives prevKey 2 and nextKey 4, while
            // position 0 gives prevKey null. A short page still gets a nextKey, so paging only
            // stops once a request returns an empty list.
            LoadResult.Page(
                data = stores,
                prevKey = if (position == 0) null else position - 1,
                nextKey = if (stores.isEmpty()) null else position + 1
            )
        } catch (e: Exception) {
            // Repository failures and the failed cast are both returned as an error result that
            // Paging reports through its load state, not thrown to the collector.
            LoadResult.Error(e)
        }
    }
}
