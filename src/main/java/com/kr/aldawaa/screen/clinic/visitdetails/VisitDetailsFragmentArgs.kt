/*
 * Carries the visit id navigation argument for the visit details screen. It converts the argument
 * to and from a Bundle or a SavedStateHandle under the key "visitId". Both readers fall back to 0
 * when the key is absent.
 */
package com.kr.aldawaa.screen.clinic.visitdetails

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VisitDetailsFragmentArgs(
  val visitId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("visitId", this.visitId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visitId", this.visitId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VisitDetailsFragmentArgs {
      bundle.classLoader = VisitDetailsFragmentArgs::class.java.classLoader
      val __visitId : Int
      if (bundle.containsKey("visitId")) {
        __visitId = bundle.getInt("visitId")
      } else {
        __visitId = 0
      }
      return VisitDetailsFragmentArgs(__visitId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VisitDetailsFragmentArgs {
      val __visitId : Int?
      if (savedStateHandle.contains("visitId")) {
        // A key that is present but holds null is rejected instead of defaulted, unlike the Bundle
        // path, where getInt cannot return null.
        __visitId = savedStateHandle["visitId"]
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" of type integer does not support null values")
        }
      } else {
        __visitId = 0
      }
      return VisitDetailsFragmentArgs(__visitId)
    }
  }
}
