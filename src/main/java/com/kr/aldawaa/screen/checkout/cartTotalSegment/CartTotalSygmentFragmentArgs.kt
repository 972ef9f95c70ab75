/*
 * Carries three navigation arguments for a destination: a required array of TotalSegment, a
 * required isGiftCardOnly flag and an optional isFromCart flag. toBundle and toSavedStateHandle
 * write the values under the keys "data", "isGiftCardOnly" and "isFromCart". The companion's
 * fromBundle and fromSavedStateHandle read them back under the same keys, so a key renamed on one
 * side must be renamed on the other. Both readers fall back to false for a missing isFromCart and
 * throw IllegalArgumentException when data or isGiftCardOnly is missing.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.kr.aldawaa.screen.cart.CartTotalResponse.TotalSegment

/**
 * Because data is an Array, the data-class equals and hashCode compare it by identity, not by
 * content.
 */
data class CartTotalSygmentFragmentArgs(
  val data: Array<TotalSegment>,
  val isGiftCardOnly: Boolean,
  val isFromCart: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromCart", this.isFromCart)
    // The segment array is stored as a parcelable array, and fromBundle casts each element back to
    // TotalSegment when reading it.
    result.putParcelableArray("data", this.data as Array<Parcelable?>)
    result.putBoolean("isGiftCardOnly", this.isGiftCardOnly)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromCart", this.isFromCart)
    result.set("data", this.data)
    result.set("isGiftCardOnly", this.isGiftCardOnly)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): CartTotalSygmentFragmentArgs {
      // The class loader is set first so the Bundle can rebuild the parcelled segment objects from
      // this app's classes when they are read.
      bundle.classLoader = CartTotalSygmentFragmentArgs::class.java.classLoader
      val __isFromCart : Boolean
      if (bundle.containsKey("isFromCart")) {
        __isFromCart = bundle.getBoolean("isFromCart")
      } else {
        __isFromCart = false
      }
      val __data : Array<TotalSegment>?
      if (bundle.containsKey("data")) {
        // Each element is cast back to TotalSegment, and a stored null array leaves __data null,
        // which the check below turns into an exception.
        __data = bundle.getParcelableArray("data")?.map { it as TotalSegment }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      if (__data == null) {
        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      }
      val __isGiftCardOnly : Boolean
      if (bundle.containsKey("isGiftCardOnly")) {
        __isGiftCardOnly = bundle.getBoolean("isGiftCardOnly")
      } else {
        throw IllegalArgumentException("Required argument \"isGiftCardOnly\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle holding only data and isGiftCardOnly = true yields an instance with
      // isFromCart = false.
      return CartTotalSygmentFragmentArgs(__data, __isGiftCardOnly, __isFromCart)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartTotalSygmentFragmentArgs {
      val __isFromCart : Boolean?
      if (savedStateHandle.contains("isFromCart")) {
        __isFromCart = savedStateHandle["isFromCart"]
        // An absent key yields false, but a key that is present with a null value is rejected.
        if (__isFromCart == null) {
          throw IllegalArgumentException("Argument \"isFromCart\" of type boolean does not support null values")
        }
      } else {
        __isFromCart = false
      }
      val __data : Array<TotalSegment>?
      if (savedStateHandle.contains("data")) {
        // The stored value is read as an Array<Parcelable> and each element is cast to
        // TotalSegment, mirroring fromBundle.
        __data = savedStateHandle.get<Array<Parcelable>>("data")?.map { it as TotalSegment }?.toTypedArray()
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"data\" is missing and does not have an android:defaultValue"
        )
      }
      val __isGiftCardOnly : Boolean?
      if (savedStateHandle.contains("isGiftCardOnly")) {
        __isGiftCardOnly = savedStateHandle["isGiftCardOnly"]
        if (__isGiftCardOnly == null) {
          throw IllegalArgumentException("Argument \"isGiftCardOnly\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isGiftCardOnly\" is missing and does not have an android:defaultValue")
      }
      return CartTotalSygmentFragmentArgs(__data, __isGiftCardOnly, __isFromCart)
    }
  }
}
