/*
 * Holds the single navigation argument categoryId for the offers screen and converts it to and
 * from a Bundle or a SavedStateHandle. Every path falls back to 1057 when the key is absent.
 */
package com.kr.aldawaa.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OffersFragmentArgs(val categoryId: Int = 1057) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OffersFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = OffersFragmentArgs::class.java.classLoader
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                // A bundle without the key yields the default, so fromBundle(Bundle()) gives
                // categoryId 1057.
                __categoryId = 1057
            }
            return OffersFragmentArgs(__categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OffersFragmentArgs {
            val __categoryId : Int?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                // A key that is present but holds null is rejected with an exception, whereas a
                // missing key falls back to 1057.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                }
            } else {
                __categoryId = 1057
            }
            return OffersFragmentArgs(__categoryId)
        }
    }
}
