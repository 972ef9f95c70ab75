/*
 * Carries the single orderId navigation argument of the tracking status screen and converts it to
 * and from a Bundle and a SavedStateHandle under the key orderId. The companion readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a screen built from either
 * source always gets a non-null id.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TrackingStatusFragmentArgs(
    val orderId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // The key is written with a plain set, so the returned handle holds exactly one entry.
        val result = SavedStateHandle()
        result["orderId"] = this.orderId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingStatusFragmentArgs {
            bundle.classLoader = TrackingStatusFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                // getString returns null both for a stored null and for a non-string value under
                // this key, and either case ends in the exception below.
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return TrackingStatusFragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TrackingStatusFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                // The handle's generic get is typed from the declaration. A stored null is
                // rejected the same way as in fromBundle, though the message lacks the trailing
                // period.
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return TrackingStatusFragmentArgs(__orderId)
        }
    }
}
