package com.kr.aldawaa.screen.more

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * Clears the same five tables as clearSignoutData, on IO, without waiting for completion.
 */
internal fun MoreFragment.clearUpdatedResources() {
    lifecycleScope.launch(IO) {
        db.categoriesDao.deleteAll()
        db.allBranchesDao.deleteAll()
        db.cityDao.deleteCites()
        db.ordersDao.deleteOrders()
        db.wishListDao.deleteAll()
    }
}
