/*
 * Carries the product id navigation argument for the reviews screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key productId. A missing key falls back to "0", while a
 * key that is present with a null value is rejected with IllegalArgumentException.
 */
package com.kr.aldawaa.screen.products_details.productReviews

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProductReviewsFragmentArgs(
  public val productId: String = "0"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    return result
  }

  @RequiresApi(Build.VERSION_CODES.M)
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productId", this.productId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductReviewsFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(ProductReviewsFragmentArgs::class.java.getClassLoader())
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This default matches the constructor default, so an empty Bundle yields productId "0".
        __productId = "0"
      }
      return ProductReviewsFragmentArgs(__productId)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductReviewsFragmentArgs {
      // Follows the same rules as fromBundle: an absent key gives "0", and a stored null throws.
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }
      } else {
        __productId = "0"
      }
      return ProductReviewsFragmentArgs(__productId)
    }
  }
}
