/*
 * Deletes locally stored categories, branches, cities, orders and wish-list entries from the
 * database, off the main thread.
 */
package com.kr.aldawaa.screen.more

import androidx.lifecycle.lifecycleScope
import com.kr.aldawaa.util.LogInConsole
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

internal fun MoreFragment.clearSignoutData() {
    // Returns at once. The deletions then run one after another on IO, and they stop if the
    // fragment's lifecycle ends first.
    lifecycleScope.launch(IO) {
        LogInConsole("thread", "deleting..")
        db.getCategoriesDao().deleteAll()
        db.getAllBranchesDao().deleteAll()
        db.getCityDao().deleteCites()
        db.getOrdersDao().deleteOrders()
        db.getWishListDao().deleteAll()
    }
}
