/*
 * Keeps the category list in the local database and exposes it as LiveData, then refreshes it from
 * the network. getCategories fetches on the IO dispatcher and replaces the stored table, and the
 * DAO query behind _responseCategories then re-emits to its observers.
 */
package com.kr.aldawaa.screen.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.generalToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.CategoryResponseModel
import com.kr.aldawaa.models.asDomainModel
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.util.LogInConsole
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoriesRepository @Inject constructor(val apis: ApiServices, val db: DawaaDB) {

    // Cached categories from the local database, mapped to domain models
    internal var _responseCategories: LiveData<List<CategoryResponseModel.ChildrenData>> =
        db.getCategoriesDao().getAll().map {
            it.asDomainModel()
        }

    suspend fun getCategories() {
        withContext(Dispatchers.IO) {

            // await suspends until the remote call completes; nothing here catches a failed call,
            // so any error goes to the caller.
            val response = apis.getCategories(lang,
                generalToken, 2, 2)
                .await()

            LogInConsole("color","repo l1 color : ${response.bgColor} , lv2 ${response.childrenData.firstOrNull()?.bgColor}")
            LogInConsole("category", "from server $response")

            // Writing the table is how fresh data reaches the UI; this method itself returns
            // nothing.
            db.getCategoriesDao().updateAllTable(response)


        }

    }


}
