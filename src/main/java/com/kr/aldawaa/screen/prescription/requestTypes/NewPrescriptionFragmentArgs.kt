/*
 * Holds the arguments for NewPrescriptionFragment and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "comming_from" and "title". commingFrom falls back to "not" when
 * its key is absent but rejects a key that holds null. title has no fallback: its key must be
 * present, though its value may be null.
 */
package com.kr.aldawaa.screen.prescription.requestTypes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewPrescriptionFragmentArgs(
  public val title: String?,
  public val commingFrom: String = "not",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("comming_from", this.commingFrom)
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("comming_from", this.commingFrom)
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewPrescriptionFragmentArgs {
      // The class loader is set before any read so the bundle unpacks its values with this app's
      // loader.
      bundle.setClassLoader(NewPrescriptionFragmentArgs::class.java.classLoader)
      val __commingFrom : String?
      if (bundle.containsKey("comming_from")) {
        __commingFrom = bundle.getString("comming_from")
        if (__commingFrom == null) {
          throw IllegalArgumentException("Argument \"comming_from\" is marked as non-null but was passed a null value.")
        }
      } else {
        __commingFrom = "not"
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return NewPrescriptionFragmentArgs(__title, __commingFrom)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewPrescriptionFragmentArgs
        {
      // Applies the same rules as fromBundle to the SavedStateHandle's entries.
      val __commingFrom : String?
      if (savedStateHandle.contains("comming_from")) {
        __commingFrom = savedStateHandle["comming_from"]
        if (__commingFrom == null) {
          throw IllegalArgumentException("Argument \"comming_from\" is marked as non-null but was passed a null value")
        }
      } else {
        __commingFrom = "not"
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return NewPrescriptionFragmentArgs(__title, __commingFrom)
    }
  }
}
