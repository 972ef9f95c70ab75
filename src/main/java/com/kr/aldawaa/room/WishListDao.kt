/*
 * Room access to wishlist_table: a wholesale replace from a server response, a single-row delete,
 * and a live list of all rows.
 */
package com.kr.aldawaa.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.kr.aldawaa.models.WishListResponseModel
import com.kr.aldawaa.models.asDatabaseModel

@Dao
interface WishListDao {


    @Query("DELETE FROM wishlist_table")
    fun deleteAll()

    /**
     * Deletes by the entity's primary key; a row that is not present is left as a no-op.
     */
    @Delete
    suspend fun deleteOne(wishList: WishListResponseModel.WishlistItems)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg wishList: WishListResponseModel.WishlistItems)

    /**
     * The transaction makes the delete and the insert atomic. REPLACE on insertAll stops duplicate
     * keys within one response from failing.
     */
    @Transaction
    fun updateAllTable(wishList: WishListResponseModel) {
        deleteAll()
        insertAll(*wishList.asDatabaseModel())
    }


    @Query("select * from wishlist_table")
    fun getAll(): LiveData<List<WishListResponseModel.WishlistItems>>

}
