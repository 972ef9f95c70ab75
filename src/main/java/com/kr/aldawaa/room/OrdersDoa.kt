/*
 * Room access to local_orders_table: suspend calls to fetch orders by status and to add, update
 * and remove them, plus a blocking row count.
 */
package com.kr.aldawaa.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.kr.aldawaa.models.OrdersListsModel

@Dao
interface OrdersDoa {



    /**
     * The status must match exactly as a string; an unmatched status returns an empty list.
     */
    @Query("SELECT * FROM local_orders_table where orderStatus  = :state" )
    suspend fun getOrders(state : String): List<OrdersListsModel.Items>?

    @Insert
    suspend fun addOrder(order: OrdersListsModel.Items)

    @Insert
    suspend fun addMultipleOrder( order: Array<OrdersListsModel.Items>): List<Long>

    @Update
    suspend fun updateOrder(order: OrdersListsModel.Items)

    @Delete
    suspend fun deleteOrder(order: OrdersListsModel.Items)

    @Query("DELETE FROM local_orders_table")
    suspend fun  deleteOrders()


    /**
     * Neither suspend nor LiveData, so the query runs on the calling thread.
     */
    @Query("SELECT COUNT(*) from local_orders_table")
    fun getRowCount():  Int

}
