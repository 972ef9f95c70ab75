/*
 * Loads order lists from the network or a local Room database and exposes them as LiveData.
 * Network results go to the upcoming or previous stream depending on state, and "previous" orders
 * are also saved to the database, which ordersDBRequest later reads back into the previous stream.
 * Work runs on the IO dispatcher, so values are published with postValue.
 */
package com.kr.aldawaa.screen.orderslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.OrdersListsModel
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class OrdersListRepo @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences,
    val db: DawaaDB
) {

    /**
     * Stays null until a network request with state "up_coming" completes.
     */
    private val _UpcomingordersListModel = MutableLiveData<ArrayList<OrdersListsModel.Items>?>(null)
    var upcomingordersListModel: LiveData<ArrayList<OrdersListsModel.Items>?> =
        _UpcomingordersListModel


    /**
     * Written both by network results for any state except "up_coming" and by database reads.
     */
    internal val _PreviousordersListModel =
        MutableLiveData<ArrayList<OrdersListsModel.Items>?>(null)
    var previosordersListModel: LiveData<ArrayList<OrdersListsModel.Items>?> =
        _PreviousordersListModel

    var _count: MutableLiveData<Int?> = MutableLiveData<Int?>(0)
    var count: LiveData<Int?> = _count


    suspend fun getOrdersCount(state: String) {

        withContext(Dispatchers.IO) {
            // Counts every stored row, whatever state is passed.
            _count.postValue(async { db.getOrdersDao().getRowCount() }.await())
        }
    }

    suspend fun ordersDBRequest(state: String) {
        LogInConsole(tag = "orders", " its count from the BD")

        withContext(Dispatchers.IO) {
            async {
                // Returns rows saved under this state, which the network path tags through
                // localType.
                _PreviousordersListModel.postValue(db.getOrdersDao().getOrders(state) as ArrayList<OrdersListsModel.Items>)

            }.await()

        }
    }

    suspend fun getOrdersNetworkRequest(state: String) {
        LogInConsole(tag = "orders", " its count from the network")

        withContext(Dispatchers.IO) {
            // The token is sent with a "bearer " prefix, and await suspends until the response
            // arrives.
            val model = apiServices.ordersList(
                lang,
                state,
                15,
                1, "bearer " + userSharedPreferences.getToken()
            ).await()


            // Any other state, such as "previous" or an unknown value, fills the previous stream.
            if (state == "up_coming") _UpcomingordersListModel.postValue(model._itemsL1 as java.util.ArrayList<OrdersListsModel.Items>)
            else _PreviousordersListModel.postValue(model._itemsL1 as java.util.ArrayList<OrdersListsModel.Items>)


            // Only previous orders are cached in the local database
            async {
                if (state == "previous") {
                    model._itemsL1.forEach {

                        // Tagging each item with the state lets ordersDBRequest("previous") find
                        // these rows later.
                        it.localType = state
                        db.getOrdersDao().addOrder(it)
                    }


                    LogInConsole("time", " db")
                } else {
                    LogInConsole("time", " db")

                }

            }.await()


        }
    }
}
