/*
 * Holds the one required navigation argument, productID, and converts it to and from a Bundle or
 * SavedStateHandle under the key "productID". Both factory methods throw IllegalArgumentException
 * when the key is absent or its value is null. Because of this, every instance they build carries
 * a non-null ID. toBundle and toSavedStateHandle write the same key back, so their output
 * round-trips through the matching factory.
 */
package com.kr.aldawaa.screen.gifts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GiftsListFragmentArgs(
  val productID: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productID", this.productID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["productID"] = this.productID
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftsListFragmentArgs {
      // Sets the class loader so the bundle can unparcel its contents with this class's loader.
      bundle.classLoader = GiftsListFragmentArgs::class.java.classLoader
      val __productID : String?
      if (bundle.containsKey("productID")) {
        __productID = bundle.getString("productID")
        if (__productID == null) {
          throw IllegalArgumentException("Argument \"productID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue")
      }
      return GiftsListFragmentArgs(__productID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GiftsListFragmentArgs {
      val __productID : String?
      if (savedStateHandle.contains("productID")) {
        __productID = savedStateHandle["productID"]
        if (__productID == null) {
          throw IllegalArgumentException("Argument \"productID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue")
      }
      return GiftsListFragmentArgs(__productID)
    }
  }
}
