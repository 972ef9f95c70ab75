/*
 * Holds the five navigation arguments of the order pager screen and converts them to and from a
 * Bundle or a SavedStateHandle. It uses the same keys that DetailsAndDetailsViewPagerFragment
 * reads. orderId, orderStatus, type and method are required non-null strings, while entityCode is
 * an Int that falls back to 0 when absent. Both from-methods check keys in a fixed order and throw
 * IllegalArgumentException at the first required key that is missing or null. As a result, a
 * to/from round trip returns an equal object.
 */
package com.kr.aldawaa.screen.orderDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The parameter order differs from the key-checking order: entityCode comes last because of its
 * default. Positional calls therefore pass orderId, orderStatus, type, method, then optionally
 * entityCode.
 */
data class DetailsAndDetailsViewPagerFragmentArgs(
    val orderId: String,
    val orderStatus: String,
    val type: String,
    val method:String,
    val entityCode: Int = 0

) : NavArgs {
    /**
     * Every field is written, so fromBundle can always read back what this produces. For example,
     * orderId "42" with the default entityCode gives a bundle holding "42" and 0.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putInt("entityCode", this.entityCode)
        result.putString("orderStatus", this.orderStatus)
        result.putString("type", this.type)
        result.putString("method", this.method)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle accepts the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderId", this.orderId)
        result.set("entityCode", this.entityCode)
        result.set("orderStatus", this.orderStatus)
        result.set("type", this.type)
        result.set("method", this.method)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsAndDetailsViewPagerFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = DetailsAndDetailsViewPagerFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val _entityCode :Int
            if (bundle.containsKey("entityCode")) {
                // getInt returns 0 if the stored value is not an Int, so a wrong type here falls
                // to the same value as an absent key.
                _entityCode = bundle.getInt("entityCode")
            } else {
                _entityCode = 0
            }
            val _orderStatus : String?
            if (bundle.containsKey("orderStatus")) {
                _orderStatus = bundle.getString("orderStatus")
                if (_orderStatus == null) {
                    throw IllegalArgumentException("Argument \"orderStatus\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderStatus\" is missing and does not have an android:defaultValue")
            }
            val _type : String?
            if (bundle.containsKey("type")) {
                _type = bundle.getString("type")
                if (_type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val _method : String?
            if (bundle.containsKey("method")) {
                _method= bundle.getString("method")
                if ( _method == null) {
                    throw IllegalArgumentException("Argument \"method\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"method\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order, not in the order the keys were checked.
            return DetailsAndDetailsViewPagerFragmentArgs(__orderId, _orderStatus, _type ,_method,_entityCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsAndDetailsViewPagerFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                // The typed read is an unchecked cast. A non-String stored under this key fails
                // with ClassCastException instead of the IllegalArgumentException below.
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val _entityCode : Int?
            if (savedStateHandle.contains("entityCode")) {
                // Unlike fromBundle, a present entityCode holding null is rejected here rather
                // than turned into 0.
                _entityCode = savedStateHandle["entityCode"]
                if (_entityCode == null) {
                    throw IllegalArgumentException(
                        "Argument \"entityCode\" of type integer does not support null values"
                    )
                }
            } else {
                // An absent key gets the same default of 0 as the constructor.
                _entityCode = 0
            }
            val _orderStatus : String?
            if (savedStateHandle.contains("orderStatus")) {
                _orderStatus = savedStateHandle["orderStatus"]
                if (_orderStatus == null) {
                    throw IllegalArgumentException("Argument \"orderStatus\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderStatus\" is missing and does not have an android:defaultValue")
            }
            val _type : String?
            if (savedStateHandle.contains("type")) {
                _type = savedStateHandle["type"]
                if (_type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            val _method : String?
            if (savedStateHandle.contains("method")) {
                _method = savedStateHandle["method"]
                if (_method == null) {
                    throw IllegalArgumentException("Argument \"method\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"method\" is missing and does not have an android:defaultValue")
            }

            // Parameter order matches fromBundle, so both paths build identical objects from the
            // same values.
            return DetailsAndDetailsViewPagerFragmentArgs(__orderId, _orderStatus, _type, _method,_entityCode)
        }
    }
}
