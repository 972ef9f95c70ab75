/*
 * Holds the payment screen's two required navigation arguments, url and newCartId, and converts
 * them to and from a Bundle and a SavedStateHandle. Each pair of converters, toBundle/fromBundle
 * and toSavedStateHandle/fromSavedStateHandle, uses the same key strings, so a key renamed on one
 * side must be renamed on the other. Neither reader has defaults: any key that is absent, or
 * present with a null value, raises IllegalArgumentException.
 */
package com.kr.aldawaa.screen.checkout

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewPaymentArgs(
  val url: String,
  val newCartId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("newCartId", this.newCartId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["url"] = this.url
    result["newCartId"] = this.newCartId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewPaymentArgs {
      // Sets the bundle's class loader to this app's loader before any values are read.
      bundle.setClassLoader(WebViewPaymentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A key that is present but holds null gets its own message, which is different from the
        // one for a missing key.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __newCartId : String?
      if (bundle.containsKey("newCartId")) {
        __newCartId = bundle.getString("newCartId")
        if (__newCartId == null) {
          throw IllegalArgumentException("Argument \"newCartId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newCartId\" is missing and does not have an android:defaultValue")
      }
      // url is checked before newCartId, so when both are absent the exception names url.
      return WebViewPaymentArgs(__url, __newCartId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewPaymentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __newCartId : String?
      if (savedStateHandle.contains("newCartId")) {
        // Reading from a SavedStateHandle applies the same two checks as fromBundle, in the same
        // order.
        __newCartId = savedStateHandle["newCartId"]
        if (__newCartId == null) {
          throw IllegalArgumentException("Argument \"newCartId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newCartId\" is missing and does not have an android:defaultValue")
      }
      return WebViewPaymentArgs(__url, __newCartId)
    }
  }
}
