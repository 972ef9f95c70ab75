/*
 * Carries four arguments for the checkout address list screen and converts them between this typed
 * form and two Android key-value containers, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each property under the keys carrier_code, method_code, request_note
 * and containGiftCardOnly, and fromBundle and fromSavedStateHandle read the same keys back. The
 * writing and reading sides must use exactly the same key strings, so renaming a key on only one
 * side breaks the round trip. When reading, the three strings are required, while the flag falls
 * back to false if its key is absent.
 */
package com.kr.aldawaa.screen.checkout

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because this is a data class, two instances holding the same four values compare equal. Only
 * containGiftCardOnly has a default, and it matches the fallback used when reading.
 */
data class CheckoutAddressesListFragmentArgs(
  val carrierCode: String,
  val methodCode: String,
  val requestNote: String,
  val containGiftCardOnly: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("carrier_code", this.carrierCode)
    result.putString("method_code", this.methodCode)
    result.putString("request_note", this.requestNote)
    // The flag is always written, even when it is false, so a round trip through fromBundle
    // returns the stored value rather than depending on the default.
    result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("carrier_code", this.carrierCode)
    result.set("method_code", this.methodCode)
    result.set("request_note", this.requestNote)
    result.set("containGiftCardOnly", this.containGiftCardOnly)
    return result
  }

  companion object {
    @Suppress("CanBeVal", "DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutAddressesListFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = CheckoutAddressesListFragmentArgs::class.java.classLoader
      // Each required string is rejected in two separate ways. A missing key and a key mapped to
      // null both throw IllegalArgumentException, so a bundle holding carrier_code=null fails just
      // like one that omits carrier_code.
      val __carrierCode : String?
      if (bundle.containsKey("carrier_code")) {
        __carrierCode = bundle.getString("carrier_code")
        if (__carrierCode == null) {
          throw IllegalArgumentException("Argument \"carrier_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carrier_code\" is missing and does not have an android:defaultValue")
      }
      val __methodCode : String?
      if (bundle.containsKey("method_code")) {
        __methodCode = bundle.getString("method_code")
        if (__methodCode == null) {
          throw IllegalArgumentException("Argument \"method_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"method_code\" is missing and does not have an android:defaultValue")
      }
      val __requestNote : String?
      if (bundle.containsKey("request_note")) {
        __requestNote = bundle.getString("request_note")
        if (__requestNote == null) {
          throw IllegalArgumentException("Argument \"request_note\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"request_note\" is missing and does not have an android:defaultValue")
      }
      val __containGiftCardOnly : Boolean?
      if (bundle.containsKey("containGiftCardOnly")) {
        // getBoolean is reached only when the key exists. A present key holding a non-boolean
        // value would therefore read as false here.
        __containGiftCardOnly = bundle.getBoolean("containGiftCardOnly")
      } else {
        __containGiftCardOnly = false
      }
      return CheckoutAddressesListFragmentArgs(__carrierCode, __methodCode, __requestNote, __containGiftCardOnly)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CheckoutAddressesListFragmentArgs {
      val __carrierCode : String?
      if (savedStateHandle.contains("carrier_code")) {
        __carrierCode = savedStateHandle["carrier_code"]
        if (__carrierCode == null) {
          throw IllegalArgumentException("Argument \"carrier_code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carrier_code\" is missing and does not have an android:defaultValue")
      }
      val __methodCode : String?
      if (savedStateHandle.contains("method_code")) {
        __methodCode = savedStateHandle["method_code"]
        if (__methodCode == null) {
          throw IllegalArgumentException("Argument \"method_code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"method_code\" is missing and does not have an android:defaultValue")
      }
      val __requestNote : String?
      if (savedStateHandle.contains("request_note")) {
        __requestNote = savedStateHandle["request_note"]
        if (__requestNote == null) {
          throw IllegalArgumentException("Argument \"request_note\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"request_note\" is missing and does not have an android:defaultValue")
      }
      val __containGiftCardOnly : Boolean?
      if (savedStateHandle.contains("containGiftCardOnly")) {
        __containGiftCardOnly = savedStateHandle["containGiftCardOnly"]
        // Unlike the bundle path, the handle can hold a null for the flag. That null is rejected
        // here instead of being turned into false.
        if (__containGiftCardOnly == null) {
          throw IllegalArgumentException("Argument \"containGiftCardOnly\" of type boolean does not support null values")
        }
      } else {
        __containGiftCardOnly = false
      }
      return CheckoutAddressesListFragmentArgs(__carrierCode, __methodCode, __requestNote,
          __containGiftCardOnly)
    }
  }
}
