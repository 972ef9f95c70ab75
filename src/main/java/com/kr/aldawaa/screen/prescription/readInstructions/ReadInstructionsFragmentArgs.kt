/*
 * Carries the nullable "type" navigation argument for the instructions screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "type". Both read methods require the key
 * to be present but accept null stored under it, so a present null gives type null, while a
 * missing key throws IllegalArgumentException.
 */
package com.kr.aldawaa.screen.prescription.readInstructions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReadInstructionsFragmentArgs(
  val type: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Stores the key even when type is null, so fromBundle reads it back as null instead of
    // throwing.
    result.putString("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReadInstructionsFragmentArgs {
      // Sets the class loader so the bundle's contents can be unparceled with this app's classes.
      bundle.setClassLoader(ReadInstructionsFragmentArgs::class.java.classLoader)
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ReadInstructionsFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReadInstructionsFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ReadInstructionsFragmentArgs(__type)
    }
  }
}
