/*
 * Carries the two arguments of the signup verification screen and moves them in and out of a
 * Bundle or a SavedStateHandle under the same keys, "commingfrom" and "containGiftCardOnly". Each
 * writer has a matching reader: toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Reading back what was written gives an equal data-class instance. Both
 * readers require commingfrom, while containGiftCardOnly falls back to false when its key is
 * absent.
 */
package com.kr.aldawaa.screen.verification

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignupVerificationFragmentArgs(
    val commingfrom: String,
    val containGiftCardOnly: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle = bundleOf("commingfrom" to commingfrom, "containGiftCardOnly" to
            containGiftCardOnly)

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["commingfrom"] = commingfrom
        result["containGiftCardOnly"] = containGiftCardOnly
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignupVerificationFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.setClassLoader(SignupVerificationFragmentArgs::class.java.classLoader)
            val __commingfrom : String?
            if (bundle.containsKey("commingfrom")) {
                __commingfrom = bundle.getString("commingfrom")
                // A key that is present but maps to null makes getString return null, so that case
                // is rejected here instead of reaching the non-null property.
                if (__commingfrom == null) {
                    throw IllegalArgumentException("Argument \"commingfrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commingfrom\" is missing and does not have an android:defaultValue")
            }
            val __containGiftCardOnly : Boolean
            // With an empty bundle, this check is never reached, because the missing commingfrom
            // has already thrown.
            if (bundle.containsKey("containGiftCardOnly")) {
                __containGiftCardOnly = bundle.getBoolean("containGiftCardOnly")
            } else {
                __containGiftCardOnly = false
            }
            return SignupVerificationFragmentArgs(__commingfrom, __containGiftCardOnly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SignupVerificationFragmentArgs {
            val __commingfrom : String?
            if (savedStateHandle.contains("commingfrom")) {
                __commingfrom = savedStateHandle["commingfrom"]
                // The same null rule applies as in fromBundle: the key's presence alone does not
                // satisfy the requirement.
                if (__commingfrom == null) {
                    throw IllegalArgumentException("Argument \"commingfrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commingfrom\" is missing and does not have an android:defaultValue")
            }
            val __containGiftCardOnly : Boolean?
            if (savedStateHandle.contains("containGiftCardOnly")) {
                __containGiftCardOnly = savedStateHandle["containGiftCardOnly"]
                // Here a present key holding null throws. In fromBundle, getBoolean returns its
                // false default for a null value, so the two readers differ on this input.
                if (__containGiftCardOnly == null) {
                    throw IllegalArgumentException("Argument \"containGiftCardOnly\" of type boolean does not support null values")
                }
            } else {
                // An absent key gives the same false default as the constructor, so both readers
                // agree when the flag was never set.
                __containGiftCardOnly = false
            }
            return SignupVerificationFragmentArgs(__commingfrom, __containGiftCardOnly)
        }
    }
}
