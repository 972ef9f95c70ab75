/*
 * Holds the two navigation arguments for a fragment, `requiredData` and `title`. It converts them
 * to and from a `Bundle` or a `SavedStateHandle` under the keys "requiredData" and "title", and
 * the writers and readers must use identical keys. Before casting, each writer checks at runtime
 * whether `RequestTypes.General` is `Parcelable` or `Serializable`. The readers throw
 * `IllegalArgumentException` when a key is missing or holds null, so a partially filled container
 * never produces an instance.
 */
package com.kr.aldawaa.screen.prescription

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.kr.aldawaa.models.RequestTypes

import java.io.Serializable

/**
 * Both properties are required and have no defaults, so every reader fails unless both keys are
 * present.
 */
data class RequestPrescriptionFragmentArgs(
  val requiredData: RequestTypes.General,
  val title: Int
) : NavArgs {
  /**
   * The cast may be flagged as impossible when `General` does not declare `Parcelable`. The
   * warning is silenced because the `isAssignableFrom` check guards the cast at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // `Parcelable` is checked first, so a type implementing both interfaces is stored as
    // `Parcelable`.
    if (Parcelable::class.java.isAssignableFrom(RequestTypes.General::class.java)) {
      result.putParcelable("requiredData", this.requiredData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RequestTypes.General::class.java)) {
      result.putSerializable("requiredData", this.requiredData as Serializable)
    } else {
      // This branch is reached only when `General` implements neither interface. No `Bundle` is
      // returned in that case.
      throw UnsupportedOperationException(RequestTypes.General::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RequestTypes.General::class.java)) {
      result.set("requiredData", this.requiredData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RequestTypes.General::class.java)) {
      result.set("requiredData", this.requiredData as Serializable)
    } else {
      throw UnsupportedOperationException(RequestTypes.General::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestPrescriptionFragmentArgs {
      // Sets the app's class loader so the `Bundle` can unmarshal the app-defined `General` class
      // when it reads it back.
      bundle.classLoader = RequestPrescriptionFragmentArgs::class.java.classLoader
      val __requiredData : RequestTypes.General?
      if (bundle.containsKey("requiredData")) {
        if (Parcelable::class.java.isAssignableFrom(RequestTypes.General::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestTypes.General::class.java)) {
          // `get` returns `Any?`. A value of another type stored under this key fails the cast
          // with `ClassCastException`.
          __requiredData = bundle.get("requiredData") as RequestTypes.General?
        } else {
          throw UnsupportedOperationException(RequestTypes.General::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because `requiredData` is non-null.
        if (__requiredData == null) {
          throw IllegalArgumentException("Argument \"requiredData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requiredData\" is missing and does not have an android:defaultValue")
      }
      val __title : Int
      if (bundle.containsKey("title")) {
        // Presence is checked first because `getInt` returns 0 for a missing key, which would look
        // the same as a real title of 0.
        __title = bundle.getInt("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return RequestPrescriptionFragmentArgs(__requiredData, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestPrescriptionFragmentArgs {
      val __requiredData : RequestTypes.General?
      if (savedStateHandle.contains("requiredData")) {
        if (Parcelable::class.java.isAssignableFrom(RequestTypes.General::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestTypes.General::class.java)) {
          // Unlike the `Bundle` path, no class loader setup is needed, because `SavedStateHandle`
          // hands back the stored object.
          __requiredData = savedStateHandle.get<RequestTypes.General?>("requiredData")
        } else {
          throw UnsupportedOperationException(RequestTypes.General::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__requiredData == null) {
          throw IllegalArgumentException("Argument \"requiredData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requiredData\" is missing and does not have an android:defaultValue")
      }
      // This is `Int?` because `get` returns null for a stored null, unlike `getInt`.
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle.get<Int>("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, since every null path has already thrown.
      return RequestPrescriptionFragmentArgs(__requiredData, __title)
    }
  }
}
