/*
 * Carries the arguments of the product details screen and converts them to and from a Bundle and a
 * SavedStateHandle, using the property names as keys. The two to-methods write every field. The
 * two from-methods read each key back, fall back to the constructor's defaults when a key is
 * absent, and throw IllegalArgumentException when productID is absent or a present key holds null.
 * For example, ProductsDetailsArgs(42) written by toBundle and read by fromBundle gives back an
 * equal object with SKU "0", name "Product name", points "0" and false.
 */
package com.kr.aldawaa.screen.products_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * productID is the only property with no default, so it is the one key whose absence makes either
 * from-method throw. The fallbacks in both from-methods repeat these defaults, so a key left out
 * of the Bundle or handle yields the same value as leaving the argument out of the constructor.
 */
data class ProductsDetailsArgs(
    val productID: Int,
    val productSKU: String = "0",
    val productName: String = "Product name",
    val loyaltyPoints: String = "0",
    val isFromNotification: Boolean = false
) : NavArgs {
    /**
     * Writes all five values, defaults included, so the result always contains every key and
     * fromBundle on it never takes a fallback branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("productSKU", this.productSKU)
        bundle.putInt("productID", this.productID)
        bundle.putString("productName", this.productName)
        bundle.putString("loyaltyPoints", this.loyaltyPoints)
        bundle.putBoolean("isFromNotification", this.isFromNotification)
        return bundle
    }

    /**
     * Uses the same keys and values as toBundle, stored in a fresh SavedStateHandle so that
     * fromSavedStateHandle can read it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productSKU", this.productSKU)
        result.set("productID", this.productID)
        result.set("productName", this.productName)
        result.set("loyaltyPoints", this.loyaltyPoints)
        result.set("isFromNotification", this.isFromNotification)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsDetailsArgs {
            bundle.setClassLoader(ProductsDetailsArgs::class.java.getClassLoader())
            val __productSKU : String
            if (bundle.containsKey("productSKU")) {
                // A key that is present with a null value is rejected rather than replaced by the
                // default; only a missing key gets "0".
                __productSKU = bundle.getString("productSKU") ?: throw
                        IllegalArgumentException("Argument \"productSKU\" is marked as non-null but was passed a null value.")
            } else {
                __productSKU = "0"
            }
            val __productID : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // otherwise pass silently as a product ID of 0.
            if (bundle.containsKey("productID")) {
                __productID = bundle.getInt("productID")
            } else {
                throw IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue")
            }
            val __productName : String
            if (bundle.containsKey("productName")) {
                __productName = bundle.getString("productName") ?: throw
                        IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
            } else {
                __productName = "Product name"
            }
            val __loyaltyPoints : String
            if (bundle.containsKey("loyaltyPoints")) {
                __loyaltyPoints = bundle.getString("loyaltyPoints") ?: throw
                        IllegalArgumentException("Argument \"loyaltyPoints\" is marked as non-null but was passed a null value.")
            } else {
                __loyaltyPoints = "0"
            }
            val __isFromNotification : Boolean
            // getBoolean cannot report null, so unlike the strings there is no null check here; a
            // missing key falls back to false.
            if (bundle.containsKey("isFromNotification")) {
                __isFromNotification = bundle.getBoolean("isFromNotification")
            } else {
                __isFromNotification = false
            }
            return ProductsDetailsArgs(__productID, __productSKU, __productName, __loyaltyPoints,
                    __isFromNotification)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductsDetailsArgs {
            // Mirrors fromBundle, but each value is read as nullable because the handle can hold
            // null under a present key. That case throws for every key, including productID and
            // isFromNotification, while a missing key takes the same defaults as fromBundle.
            val __productSKU : String?
            if (savedStateHandle.contains("productSKU")) {
                __productSKU = savedStateHandle["productSKU"]
                if (__productSKU == null) {
                    throw IllegalArgumentException("Argument \"productSKU\" is marked as non-null but was passed a null value")
                }
            } else {
                __productSKU = "0"
            }
            val __productID : Int?
            if (savedStateHandle.contains("productID")) {
                __productID = savedStateHandle["productID"]
                if (__productID == null) {
                    throw IllegalArgumentException("Argument \"productID\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue")
            }
            val __productName : String?
            if (savedStateHandle.contains("productName")) {
                __productName = savedStateHandle["productName"]
                if (__productName == null) {
                    throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value")
                }
            } else {
                __productName = "Product name"
            }
            val __loyaltyPoints : String?
            if (savedStateHandle.contains("loyaltyPoints")) {
                __loyaltyPoints = savedStateHandle["loyaltyPoints"]
                if (__loyaltyPoints == null) {
                    throw IllegalArgumentException("Argument \"loyaltyPoints\" is marked as non-null but was passed a null value")
                }
            } else {
                __loyaltyPoints = "0"
            }
            val __isFromNotification : Boolean?
            if (savedStateHandle.contains("isFromNotification")) {
                __isFromNotification = savedStateHandle["isFromNotification"]
                if (__isFromNotification == null) {
                    throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
                }
            } else {
                __isFromNotification = false
            }
            // Arguments are passed by position, productID first, to match the constructor order
            // rather than the order in which they were read.
            return ProductsDetailsArgs(__productID, __productSKU, __productName, __loyaltyPoints,
                    __isFromNotification)
        }
    }
}
