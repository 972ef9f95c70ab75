/*
 * Carries the five arguments of the store map selection screen and converts them to and from a
 * Bundle or a SavedStateHandle. The writer and reader methods use the same string keys, so a key
 * renamed in one pair of methods must be renamed in all four. When reading, any missing or null
 * string argument throws IllegalArgumentException, while isfrommore is optional and defaults to
 * false.
 */
package com.kr.aldawaa.screen.storesMapsSelect

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only isfrommore has a default, so a caller can build these arguments from the four strings
 * alone.
 */
data class StoresMapsSelectArgs(
  val carrierCode: String,
  val methodCode: String,
  val requestNote: String,
  val title: String,
  val isfrommore: Boolean = false
) : NavArgs {
  /**
   * Writes each property under its snake_case key, or under "isfrommore" for the flag, so that
   * fromBundle can read the same values back.
   */
  fun toBundle(): Bundle {
    val _bundle = Bundle()
    _bundle.putString("carrier_code", this.carrierCode)
    _bundle.putString("method_code", this.methodCode)
    _bundle.putString("request_note", this.requestNote)
    _bundle.putBoolean("isfrommore", this.isfrommore)
    _bundle.putString("title", this.title)
    return _bundle
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val _savedStateHandle = SavedStateHandle()
    _savedStateHandle.set("carrier_code", this.carrierCode)
    _savedStateHandle.set("method_code", this.methodCode)
    _savedStateHandle.set("request_note", this.requestNote)
    _savedStateHandle.set("isfrommore", this.isfrommore)
    _savedStateHandle.set("title", this.title)
    return _savedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoresMapsSelectArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = StoresMapsSelectArgs::class.java.classLoader
      // A required string key fails in two ways: the key is absent, or the key is present but
      // holds null; both throw instead of building an object with missing data.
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
      // getBoolean cannot return null, so this path has no null check, unlike the SavedStateHandle
      // path.
      val __isfrommore : Boolean
      // Example: a bundle with carrier_code, method_code, request_note and title but no isfrommore
      // key yields isfrommore = false.
      if (bundle.containsKey("isfrommore")) {
        __isfrommore = bundle.getBoolean("isfrommore")
      } else {
        __isfrommore = false
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes title before isfrommore, although the values are read in a different
      // order, so arguments are passed by position in the declared order.
      return StoresMapsSelectArgs(__carrierCode, __methodCode, __requestNote, __title,
          __isfrommore)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoresMapsSelectArgs {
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
      // Declared as Boolean? because a SavedStateHandle can store null under a key, and that case
      // has to be rejected.
      val __isfrommore : Boolean?
      if (savedStateHandle.contains("isfrommore")) {
        __isfrommore = savedStateHandle["isfrommore"]
        // A stored null flag throws, while an absent key falls back to false below; these two
        // cases are treated differently.
        if (__isfrommore == null) {
          throw IllegalArgumentException("Argument \"isfrommore\" of type boolean does not support null values")
        }
      } else {
        __isfrommore = false
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return StoresMapsSelectArgs(__carrierCode, __methodCode, __requestNote, __title,
          __isfrommore)
    }
  }
}
