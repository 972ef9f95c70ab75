/*
 * Room access to all_branches_table: a full-replace write and a live read of every branch row.
 */
package com.kr.aldawaa.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.kr.aldawaa.models.AllBranchesResponseModel
import com.kr.aldawaa.models.asDatabaseModel

@Dao
interface AllBranchesDao {


    @Query("DELETE FROM all_branches_table")
    fun deleteAll()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg listBranches: AllBranchesResponseModel.Branche)

    /**
     * Runs the delete and the insert in one transaction, so a failed insert rolls back the delete
     * and readers never see the table half-replaced.
     */
    @Transaction
    fun updateAllTable(model: AllBranchesResponseModel) {
        deleteAll()
        insertAll(*model.asDatabaseModel())
    }


    @Query("select * from all_branches_table")
    fun getAll(): LiveData<List<AllBranchesResponseModel.Branche>>

}
