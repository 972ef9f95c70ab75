/*
 * Wraps a Pager over PrescriptionListPagingSource in a Resource flow, emitting Loading and then
 * Success with the pager. The factory lambda builds a new source with the same arguments whenever
 * Paging needs one.
 */
package com.kr.prescription_interactors

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.kr.core.Resource
import com.kr.core.jsonErrorObjectParsingDbs
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class PrescriptionListUseCase @Inject constructor(private val repo: PrescriptionRepoImp) {
     operator fun invoke(
         userId: String,
         customerExternalId: String,
         type : String ): Flow<Resource<Pager<Int, PrescriptionListResponseModel.Response>>> = flow {
        try {
            emit(Resource.Loading())
            // pageSize is only a hint, because the source ignores params.loadSize and requests
            // pages by number.
            val pager = Pager(PagingConfig(pageSize = 5)) {
                PrescriptionListPagingSource(repo,customerExternalId,type,userId)
            }
            emit(Resource.Success(pager))
        }catch (httpException: HttpException) {
            val obj = jsonErrorObjectParsingDbs(httpException)
            print("trackingDetails_HttpException : " + obj?.error.toString())
            // Nothing beyond Loading is emitted when the error body cannot be parsed.
            obj?.let {
                emit(Resource.ErrorObjectDBS(it))
            }
        } catch (e: IOException) {
            // An IOException is only printed, so collectors see Loading with no later result.
            print("trackingDetails_IOException : " + e.message)
        }
    }
}
