/*
 * Models a customer address that Moshi maps from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together. Each nullable field is preceded by a presence int. Custom attributes use
 * AddressesCustomAttribute's own parcel methods. cityId and isChecked are @Transient, so Moshi
 * leaves them out of JSON, but they still travel through the parcel.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time, and every parameter has a default, so a
 * missing key falls back to "", 0, false, null or an empty list.
 */
@JsonClass(generateAdapter = true)

data class Addresses (@Json(name = "city") var city: String? = "",
    @Json(name = "country_id") var countryId: String? = "",
    @Json(name = "custom_attributes") var customAttributes: List<AddressesCustomAttribute>? = null,
    @Json(name = "customer_id") var customerId: Int? = 0,
    @Json(name = "default_billing") var defaultBilling: Boolean? = false,
    @Json(name = "default_shipping") var defaultShipping: Boolean? = false,
    @Json(name = "extension_attributes") var extensionAttributes: AddressesExtensionAttributes? = null,
    @Json(name = "firstname") val firstname: String? = "",
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "lastname") val lastname: String? = "",
    @Json(name = "postcode") val postcode: String? = "",
    @Json(name = "region") val region: Region? = null,
    @Json(name = "region_id") val regionId: Int? = 0,
    @Json(name = "street") val street: List<String> = ArrayList<String>(),
    @Json(name = "telephone") val telephone: String? = "", @Transient var cityId:String="",@Transient var isChecked:Boolean=false):Parcelable {

    /**
     * The companion is named CREATOR so that Android finds it as the class's static
     * Parcelable.Creator field.
     */
    companion object CREATOR : Parcelable.Creator<Addresses> {
        override fun createFromParcel(parcel: Parcel): Addresses {
            // Each `if (parcel.readInt() == 0) null` reads the presence flag before the value it
            // guards. A single misplaced read shifts every later field.
            return Addresses(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<AddressesCustomAttribute>().apply { repeat(parcel.readInt()) { add(
                    AddressesCustomAttribute.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AddressesExtensionAttributes.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Region.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Addresses?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(countryId)
        // The var is copied to a local because Kotlin cannot smart-cast a mutable property to
        // non-null.
        val customAttributes = this.customAttributes
        if (customAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many times to call
            // AddressesCustomAttribute.createFromParcel.
            parcel.writeInt(customAttributes.size)
            customAttributes.forEach { it.writeToParcel(parcel, flags) }
        }
        val customerId = this.customerId
        // A null customerId writes a single 0, while 42 writes 1 then 42.
        if (customerId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(customerId) }
        val defaultBilling = this.defaultBilling
        // A Boolean takes two ints: true writes 1, 1 and false writes 1, 0.
        if (defaultBilling == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(defaultBilling) 1 else 0) }
        val defaultShipping = this.defaultShipping
        if (defaultShipping == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(defaultShipping) 1 else 0) }
        val extensionAttributes = this.extensionAttributes
        if (extensionAttributes == null) parcel.writeInt(0) else { parcel.writeInt(1); extensionAttributes.writeToParcel(parcel, flags) }
        parcel.writeString(firstname)
        // id, region and regionId are vals, so they smart-cast without a local copy.
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        parcel.writeString(lastname)
        parcel.writeString(postcode)
        if (region == null) parcel.writeInt(0) else { parcel.writeInt(1); region.writeToParcel(parcel, flags) }
        if (regionId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(regionId) }
        // street is non-null, so the reader's createStringArrayList()!! holds for parcels produced
        // here.
        parcel.writeStringList(street)
        parcel.writeString(telephone)
        // cityId is non-null with no presence flag, which matches readString()!! on the reading
        // side.
        parcel.writeString(cityId)
        parcel.writeInt(if(isChecked) 1 else 0)
    }
}
