/*
 * Runs the same five table deletions as clearSignoutData, without the log line, on an IO coroutine
 * scoped to the fragment's lifecycle.
 */
package com.kr.aldawaa.screen.more

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

internal fun MoreFragment.clearUpdatedResources() {
    lifecycleScope.launch(IO) {
        db.getCategoriesDao().deleteAll()
        db.getAllBranchesDao().deleteAll()
        db.getCityDao().deleteCites()
        db.getOrdersDao().deleteOrders()
        db.getWishListDao().deleteAll()
    }
}
