/*
 * Holds the navigation arguments for the gift card details screen: a required productID and a
 * productSKU that defaults to "0". It converts to and from a Bundle or a SavedStateHandle using
 * the same two keys. The from methods throw IllegalArgumentException when productID is missing or
 * a present SKU is null.
 */
package com.kr.aldawaa.screen.addGiftCardCart

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GiftCardDetailsFragmentArgs(
  val productID: Int,
  val productSKU: String = "0"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // The keys written here must match the ones that fromBundle and fromSavedStateHandle read.
    val result = Bundle()
    result.putString("productSKU", this.productSKU)
    result.putInt("productID", this.productID)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productSKU", this.productSKU)
    result.set("productID", this.productID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftCardDetailsFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.setClassLoader(GiftCardDetailsFragmentArgs::class.java.classLoader)
      val __productSKU : String?
      if (bundle.containsKey("productSKU")) {
        __productSKU = bundle.getString("productSKU")
        if (__productSKU == null) {
          throw IllegalArgumentException("Argument \"productSKU\" is marked as non-null but was passed a null value.")
        }
      } else {
        __productSKU = "0"
      }
      val __productID : Int
      // productID has no default, so its absence is an error rather than a fallback.
      if (bundle.containsKey("productID")) {
        __productID = bundle.getInt("productID")
      } else {
        throw IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue")
      }
      return GiftCardDetailsFragmentArgs(__productID, __productSKU)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftCardDetailsFragmentArgs {
      val __productSKU : String?
      if (savedStateHandle.contains("productSKU")) {
        __productSKU = savedStateHandle["productSKU"]
        if (__productSKU == null) {
          throw IllegalArgumentException("Argument \"productSKU\" is marked as non-null but was passed a null value")
        }
      } else {
        __productSKU = "0"
      }
      val __productID : Int?
      if (savedStateHandle.contains("productID")) {
        // The SavedStateHandle lookup can yield null for a present key, so null is rejected
        // separately from absence.
        __productID = savedStateHandle["productID"]
        if (__productID == null) {
          throw IllegalArgumentException("Argument \"productID\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue")
      }
      return GiftCardDetailsFragmentArgs(__productID, __productSKU)
    }
  }
}
