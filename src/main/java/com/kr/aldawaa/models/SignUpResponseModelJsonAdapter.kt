/*
 * Reads and writes SignUpResponseModel as JSON with Moshi, using a fixed key table and one
 * delegate adapter per value type. fromJson walks the object key by key and stores each value in a
 * nullable local. It builds the model only after the object closes, so any key that never appeared
 * is reported as missing. An unknown key is skipped, and an explicit JSON null for a known key
 * fails at once. toJson writes all seven keys back in the same order as the table.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponseModel>() {

    /**
     * The order here fixes the index that selectName returns, so "token" is 0 and "customer" is 6;
     * the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "cart_id",
        "firebase_token",
        "device_active",
        "cart_count",
        "activation_code",
        "customer"
    )

    /**
     * One String adapter serves token, cart_id, firebase_token and activation_code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    /**
     * The primitive Boolean and Int types are used because deviceActive and cartCount are
     * non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "deviceActive")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "cartCount")
    private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java, emptySet(), "customer")

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("SignUpResponseModel")
            append(')')
        }
    }

    /**
     * Each local stays null until its key is read. If a key appears twice, the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): SignUpResponseModel {
        var token: String? = null
        var cartId: String?  = null
        var firebaseToken: String? = null
        var deviceActive: Boolean? = null
        var cartCount: Int? = null
        var activationCode: String? = null
        var customer: Customer? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For {"token": null}, fromJson returns null, so the elvis throws
                    // unexpectedNull naming both the property and the JSON key.
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    cartId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartID", "cart_id", reader)
                }
                2 -> {
                    firebaseToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firebaseToken", "firebase_token", reader)
                }
                3 -> {
                    deviceActive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceActive", "device_active", reader)
                }
                4 -> {
                    cartCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartCount", "cart_count", reader)
                }
                5 -> {
                    activationCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activationCode", "activation_code", reader)
                }
                6 -> {
                    customer = customerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customer", "customer", reader)
                }
                -1 -> {
                    // selectName gives -1 for a key not in options, so both the name and its value
                    // are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For a body that lacks "cart_count", cartCount is still null here, so missingProperty is
        // thrown for cartCount/cart_count.
        return SignUpResponseModel(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            cartID = cartId ?: throw Util.missingProperty("cartID", "cart_id", reader),
            firebaseToken = firebaseToken ?: throw Util.missingProperty("firebaseToken", "firebase_token", reader),
            deviceActive = deviceActive ?: throw Util.missingProperty("deviceActive", "device_active", reader),
            cartCount = cartCount ?: throw Util.missingProperty("cartCount", "cart_count", reader),
            activationCode = activationCode ?: throw Util.missingProperty("activationCode", "activation_code", reader),
            customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
        )
    }

    /**
     * A null model is rejected, not written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written on each call, and nested customer data goes through
        // customerAdapter.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("cart_id")
        stringAdapter.toJson(writer, value_.cartID)
        writer.name("firebase_token")
        stringAdapter.toJson(writer, value_.firebaseToken)
        writer.name("device_active")
        booleanAdapter.toJson(writer, value_.deviceActive)
        writer.name("cart_count")
        intAdapter.toJson(writer, value_.cartCount)
        writer.name("activation_code")
        stringAdapter.toJson(writer, value_.activationCode)
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)

        writer.endObject()
    }

}
