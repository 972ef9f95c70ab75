/*
 * Downloads the branch list and writes it through the Room DAO. Readers get the stored rows,
 * mapped by asDomainModel, from _responseServer rather than from getCategories, which returns
 * nothing.
 */
package com.kr.aldawaa.screen.allBranches

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.AllBranchesResponseModel
import com.kr.aldawaa.models.asDomainModel
import com.kr.aldawaa.room.DawaaDB
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllBranchesRepository @Inject constructor(
    val apis: ApiServices,
    val db:DawaaDB


) {

    internal var _responseServer: LiveData<List<AllBranchesResponseModel.Branche>> = db.getAllBranchesDao().getAll().map {
        it.asDomainModel()
    }


    /**
     * Runs on Dispatchers.IO; if the API call throws, updateAllTable is skipped and the exception
     * goes to the caller.
     */
    suspend fun getCategories() {
        withContext(Dispatchers.IO) {
            val model = apis.getAllBranches( lang ).await()
            db.getAllBranchesDao().updateAllTable(model)
        }
    }


}
