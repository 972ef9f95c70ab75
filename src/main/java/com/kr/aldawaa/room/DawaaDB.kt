/*
 * Defines the Room database over five entity tables and exposes one DAO per table. A single
 * process-wide instance is created lazily through invoke. Every JSON-backed column depends on the
 * four registered converter classes.
 */
package com.kr.aldawaa.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.kr.aldawaa.models.AllBranchesResponseModel
import com.kr.aldawaa.models.CategoryResponseModel
import com.kr.aldawaa.models.City
import com.kr.aldawaa.models.OrdersListsModel
import com.kr.aldawaa.models.WishListResponseModel

@Database(
    entities = [
        AllBranchesResponseModel.Branche::class,
        City::class,
        WishListResponseModel.WishlistItems::class,
        CategoryResponseModel.ChildrenData::class,
        OrdersListsModel.Items::class,
    ], version = 4, exportSchema = false
)
@TypeConverters(Converters::class, CategoryConverters::class, ExtensionAttributesConverters::class, ProductConverters::class)
abstract class DawaaDB : RoomDatabase() {

    abstract fun getAllBranchesDao(): AllBranchesDao
    abstract fun getCityDao(): CitiesDoa
    abstract fun getWishListDao(): WishListDao
    abstract fun getCategoriesDao(): CategoriesDao
    abstract fun getOrdersDao(): OrdersDoa

    companion object {

        @Volatile
        private var instance: DawaaDB? = null
        private val LOCK = Any()

        /**
         * Double-checked locking: the fast path reads the volatile field without locking, and the
         * second null check inside synchronized stops two threads from each building a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDataBase(context).also {
                instance = it
            }
        }

        private fun buildDataBase(context: Context): DawaaDB {
            // applicationContext keeps the singleton from holding an Activity. With destructive
            // fallback, any version change that has no migration drops all tables and loses the
            // cached rows.
            return Room.databaseBuilder(
                context.applicationContext,
                DawaaDB::class.java,
                "dawaa.db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }


    }

}
