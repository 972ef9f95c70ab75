/*
 * Models the shipping-method data exchanged as JSON through Moshi-generated adapters and passed
 * between Android components as Parcelables. A request carries only a country id, and the response
 * items describe each carrier method with its prices and availability. Each item writes its fields
 * to a Parcel by hand, and the wrapper object writes an item count and then delegates to each
 * item. Reading back depends on every read happening in exactly the same order as the writes.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class is itself a list of items, and the nested types define the item, request and
 * wrapped-object shapes.
 */
class ShippingMethodsModel : ArrayList<ShippingMethodsModel.ShippingMethodsModelItem>(){
    @JsonClass(generateAdapter = true)
    data class ShippingMethodsObject(
        @Json(name = "methods")
        val methods: List<ShippingMethodsModelItem>
    ) : Parcelable {

        /**
         * Only the items' data is written, so createFromParcel must rebuild the list from the
         * count alone.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Item count followed by each item's own parcel data
            parcel.writeInt(methods.size)
            for (item in methods) {
                item.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShippingMethodsObject> {
            override fun createFromParcel(parcel: Parcel): ShippingMethodsObject {
                // The loop works only if each item consumes exactly the values it wrote; any
                // mismatch shifts every later item.
                val size = parcel.readInt()
                val methods = ArrayList<ShippingMethodsModelItem>(size)
                repeat(size) {
                    methods.add(ShippingMethodsModelItem.createFromParcel(parcel))
                }
                return ShippingMethodsObject(methods)
            }

            override fun newArray(size: Int): Array<ShippingMethodsObject?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * With its defaults, this serialises as {"address":{"country_id":""}}.
     */
    @JsonClass(generateAdapter = true)
    data class ShippingWayRequest(

        @Json(name = "address")
        val address: Address = Address()
    ) {
        @JsonClass(generateAdapter = true)
        data class Address (
            @Json(name = "country_id")
            val countryId : String=""
                )
    }
    @JsonClass(generateAdapter = true)
    data class ShippingMethodsModelItem(
        @Json(name = "amount")
        val amount: Double?=0.0,
        @Json(name = "available")
        val available: Boolean=false,
        @Json(name = "base_amount")
        val baseAmount: Double?=0.0,
        @Json(name = "carrier_code")
        val carrierCode: String="",
        @Json(name = "carrier_title")
        val carrierTitle: String="",
        @Json(name = "error_message")
        val errorMessage: String?="",
        @Json(name = "method_code")
        val methodCode: String?="",
        @Json(name = "method_title")
        val methodTitle: String="",
        @Json(name = "price_excl_tax")
        val priceExclTax: Double?=0.0,
        @Json(name = "price_incl_tax")
        val priceInclTax: Double?=0.0,
        @Transient
        var isChecked: Boolean=false
        ):Parcelable{

        /**
         * The write order must match the positional arguments in createFromParcel. For example,
         * amount = null writes only 0, while amount = 5.0 writes 1 and then 5.0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            writeNullableDouble(parcel, amount)
            parcel.writeInt(if (available) 1 else 0)
            writeNullableDouble(parcel, baseAmount)
            parcel.writeString(carrierCode)
            parcel.writeString(carrierTitle)
            // errorMessage and methodCode may be null, and readString hands back null for them.
            parcel.writeString(errorMessage)
            parcel.writeString(methodCode)
            parcel.writeString(methodTitle)
            writeNullableDouble(parcel, priceExclTax)
            writeNullableDouble(parcel, priceInclTax)
            // isChecked survives parcelling even though JSON does not carry it.
            parcel.writeInt(if (isChecked) 1 else 0)
        }

        // A presence flag (0 or 1) precedes each nullable double
        private fun writeNullableDouble(parcel: Parcel, value: Double?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShippingMethodsModelItem> {
            override fun createFromParcel(parcel: Parcel): ShippingMethodsModelItem {
                // The !! is applied only to the three non-null string fields, so a null in one of
                // those positions would throw.
                return ShippingMethodsModelItem(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ShippingMethodsModelItem?> {
                return arrayOfNulls(size)
            }
        }

    }


}
