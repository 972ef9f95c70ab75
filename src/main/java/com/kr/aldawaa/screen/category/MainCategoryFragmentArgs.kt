/*
 * Carries the single required integer argument Index for MainCategoryFragment and converts it
 * between a Bundle, a SavedStateHandle and this data class, always under the key "Index". Both
 * from* factories throw IllegalArgumentException when the key is missing, because the argument has
 * no default.
 */
package com.kr.aldawaa.screen.category

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainCategoryFragmentArgs(
    val Index: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("Index", this.Index)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("Index", this.Index)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): MainCategoryFragmentArgs {
            // Set before reading so the bundle unparcels with this class's loader.
            __bundle.setClassLoader(MainCategoryFragmentArgs::class.java.classLoader)
            val __arguments = if (__bundle.containsKey("Index")) {
                __bundle.getInt("Index")
            } else {
                throw IllegalArgumentException("Required argument \"Index\" is missing and does not have an android:defaultValue")
            }
            return MainCategoryFragmentArgs(__arguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): MainCategoryFragmentArgs {
            val __arguments = if (__savedStateHandle.contains("Index")) {
                // get<Int> can still return null when the key is present; that case is rejected
                // below with its own error.
                __savedStateHandle.get<Int>("Index")
            } else {
                throw IllegalArgumentException("Required argument \"Index\" is missing and does not have an android:defaultValue")
            }
            return MainCategoryFragmentArgs(__arguments ?:
                throw IllegalArgumentException("Argument \"Index\" of type integer does not support null values"))
        }
    }
}
