/*
 * Holds the four arguments of the gift-selection screen and converts them to and from a Bundle and
 * a SavedStateHandle under the same four string keys. toBundle and toSavedStateHandle write every
 * field. fromBundle and fromSavedStateHandle read the fields back, require each key to be present
 * with a non-null value, and throw IllegalArgumentException otherwise. Parcelable arrays come back
 * typed as Parcelable, so each element is cast to Gift or GiftChildren. A writer must therefore
 * store arrays of exactly those types under the matching keys.
 */
package com.kr.aldawaa.screen.cartGiftsSelect

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.Gift
import com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.GiftChildren

/**
 * As a data class with Array properties, its generated equals and hashCode compare giftArray and
 * giftArrayChildren by reference, not by content. Two instances built from equal but separate
 * arrays are therefore not equal.
 */
data class GiftsCartSelectArgs(
    val giftLimit: Int,
    val giftArray: Array<Gift>,
    val itemId: String,
    val giftArrayChildren: Array<GiftChildren>,
) : NavArgs {
    /**
     * The keys written here must stay identical to the ones fromBundle checks, or reading the
     * Bundle back fails with a missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("giftLimit", this.giftLimit)
        result.putParcelableArray("giftArray", this.giftArray)
        result.putString("itemId", this.itemId)
        result.putParcelableArray("giftArrayChildren", this.giftArrayChildren)
        return result
    }

    /**
     * Stores the arrays themselves under the same keys as toBundle, which fromSavedStateHandle
     * reads back as arrays of Parcelable.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("giftLimit", this.giftLimit)
        result.set("giftArray", this.giftArray)
        result.set("itemId", this.itemId)
        result.set("giftArrayChildren", this.giftArrayChildren)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftsCartSelectArgs {
            // The class loader is set before any read so the Bundle can unparcel Gift and
            // GiftChildren, which are app classes rather than framework ones.
            bundle.classLoader = GiftsCartSelectArgs::class.java.classLoader
            val __giftLimit : Int
            if (bundle.containsKey("giftLimit")) {
                __giftLimit = bundle.getInt("giftLimit")
            } else {
                throw IllegalArgumentException("Required argument \"giftLimit\" is missing and does not have an android:defaultValue")
            }
            val __giftArray : Array<Gift>
            if (bundle.containsKey("giftArray")) {
                // getParcelableArray returns an array of Parcelable, so each element is cast and
                // copied into a new typed array. A stored null array reaches the throw below, and
                // an element of another type fails the cast with ClassCastException.
                __giftArray = bundle.getParcelableArray("giftArray")?.map { it as Gift }?.toTypedArray() ?: throw
                        IllegalArgumentException("Argument \"giftArray\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"giftArray\" is missing and does not have an android:defaultValue")
            }
            val __itemId : String?
            if (bundle.containsKey("itemId")) {
                // getString yields null both for a stored null and for a value of another type
                // under this key, so either case is rejected here.
                __itemId = bundle.getString("itemId")
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            val __giftArrayChildren : Array<GiftChildren>
            if (bundle.containsKey("giftArrayChildren")) {
                __giftArrayChildren = bundle.getParcelableArray("giftArrayChildren")?.map { it as GiftChildren }?.toTypedArray() ?: throw
                        IllegalArgumentException("Argument \"giftArrayChildren\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"giftArrayChildren\" is missing and does not have an android:defaultValue")
            }
            return GiftsCartSelectArgs(__giftLimit, __giftArray, __itemId, __giftArrayChildren)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftsCartSelectArgs {
            // The value is read as a nullable Int because SavedStateHandle.get is nullable. A
            // present key holding null is rejected rather than becoming 0, whereas Bundle.getInt
            // in fromBundle would fall back to 0.
            val __giftLimit : Int?
            if (savedStateHandle.contains("giftLimit")) {
                __giftLimit = savedStateHandle["giftLimit"]
                if (__giftLimit == null) {
                    throw IllegalArgumentException("Argument \"giftLimit\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftLimit\" is missing and does not have an android:defaultValue")
            }
            val __giftArray : Array<Gift>?
            if (savedStateHandle.contains("giftArray")) {
                // The array is read with the element type Parcelable and then cast per element.
                // For example, a stored Array<Gift> of three items yields a new three-element
                // Array<Gift>, while a stored null falls through to the check below.
                __giftArray = savedStateHandle.get<Array<Parcelable>>("giftArray")?.map { it as Gift }?.toTypedArray()
                if (__giftArray == null) {
                    throw IllegalArgumentException("Argument \"giftArray\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftArray\" is missing and does not have an android:defaultValue")
            }
            val __itemId : String?
            if (savedStateHandle.contains("itemId")) {
                __itemId = savedStateHandle["itemId"]
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            val __giftArrayChildren : Array<GiftChildren>?
            if (savedStateHandle.contains("giftArrayChildren")) {
                __giftArrayChildren = savedStateHandle.get<Array<Parcelable>>("giftArrayChildren")?.map { it as GiftChildren }?.toTypedArray()
                if (__giftArrayChildren == null) {
                    throw IllegalArgumentException("Argument \"giftArrayChildren\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftArrayChildren\" is missing and does not have an android:defaultValue")
            }
            return GiftsCartSelectArgs(__giftLimit, __giftArray, __itemId, __giftArrayChildren)
        }
    }

}
