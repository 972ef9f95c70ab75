/*
 * Carries this screen's single navigation argument, containGiftCardOnly, and moves it in and out
 * of a Bundle or a SavedStateHandle under the same key. A missing key gives false in both readers.
 * A key that is present but holds null in a SavedStateHandle is rejected.
 */
package com.kr.aldawaa.screen.addressesList

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddressesListFragmentArgs(
  val containGiftCardOnly: Boolean = false
) : NavArgs {
  /**
   * Writes the flag under "containGiftCardOnly", the key both readers look up.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("containGiftCardOnly", this.containGiftCardOnly)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressesListFragmentArgs {
      bundle.setClassLoader(AddressesListFragmentArgs::class.java.classLoader)
      val __containGiftCardOnly : Boolean
      // A missing key falls back to false, matching the constructor default; for example, an empty
      // Bundle yields containGiftCardOnly = false.
      if (bundle.containsKey("containGiftCardOnly")) {
        __containGiftCardOnly = bundle.getBoolean("containGiftCardOnly")
      } else {
        __containGiftCardOnly = false
      }
      return AddressesListFragmentArgs(__containGiftCardOnly)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressesListFragmentArgs {
      val __containGiftCardOnly : Boolean?
      if (savedStateHandle.contains("containGiftCardOnly")) {
        __containGiftCardOnly = savedStateHandle["containGiftCardOnly"]
        // A stored null cannot become a Boolean, so it fails with IllegalArgumentException instead
        // of defaulting to false.
        if (__containGiftCardOnly == null) {
          throw IllegalArgumentException("Argument \"containGiftCardOnly\" of type boolean does not support null values")
        }
      } else {
        __containGiftCardOnly = false
      }
      return AddressesListFragmentArgs(__containGiftCardOnly)
    }
  }
}
