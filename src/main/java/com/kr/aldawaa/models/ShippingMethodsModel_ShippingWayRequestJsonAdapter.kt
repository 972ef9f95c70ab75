/*
 * Converts a shipping-way request between JSON and objects with Moshi, using a single "address"
 * key whose nested object is handled by the adapter Moshi supplies for the Address type. fromJson
 * records in a one-bit mask whether the key appeared. If it did, the constructor is called
 * directly. If it is missing, a reflective defaults constructor, cached in constructorRef, builds
 * the object.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [ShippingMethodsModel.ShippingWayRequest].
 */
class ShippingMethodsModel_ShippingWayRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodsModel.ShippingWayRequest>() {

    private val options = JsonReader.Options.of("address")

    private val addressAdapter: JsonAdapter<ShippingMethodsModel.ShippingWayRequest.Address> = moshi.adapter(ShippingMethodsModel.ShippingWayRequest.Address::class.java, emptySet(), "address")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<ShippingMethodsModel.ShippingWayRequest>? = null

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(").append("ShippingMethodsModel.ShippingWayRequest").append(')') }

    /**
     * Unknown keys are skipped, and a JSON null for "address" throws through Util.unexpectedNull
     * instead of producing an object without an address.
     */
    override fun fromJson(reader: JsonReader): ShippingMethodsModel.ShippingWayRequest {
        var address: ShippingMethodsModel.ShippingWayRequest.Address? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = addressAdapter.fromJson(reader)
                    if (address == null) throw Util.unexpectedNull("address", "address", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so the address was read; an object with no "address"
        // key keeps the mask at -1 and takes the reflective path.
        if (mask == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ShippingMethodsModel.ShippingWayRequest(address as ShippingMethodsModel.ShippingWayRequest.Address)
        }
        var c = constructorRef
        if (c == null) {
            c = ShippingMethodsModel.ShippingWayRequest::class.java.getDeclaredConstructor(
                ShippingMethodsModel.ShippingWayRequest.Address::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = c
        }
        // The still-set bit 0 tells the synthetic constructor to take the address from its Kotlin
        // default instead of the null passed here.
        return c.newInstance(address, mask, null)
    }

    /**
     * Writes exactly one key, delegating the nested object to addressAdapter; a null request
     * throws rather than being written.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingMethodsModel.ShippingWayRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
