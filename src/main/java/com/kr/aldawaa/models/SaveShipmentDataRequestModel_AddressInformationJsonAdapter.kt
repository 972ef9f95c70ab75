/*
 * Converts the address part of a save-shipment request between JSON and
 * SaveShipmentDataRequestModel.AddressInformation, mapping five snake_case keys to its properties.
 * fromJson reads keys in any order and records each key it sees in a bitmask. The mask then
 * decides between the plain constructor and a cached reflective default-argument constructor.
 * toJson writes the five keys back in a fixed order. Nested values go through adapters taken from
 * the same Moshi instance when the adapter is built.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * JSON serializer/deserializer for [SaveShipmentDataRequestModel.AddressInformation].
 *
 * Keys used:
 *   billing_address → billingAddress
 *   extension_attributes → extensionAttributes
 *   shipping_address → shippingAddress
 *   shipping_carrier_code → shippingCarrierCode
 *   shipping_method_code → shippingMethodCode
 */
class SaveShipmentDataRequestModel_AddressInformationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveShipmentDataRequestModel.AddressInformation>() {

    override fun toString() = "GeneratedJsonAdapter(SaveShipmentDataRequestModel.AddressInformation)"

    /**
     * Key order fixes the indices that selectName returns in fromJson, from 0 for billing_address
     * to 4 for shipping_method_code. Reordering must be matched in the when branches and in the
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billing_address",
        "extension_attributes",
        "shipping_address",
        "shipping_carrier_code",
        "shipping_method_code"
    )

    /**
     * One adapter serves both billing_address and shipping_address, since both hold the same
     * nullable Address type.
     */
    private val nullableAddressAdapter: JsonAdapter<SaveShipmentDataRequestModel.AddressInformation.Address?> =
        moshi.adapter(
            SaveShipmentDataRequestModel.AddressInformation.Address::class.java,
            emptySet(),
            "billingAddress"
        )

    /**
     * Typed non-null, so fromJson rejects a JSON null for this key instead of storing it.
     */
    private val extensionAttributesAdapter: JsonAdapter<SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes> =
        moshi.adapter(
            SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes::class.java,
            emptySet(),
            "extensionAttributes"
        )

    /**
     * Shared by shipping_carrier_code and shipping_method_code, and both accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shippingCarrierCode")

    /**
     * Holds the default-argument constructor, filled on the first read that lacks a key.
     * Concurrent first reads may each repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SaveShipmentDataRequestModel.AddressInformation>? = null

    override fun fromJson(reader: JsonReader): SaveShipmentDataRequestModel.AddressInformation {
        // Each bit still set marks a field that was absent and takes its default value
        var mask = -1
        var billingAddress: SaveShipmentDataRequestModel.AddressInformation.Address? = null
        var extensionAttributes: SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes? = null
        var shippingAddress: SaveShipmentDataRequestModel.AddressInformation.Address? = null
        var shippingCarrierCode: String? = null
        var shippingMethodCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gets -1, and both the key and its value are skipped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { billingAddress = nullableAddressAdapter.fromJson(reader); mask = mask and 0x00000001.inv() }
                1 -> {
                    extensionAttributes = extensionAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> { shippingAddress = nullableAddressAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { shippingCarrierCode = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { shippingMethodCode = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, so it is reached only when all five keys were
        // seen. For example, an object missing shipping_method_code keeps 0x10 set, giving -16 and
        // the reflective path. Here extensionAttributes cannot be null, because its branch throws
        // on null.
        return if (mask == -32) {
            SaveShipmentDataRequestModel.AddressInformation(
                billingAddress = billingAddress,
                extensionAttributes = extensionAttributes!!,
                shippingAddress = shippingAddress,
                shippingCarrierCode = shippingCarrierCode,
                shippingMethodCode = shippingMethodCode
            )
        } else {
            // The constructor takes the five properties, then the int mask and a
            // DefaultConstructorMarker passed as null. The mask marks which parameters take their
            // declared defaults.
            val ctor = constructorRef ?: SaveShipmentDataRequestModel.AddressInformation::class.java
                .getDeclaredConstructor(
                    SaveShipmentDataRequestModel.AddressInformation.Address::class.java,
                    SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes::class.java,
                    SaveShipmentDataRequestModel.AddressInformation.Address::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            ctor.newInstance(billingAddress, extensionAttributes, shippingAddress, shippingCarrierCode, shippingMethodCode, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaveShipmentDataRequestModel.AddressInformation?) {
        // A null value fails with a NullPointerException, so callers needing null support wrap
        // this adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        value_!!
        // Whether a null-valued key is actually emitted depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("billing_address")
        nullableAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("extension_attributes")
        extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("shipping_address")
        nullableAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("shipping_carrier_code")
        nullableStringAdapter.toJson(writer, value_.shippingCarrierCode)
        writer.name("shipping_method_code")
        nullableStringAdapter.toJson(writer, value_.shippingMethodCode)
        writer.endObject()
    }
}
