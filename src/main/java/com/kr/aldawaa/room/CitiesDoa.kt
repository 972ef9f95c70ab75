/*
 * Room access to city_table: suspend reads limited to cities with either payment flag set, single
 * and bulk writes, and a live row count.
 */
package com.kr.aldawaa.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.kr.aldawaa.models.City

@Dao
interface CitiesDoa {


    /**
     * Both flags are compared with the string '1', so a city is returned when at least one of them
     * equals it.
     */
    @Query("SELECT * FROM city_table where  availableInNafithCash ='1' OR availableInCashOnDelivery  ='1' " )
    suspend fun getCites(): List<City>?

    @Query("SELECT * FROM city_table where countryCode == :countryID and ( availableInNafithCash ='1' OR availableInCashOnDelivery  ='1' )")
    suspend fun getCitesByCountry(countryID: String): List<City>?

    @Insert
    suspend fun addCity(city: City)

    @Insert
    suspend fun addMultipleCites( city: Array<City>): List<Long>

    @Update
    suspend fun updateCity(city: City)

    @Delete
    suspend fun deleteCity(city: City)

    @Query("DELETE FROM city_table")
    suspend fun  deleteCites()


    /**
     * The LiveData re-emits the count whenever city_table changes.
     */
    @Query("SELECT COUNT(*) from city_table")
    fun getRowCount(): LiveData<Int>

}
