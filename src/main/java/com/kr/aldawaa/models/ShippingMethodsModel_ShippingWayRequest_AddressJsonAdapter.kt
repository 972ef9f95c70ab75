/*
 * Converts the address part of a shipping-way request between JSON and objects with Moshi, mapping
 * the single key "country_id" to countryId as a string. fromJson skips any other keys and clears
 * bit 0 of a mask when the country is present. With the bit cleared it calls the constructor
 * directly; otherwise a reflective defaults constructor, looked up once and cached in
 * constructorRef, supplies the value. toJson writes the one key back.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [ShippingMethodsModel.ShippingWayRequest.Address].
 */
class ShippingMethodsModel_ShippingWayRequest_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodsModel.ShippingWayRequest.Address>() {

    private val options = JsonReader.Options.of("country_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryId")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<ShippingMethodsModel.ShippingWayRequest.Address>? = null

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(").append("ShippingMethodsModel.ShippingWayRequest.Address").append(')') }

    override fun fromJson(reader: JsonReader): ShippingMethodsModel.ShippingWayRequest.Address {
        var countryId: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, unlike an absent key, which falls
                    // through to the defaults path below.
                    if (countryId == null) throw Util.unexpectedNull("countryId", "country_id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ShippingMethodsModel.ShippingWayRequest.Address(countryId as String)
        }
        // For example, "{}" leaves the mask at -1, so this branch runs and the synthetic
        // constructor receives mask -1 with countryId null, filling that parameter from its
        // default.
        var c = constructorRef
        if (c == null) {
            c = ShippingMethodsModel.ShippingWayRequest.Address::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = c
        }
        return c.newInstance(countryId, mask, null)
    }

    /**
     * Writes the object with exactly one key; a null address is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingMethodsModel.ShippingWayRequest.Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_id")
        stringAdapter.toJson(writer, value_.countryId)
        writer.endObject()
    }
}
