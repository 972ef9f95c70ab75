/*
 * Carries the arguments for the new-address screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The two writers put every field under the same keys
 * that the two readers look up, so a value written by toBundle can be read back by fromBundle, and
 * likewise for the handle pair. The readers require five keys (title, address, carrier_code,
 * method_code, request_note) and fall back to false and 0 for the last two. They check keys in
 * declaration order and throw on the first problem they find.
 */
package com.kr.aldawaa.screen.newaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.kr.aldawaa.models.Addresses
import java.io.Serializable

/**
 * Only title is non-null. The three codes, the note and the address may be null, but fromBundle
 * and fromSavedStateHandle still require their keys to be present. The defaults false and 0 are
 * the same values both readers use when those keys are absent.
 */
data class NewAddressFragmentArgs(
    val title: String,
    val address: Addresses?,
     val carrierCode: String?,
    val methodCode: String?,
     val requestNote: String?,
    val containGiftCardOnly: Boolean = false,
    val addressListCount : Int = 0
) : NavArgs{

    /**
     * Stores the address as a Parcelable or a Serializable, depending on which interface the
     * Addresses class implements. The check looks at the class, not the value, so the same branch
     * runs on every call, even when address is null. If Addresses implements neither, every call
     * throws before any key after title is written.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
            result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
            result.putSerializable("address", this.address as Serializable?)
        } else {
            throw UnsupportedOperationException(Addresses::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The three string keys are snake_case, while the boolean and the count keep their
        // camelCase property names. Any reader must use exactly these spellings.
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        result.putInt("addressListCount", this.addressListCount)
        return result
    }

    /**
     * Writes the same keys and uses the same Parcelable or Serializable choice as toBundle, so
     * fromSavedStateHandle reads the result back key for key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
            result.set("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
            result.set("address", this.address as Serializable?)
        } else {
            throw UnsupportedOperationException(Addresses::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("carrier_code", this.carrierCode)
        result.set("method_code", this.methodCode)
        result.set("request_note", this.requestNote)
        result.set("containGiftCardOnly", this.containGiftCardOnly)
        result.set("addressListCount", this.addressListCount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAddressFragmentArgs {
            // The bundle's class loader is pointed at this class's loader so that a parcelled
            // Addresses can be rebuilt with the app's classes when the address key is read.
            bundle.classLoader= NewAddressFragmentArgs::class.java.classLoader
            val __title : String
            // A present key holding null is rejected here, separately from a missing key, because
            // title is the only non-null property.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // The address key must exist, but its value may be null. The cast accepts null and
            // yields a null address.
            val __address : Addresses?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(Addresses::class.java) ||
                    Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
                    __address = bundle.get("address") as Addresses?
                } else {
                    throw UnsupportedOperationException(Addresses::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            // For the three nullable strings, only the key's presence is enforced. Example: a
            // bundle with title and address but no carrier_code throws here, before method_code or
            // request_note are checked.
            val __carrier_code : String?
            if (bundle.containsKey("carrier_code")) {
                __carrier_code = bundle.getString("carrier_code")
            } else {
                throw IllegalArgumentException("Required argument \"carrier_code\" is missing and does not have an android:defaultValue")
            }
            val __method_code : String?
            if (bundle.containsKey("method_code")) {
                __method_code = bundle.getString("method_code")
            } else {
                throw IllegalArgumentException("Required argument \"method_code\" is missing and does not have an android:defaultValue")
            }
            val __request_note : String?
            if (bundle.containsKey("request_note")) {
                __request_note = bundle.getString("request_note")
            } else {
                throw IllegalArgumentException("Required argument \"request_note\" is missing and does not have an android:defaultValue")
            }
            var __containGiftCardOnly : Boolean
            // The key is optional. If it is absent, the value is false, matching the constructor
            // default. getBoolean also yields false for a key stored with a null value, so that
            // case is not rejected here.
            if (bundle.containsKey("containGiftCardOnly")) {
                __containGiftCardOnly = bundle.getBoolean("containGiftCardOnly")
            } else {
                __containGiftCardOnly = false
            }

            var __addressListCount : Int
            // If the key is absent, the count is 0. For example, a bundle holding only the five
            // required keys produces addressListCount = 0 and containGiftCardOnly = false.
            if (bundle.containsKey("addressListCount")) {
                __addressListCount = bundle.getInt("addressListCount")
            } else {
                __addressListCount = 0
            }
            return NewAddressFragmentArgs(__title, __address,__carrier_code,__method_code,__request_note,__containGiftCardOnly,__addressListCount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewAddressFragmentArgs {
            // Reads the same keys as fromBundle, but through typed gets, so each local is declared
            // nullable and then checked by hand.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __address : Addresses?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(Addresses::class.java) ||
                    Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
                    __address = savedStateHandle["address"]
                } else {
                    throw UnsupportedOperationException(Addresses::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            val __carrier_code : String?
            if (savedStateHandle.contains("carrier_code")) {
                __carrier_code = savedStateHandle["carrier_code"]

            } else {
                throw IllegalArgumentException("Required argument \"carrier_code\" is missing and does not have an android:defaultValue")
            }
            val __method_code : String?
            if (savedStateHandle.contains("method_code")) {
                __method_code = savedStateHandle["method_code"]

            } else {
                throw IllegalArgumentException("Required argument \"method_code\" is missing and does not have an android:defaultValue")
            }
            val __request_note : String?
            if (savedStateHandle.contains("request_note")) {
                __request_note = savedStateHandle["request_note"]

            } else {
                throw IllegalArgumentException("Required argument \"request_note\" is missing and does not have an android:defaultValue")
            }

            // The local is a nullable Boolean because the handle can hold a stored null. Unlike
            // fromBundle, a present-but-null value throws, while an absent key still gives false.
            val __containGiftCardOnly : Boolean?
            if (savedStateHandle.contains("containGiftCardOnly")) {
                __containGiftCardOnly = savedStateHandle["containGiftCardOnly"]
                if (__containGiftCardOnly == null) {
                    throw IllegalArgumentException("Argument \"containGiftCardOnly\" of type boolean does not support null values")
                }
            } else {
                __containGiftCardOnly = false
            }

            // Follows the same rule as the boolean: an absent key gives 0, and an explicitly
            // stored null throws instead of being turned into 0.
            val __addressListCount: Int?

            if (savedStateHandle.contains("addressListCount")) {
                 __addressListCount = savedStateHandle["addressListCount"]
                if (__addressListCount == null) {
                    throw IllegalArgumentException("Argument \"addressListCount\" of type integer does not support null values")
                }
            } else {
                __addressListCount = 0
            }


            // By this point, title, containGiftCardOnly and addressListCount have been
            // null-checked or defaulted, so they pass as non-null values to the constructor.
            return NewAddressFragmentArgs(__title, __address,__carrier_code,__method_code,__request_note, __containGiftCardOnly,__addressListCount)
        }
    }
}
