/*
 * Carries the two string navigation arguments of the tracking map screen and converts them between
 * typed form, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write both values
 * under the keys firebaseNode and userDestination, and the companion's fromBundle and
 * fromSavedStateHandle read the same keys back to rebuild the object. Both readers throw
 * IllegalArgumentException on a missing key or a null value, so the key strings in the writers and
 * the readers must stay identical.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Both properties are non-null, which is why the readers reject a null value rather than passing
 * it through.
 */
data class TrackingMapFragmentArgs(
    val firebaseNode: String,
    val userDestination: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("firebaseNode", this.firebaseNode)
        result.putString("userDestination", this.userDestination)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["firebaseNode"] = this.firebaseNode
        result["userDestination"] = this.userDestination
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingMapFragmentArgs {
            // The class loader is set before any read so that the bundle unpacks its contents with
            // this app's loader.
            bundle.classLoader = TrackingMapFragmentArgs::class.java.classLoader
            // This is declared nullable so the raw read can be checked, and after the null check
            // Kotlin smart-casts it to String for the constructor call.
            val __firebaseNode : String?
            if (bundle.containsKey("firebaseNode")) {
                __firebaseNode = bundle.getString("firebaseNode")
                // A key that is present but holds null fails here with a message different from
                // the missing-key case, for example a bundle built with putString("firebaseNode",
                // null).
                if (__firebaseNode == null) {
                    throw IllegalArgumentException("Argument \"firebaseNode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firebaseNode\" is missing and does not have an android:defaultValue")
            }
            val __userDestination : String?
            if (bundle.containsKey("userDestination")) {
                __userDestination = bundle.getString("userDestination")
                if (__userDestination == null) {
                    throw IllegalArgumentException("Argument \"userDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDestination\" is missing and does not have an android:defaultValue")
            }
            return TrackingMapFragmentArgs(__firebaseNode, __userDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TrackingMapFragmentArgs {
            val __firebaseNode : String?
            if (savedStateHandle.contains("firebaseNode")) {
                // The handle's generic get is typed as String? from the declaration above, and a
                // stored null is rejected just as in fromBundle.
                __firebaseNode = savedStateHandle["firebaseNode"]
                if (__firebaseNode == null) {
                    throw IllegalArgumentException("Argument \"firebaseNode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firebaseNode\" is missing and does not have an android:defaultValue")
            }
            val __userDestination : String?
            if (savedStateHandle.contains("userDestination")) {
                __userDestination = savedStateHandle["userDestination"]
                if (__userDestination == null) {
                    throw IllegalArgumentException("Argument \"userDestination\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDestination\" is missing and does not have an android:defaultValue")
            }
            return TrackingMapFragmentArgs(__firebaseNode, __userDestination)
        }
    }
}
