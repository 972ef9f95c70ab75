/*
 * Room access to categories_table: a full-replace write from a category response and a live read
 * of all stored rows.
 */
package com.kr.aldawaa.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.kr.aldawaa.models.CategoryResponseModel
import com.kr.aldawaa.models.asDatabaseModel

@Dao
interface CategoriesDao {


    @Query("DELETE FROM categories_table")
    fun deleteAll()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg wishList: CategoryResponseModel.ChildrenData)


    /**
     * One transaction wraps the delete and the insert, so a failure keeps the old rows. REPLACE on
     * insertAll stops duplicate keys within one response from failing.
     */
    @Transaction
    fun updateAllTable(wishList: CategoryResponseModel) {
        deleteAll()
        insertAll(*wishList.asDatabaseModel())
    }


    @Query("select * from categories_table")
    fun getAll(): LiveData<List<CategoryResponseModel.ChildrenData>>

}
