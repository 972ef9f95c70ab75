/*
 * Serves pages of prescription entries to the Paging library, using integer page numbers that
 * start at 1 as keys. On each load, the key becomes a string page number, and the type string,
 * matched against PrescriptionType names, picks which repository list call to make. The response's
 * non-null items are wrapped in a Page whose neighbouring keys step by one. Any exception thrown
 * on the way, including a missing response, is returned as LoadResult.Error instead of escaping.
 */
package com.kr.prescription_interactors

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.kr.core.PrescriptionType
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

class PrescriptionListPagingSource(
    private val repository : PrescriptionRepoImp,
    private val customerExternalId :String,
    private val type : String,
    private val userId : String
) :
    PagingSource<Int, PrescriptionListResponseModel.Response>() {

    override fun getRefreshKey(state: PagingState<Int, PrescriptionListResponseModel.Response>): Int? {
         return state.anchorPosition?.let { anchor ->
             val anchorPage = state.closestPageToPosition(anchor)
             // Recovers the anchor page's own key from its neighbours: prevKey 2 gives 3, and on
             // the first page, where prevKey is null, nextKey 2 gives 1.
             anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
         }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PrescriptionListResponseModel.Response> {
        return try {
            // The initial load has no key and starts at page 1.
            val page = params.key ?: 1
            val pageNumber =page.toString()
            var response : PrescriptionListResponseModel? = null
            when(type){
                PrescriptionType.ALL_PRESCRIPTION.name ->{
                    response = repository.getAllPrescriptionList(userId,customerExternalId,pageNumber)
                }
                PrescriptionType.CASH.name ->{
                    response = repository.getPrescriptionCashList(userId,customerExternalId,pageNumber)
                }
                PrescriptionType.INSURANCE.name ->{
                    response = repository.getPrescriptionInsuranceList(userId,customerExternalId,pageNumber)
                }
                PrescriptionType.HEALTH.name ->{
                    response = repository.getPrescriptionHealthList(userId,customerExternalId,pageNumber)
                }
                PrescriptionType.WASFATY.name ->{
                    response = repository.getPrescriptionWasfatyList(userId,customerExternalId,pageNumber)
                }
                PrescriptionType.EASY_ORDER.name ->{
                    response = repository.getPrevEasyOrderList(userId,customerExternalId,pageNumber)
                }
            }
            // Page 3 gives prevKey 2, and pages 0 and 1 stop backward paging. nextKey is null once
            // a page comes back empty, so loading ends after the first empty page. The emptiness
            // check uses the unfiltered list, so a page made only of nulls still yields a nextKey.
            LoadResult.Page(data = response?.response!!.filterNotNull(), prevKey =  if(page == 0 || page == 1) null else page - 1,
                nextKey = if (response.response.isNullOrEmpty()) null else page + 1)
        }catch (e : Exception) {
            // Paging shows this as a load error state rather than crashing the collector.
            LoadResult.Error(e)
        }
    }
}
