/*
 * Carries the six checkout arguments for the view-pager screen and converts them to and from a
 * Bundle or a SavedStateHandle. The writers toBundle and toSavedStateHandle store each value under
 * a fixed string key. The companion readers fromBundle and fromSavedStateHandle look up those same
 * keys, so a key renamed on one side must be renamed on the other. The two object arguments are
 * stored as Parcelable when their class implements it, otherwise as Serializable, and an
 * UnsupportedOperationException is thrown if neither applies. The readers throw
 * IllegalArgumentException for any missing or null required value, while containGiftCardOnly falls
 * back to false.
 */
package com.kr.aldawaa.screen.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.kr.aldawaa.models.SaveShipmentDataRequestModel.AddressInformation.Address
import com.kr.aldawaa.models.SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes
import java.io.Serializable

/**
 * Implements NavArgs so it can serve as a Navigation argument holder. The first five properties
 * are required by both readers, and only containGiftCardOnly has a default, which matches the
 * false the readers use when its key is absent.
 */
data class ViewPagerFragmentArgs(

    val selectedShippingAddress: Address,
    val selectedShippingAddressExtenstions: ExtensionAttributes,
    val carrierCode : String,
    val methodCode : String,
    val requestNote : String,
    val containGiftCardOnly : Boolean = false

) : NavArgs {
    /**
     * Silences Kotlin's cast-never-succeeds check for the Parcelable and Serializable casts below.
     * Each of those casts runs only after the matching isAssignableFrom test on the class has
     * passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A fresh Bundle on each call, so the returned object is not shared between callers.
        val result = Bundle()
        // The test is made on the class, not on the instance, so every call takes the same branch.
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("selectedShippingAddress", this.selectedShippingAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("selectedShippingAddress", this.selectedShippingAddress as Serializable)
        } else {
            // Reached only if Address implements neither interface. The partly filled Bundle is
            // then discarded, so no caller receives one without the address.
            throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same choice as for the address, made separately, so the two objects may be stored by
        // different mechanisms.
        if (Parcelable::class.java.isAssignableFrom(ExtensionAttributes::class.java)) {
            result.putParcelable("selectedShippingAddressExtenstions", this.selectedShippingAddressExtenstions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExtensionAttributes::class.java)) {
            result.putSerializable("selectedShippingAddressExtenstions", this.selectedShippingAddressExtenstions as Serializable)
        } else {
            throw UnsupportedOperationException(ExtensionAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These three keys are snake_case and differ from the property names. Both readers look up
        // exactly "carrier_code", "method_code" and "request_note".
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        // Always written, even when false, so a reader finds the key and never needs the default.
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        return result
    }

    /**
     * Mirrors toBundle step for step with identical keys and the same Parcelable-first choice, so
     * fromSavedStateHandle can rebuild an equal instance from the result.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            // The cast only fixes the static type passed to set; the stored object is the same
            // instance.
            result.set("selectedShippingAddress", this.selectedShippingAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("selectedShippingAddress", this.selectedShippingAddress as Serializable)
        } else {
            throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ExtensionAttributes::class.java)) {
            result.set("selectedShippingAddressExtenstions", this.selectedShippingAddressExtenstions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExtensionAttributes::class.java)) {
            result.set("selectedShippingAddressExtenstions", this.selectedShippingAddressExtenstions as Serializable)
        } else {
            throw UnsupportedOperationException(ExtensionAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same snake_case keys as toBundle, so a handle built here and a Bundle built above are
        // read with the same names.
        result.set("carrier_code", this.carrierCode)
        result.set("method_code", this.methodCode)
        result.set("request_note", this.requestNote)
        result.set("containGiftCardOnly", this.containGiftCardOnly)
        return result
    }

    /**
     * Readers that check keys in declaration order and throw on the first missing or null required
     * value, so later keys are never examined after a failure.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewPagerFragmentArgs {
            // Sets the loader used when the Bundle unmarshals Parcelable or Serializable values,
            // so app classes such as Address can be recreated.
            bundle.setClassLoader(ViewPagerFragmentArgs::class.java.classLoader)
            val __selectedShippingAddress : Address?
            if (bundle.containsKey("selectedShippingAddress")) {
                // The interface test only decides whether reading is allowed. bundle.get returns
                // whatever is stored, and the cast to Address? throws ClassCastException if a
                // different type sits under this key.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) || Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    __selectedShippingAddress = bundle.get("selectedShippingAddress") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, because the
                // property is non-null.
                if (__selectedShippingAddress == null) {
                    throw IllegalArgumentException("Argument \"selectedShippingAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedShippingAddress\" is missing and does not have an android:defaultValue")
            }
            val __selectedShippingAddressExtenstions : ExtensionAttributes?
            if (bundle.containsKey("selectedShippingAddressExtenstions")) {
                // Same read-and-cast rule as for the address, applied to the extension attributes
                // key.
                if (Parcelable::class.java.isAssignableFrom(ExtensionAttributes::class.java) || Serializable::class.java.isAssignableFrom(ExtensionAttributes::class.java)) {
                    __selectedShippingAddressExtenstions = bundle.get("selectedShippingAddressExtenstions") as ExtensionAttributes?
                } else {
                    throw UnsupportedOperationException(ExtensionAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedShippingAddressExtenstions == null) {
                    throw IllegalArgumentException("Argument \"selectedShippingAddressExtenstions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedShippingAddressExtenstions\" is missing and does not have an android:defaultValue")
            }
            val __carrierCode : String?
            if (bundle.containsKey("carrier_code")) {
                // getString yields null both for an explicit null and for a value that is not a
                // String, so either case ends in the exception below.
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

            // The only optional argument. An absent key gives false rather than an exception.
            val __containGiftCardOnly : Boolean
            __containGiftCardOnly = if (bundle.containsKey("containGiftCardOnly")) {
                 // getBoolean returns false when the stored value is null or not a Boolean, so
                 // this path never throws.
                 bundle.getBoolean("containGiftCardOnly")
            } else {
                false
            }
            // Example: a Bundle holding the five required keys but no "containGiftCardOnly"
            // produces an instance with containGiftCardOnly = false. A Bundle lacking
            // "method_code" throws after the address, extensions and carrier code have already
            // been read.
            return ViewPagerFragmentArgs(__selectedShippingAddress, __selectedShippingAddressExtenstions, __carrierCode, __methodCode,__requestNote,__containGiftCardOnly)
        }

        /**
         * Same order, keys and errors as fromBundle, but it reads from a SavedStateHandle, so no
         * class loader setup is needed.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewPagerFragmentArgs {
            val __selectedShippingAddress : Address?
            if (savedStateHandle.contains("selectedShippingAddress")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) || Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // The generic get takes its type from the declared Address? variable. Unlike
                    // bundle.get above, there is no explicit cast on this line.
                    __selectedShippingAddress = savedStateHandle["selectedShippingAddress"]
                } else {
                    throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedShippingAddress == null) {
                    throw IllegalArgumentException("Argument \"selectedShippingAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedShippingAddress\" is missing and does not have an android:defaultValue")
            }
            val __selectedShippingAddressExtenstions : ExtensionAttributes?
            if (savedStateHandle.contains("selectedShippingAddressExtenstions")) {
                if (Parcelable::class.java.isAssignableFrom(ExtensionAttributes::class.java) || Serializable::class.java.isAssignableFrom(ExtensionAttributes::class.java)) {
                    // Null here means either an explicit null or a value of no usable type; the
                    // check below rejects both.
                    __selectedShippingAddressExtenstions = savedStateHandle["selectedShippingAddressExtenstions"]
                } else {
                    throw UnsupportedOperationException(ExtensionAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedShippingAddressExtenstions == null) {
                    throw IllegalArgumentException("Argument \"selectedShippingAddressExtenstions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedShippingAddressExtenstions\" is missing and does not have an android:defaultValue")
            }
            val __carrierCode : String?
            if (savedStateHandle.contains("carrier_code")) {
                // Reads with the same snake_case key that toSavedStateHandle writes. If the keys
                // do not match, the contains test fails and the missing-argument exception is
                // thrown.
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

            // Optional, defaulting to false when the key is absent, as in fromBundle.
            val __containGiftCardOnly :Boolean
            if (savedStateHandle.contains("containGiftCardOnly")) {
                // Differs from fromBundle: a key that is present but holds null throws here
                // instead of becoming false.
                __containGiftCardOnly = savedStateHandle["containGiftCardOnly"] ?: throw IllegalArgumentException("Argument \"containGiftCardOnly\" of type boolean does not support null values")
            } else {
                __containGiftCardOnly = false
            }
            // The required values were each checked non-null above, so Kotlin smart-casts them to
            // non-null types for the constructor.
            return ViewPagerFragmentArgs(__selectedShippingAddress, __selectedShippingAddressExtenstions, __carrierCode, __methodCode,__requestNote,__containGiftCardOnly)
        }
    }
}
