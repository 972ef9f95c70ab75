/*
 * Converts PlaceOrderPaymentRequestModel to and from a JSON object with the keys email,
 * paymentMethod, registrationId and billing_address. Each value is handed to a nullable adapter
 * taken from the shared Moshi instance. Reading walks the object, keeps each recognised value in a
 * local variable, and records in a bitmask which defaulted properties were present. When every
 * such property was seen, the constructor is called directly. Otherwise a reflective constructor
 * that takes the mask is looked up once, cached in constructorRef and reused. Writing emits all
 * four keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PlaceOrderPaymentRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceOrderPaymentRequestModel>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must match this order. The key billing_address feeds the billingAddress property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "paymentMethod",
        "registrationId", "billing_address")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "email")

    /**
     * Nested paymentMethod objects are read and written by whatever adapter Moshi resolves for the
     * PaymentMethod type.
     */
    private val nullablePaymentMethodAdapter: JsonAdapter<PlaceOrderPaymentRequestModel.PaymentMethod?> =
        moshi.adapter(PlaceOrderPaymentRequestModel.PaymentMethod::class.java, setOf(),
        "paymentMethod")

    private val nullableAddressAdapter: JsonAdapter<SaveShipmentDataRequestModel.AddressInformation.Address?> =
        moshi.adapter(SaveShipmentDataRequestModel.AddressInformation.Address::class.java,
            setOf(), "billingAddress")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("PlaceOrderPaymentRequestModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PlaceOrderPaymentRequestModel {
        var paymentMethod: PlaceOrderPaymentRequestModel.PaymentMethod? = null
        var billingAddress: SaveShipmentDataRequestModel.AddressInformation.Address? = null
        var email: String? = null
        var registrationId: String? = null
        reader.beginObject()
        // The mask starts with all bits set, and each recognised key clears its bit. A key that is
        // present with a JSON null still clears its bit, so that property becomes null rather than
        // taking its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    paymentMethod = nullablePaymentMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    registrationId = nullableStringAdapter.fromJson(reader)
                    // No default value for this parameter, so no mask bit
                }
                3 -> {
                    billingAddress = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0, 1 and 3 belong to email, paymentMethod and billingAddress, and bit 2 is never
        // cleared. Example: with all three keys present, -1 minus 0x1, 0x2 and 0x8 gives
        // 0xfffffff4, so the direct call runs. With paymentMethod missing the mask is 0xfffffff6,
        // and the mask path is taken.
        return if (mask0 == 0xfffffff4.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PlaceOrderPaymentRequestModel(
                email = email,
                paymentMethod = paymentMethod,
                registrationId = registrationId,
                billingAddress = billingAddress
            )
        } else {
            // We use the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PlaceOrderPaymentRequestModel::class.java.getDeclaredConstructor(String::class.java,
                PlaceOrderPaymentRequestModel.PaymentMethod::class.java, String::class.java,
                SaveShipmentDataRequestModel.AddressInformation.Address::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).
                also { this.constructorRef = it }

            // The mask tells this constructor which arguments to replace with their defaults, and
            // the trailing null fills the marker parameter in its signature.
            localConstructor.newInstance(
                email,
                paymentMethod,
                registrationId,
                billingAddress,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaceOrderPaymentRequestModel?) {
        // A null model is rejected rather than written as JSON null, so callers that need null
        // must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null. The nullable adapters write null, and
        // whether the key is kept depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("paymentMethod")
        nullablePaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("registrationId")
        nullableStringAdapter.toJson(writer, value_.registrationId)
        writer.name("billing_address")
        nullableAddressAdapter.toJson(writer, value_.billingAddress)
        writer.endObject()
    }

    /**
     * This is filled on the first read that lacks a defaulted key. It is volatile so other threads
     * see the cached constructor, and a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef:
    Constructor<PlaceOrderPaymentRequestModel>? = null
}
