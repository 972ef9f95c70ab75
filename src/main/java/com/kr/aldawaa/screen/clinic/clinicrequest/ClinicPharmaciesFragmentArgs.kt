/*
 * Holds the arguments for the clinic pharmacies screen and converts them to and from a Bundle and
 * a SavedStateHandle. Both directions use the same five keys, spelled exactly like the properties,
 * so toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle.
 * storeName and note are required and can't be null. The three Int ids fall back to 0 when their
 * key is absent. A bad input makes reading throw IllegalArgumentException; it never returns a
 * partly filled object.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The two required strings come first so the ids can keep their 0 defaults. Both readers pass
 * values to this constructor by position, so reordering these parameters would silently swap the
 * arguments.
 */
data class ClinicPharmaciesFragmentArgs(
  val storeName: String,
  val note: String,
  val sotreId: Int = 0,
  val appointmentId: Int = 0,
  val patientId: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("sotreId", this.sotreId)
    result.putString("storeName", this.storeName)
    result.putString("note", this.note)
    result.putInt("appointmentId", this.appointmentId)
    result.putInt("patientId", this.patientId)
    return result
  }


  public fun toSavedStateHandle(): SavedStateHandle {
    // Writes the same five keys as toBundle, so fromSavedStateHandle can read them back.
    val result = SavedStateHandle()
    result["sotreId"] = this.sotreId
    result["storeName"] = this.storeName
    result["note"] = this.note
    result["appointmentId"] = this.appointmentId
    result["patientId"] = this.patientId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ClinicPharmaciesFragmentArgs {
      // The bundle's own class loader is set before any value is read from it.
      bundle.setClassLoader(ClinicPharmaciesFragmentArgs::class.java.classLoader)
      val __sotreId : Int
      // A missing id becomes 0, the same value the constructor default gives.
      if (bundle.containsKey("sotreId")) {
        __sotreId = bundle.getInt("sotreId")
      } else {
        __sotreId = 0
      }
      val __storeName : String?
      if (bundle.containsKey("storeName")) {
        __storeName = bundle.getString("storeName")
        // A key that is present but holds null is rejected, not treated as missing. Both cases
        // still throw, with different messages.
        if (__storeName == null) {
          throw IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeName\" is missing and does not have an android:defaultValue")
      }
      val __note : String?
      if (bundle.containsKey("note")) {
        __note = bundle.getString("note")
        if (__note == null) {
          throw IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      val __appointmentId : Int
      if (bundle.containsKey("appointmentId")) {
        __appointmentId = bundle.getInt("appointmentId")
      } else {
        __appointmentId = 0
      }
      val __patientId : Int
      if (bundle.containsKey("patientId")) {
        __patientId = bundle.getInt("patientId")
      } else {
        __patientId = 0
      }
      // sotreId is read first but passed third, matching the constructor order rather than the
      // read order.
      return ClinicPharmaciesFragmentArgs(__storeName, __note, __sotreId, __appointmentId,
          __patientId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClinicPharmaciesFragmentArgs {
      // These reads are typed Int? because SavedStateHandle returns nullable values. Unlike the
      // Bundle path, a present key holding null throws here. For example, "patientId" set to null
      // throws, while a missing "patientId" yields 0.
      val __sotreId : Int?
      if (savedStateHandle.contains("sotreId")) {
        __sotreId = savedStateHandle["sotreId"]
        if (__sotreId == null) {
          throw IllegalArgumentException("Argument \"sotreId\" of type integer does not support null values")
        }
      } else {
        __sotreId = 0
      }
      val __storeName : String?
      if (savedStateHandle.contains("storeName")) {
        __storeName = savedStateHandle["storeName"]
        if (__storeName == null) {
          throw IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeName\" is missing and does not have an android:defaultValue")
      }
      val __note : String?
      if (savedStateHandle.contains("note")) {
        __note = savedStateHandle["note"]
        if (__note == null) {
          throw IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      val __appointmentId : Int?
      if (savedStateHandle.contains("appointmentId")) {
        __appointmentId = savedStateHandle["appointmentId"]
        if (__appointmentId == null) {
          throw IllegalArgumentException("Argument \"appointmentId\" of type integer does not support null values")
        }
      } else {
        __appointmentId = 0
      }
      val __patientId : Int?
      if (savedStateHandle.contains("patientId")) {
        __patientId = savedStateHandle["patientId"]
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" of type integer does not support null values")
        }
      } else {
        __patientId = 0
      }
      // Same positional order as in fromBundle.
      return ClinicPharmaciesFragmentArgs(__storeName, __note, __sotreId, __appointmentId,
          __patientId)
    }
  }
}
