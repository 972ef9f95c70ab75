/*
 * Holds the two arguments of the order details screen: a required, non-null order id and an
 * integer entity code that falls back to 0. The arguments go into a Bundle or a SavedStateHandle
 * and are rebuilt from them under the keys "orderId" and "entityCode", so the writing side and the
 * reading side must use the same key strings. Each reader fails fast with IllegalArgumentException
 * when the order id is absent or null.
 */
package com.kr.aldawaa.screen.orderDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderDetailsFragmentArgs(
    val orderId: String,
    val entityCode: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putInt("entityCode", this.entityCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderId", this.orderId)
        result.set("entityCode", this.entityCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            // Sets the class loader before any value is read, so that entries in the bundle are
            // unpacked with this class's loader.
            bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // Both cases fail: a key that is present but stored as null fails here, and a
                // missing key fails in the else branch below.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __entityCode : Int
            if (bundle.containsKey("entityCode")) {
                __entityCode = bundle.getInt("entityCode")
            } else {
                // A missing entityCode gives 0, the same value as the constructor default, so
                // omitting it and passing 0 act alike.
                __entityCode = 0
            }
            return OrderDetailsFragmentArgs(__orderId, __entityCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OrderDetailsFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            // Nullable here because the handle can hold an explicit null under the key.
            val __entityCode : Int?
            if (savedStateHandle.contains("entityCode")) {
                __entityCode = savedStateHandle["entityCode"]
                // Unlike the Bundle path, where getInt yields 0 when no int is stored, an explicit
                // null entityCode in the handle is rejected.
                if (__entityCode == null) {
                    throw IllegalArgumentException("Argument \"entityCode\" of type integer does not support null values")
                }
            } else {
                __entityCode = 0
            }
            return OrderDetailsFragmentArgs(__orderId, __entityCode)
        }
    }
}
