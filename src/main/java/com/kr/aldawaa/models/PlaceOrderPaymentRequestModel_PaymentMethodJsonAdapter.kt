/*
 * Converts PlaceOrderPaymentRequestModel.PaymentMethod to and from a JSON object with a single
 * method key. fromJson clears bit 0 of a mask when method is present and then calls the
 * constructor directly. When method is absent, it passes the mask to a reflective constructor
 * cached in constructorRef so that the property's default applies. toJson always writes the method
 * key.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PlaceOrderPaymentRequestModel_PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceOrderPaymentRequestModel.PaymentMethod>() {

    private val options: JsonReader.Options = JsonReader.Options.of("method")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "method")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
        append("PlaceOrderPaymentRequestModel.PaymentMethod")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PlaceOrderPaymentRequestModel.PaymentMethod {
        var method: String? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            // Index 0 is method, and -1 means the name is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    method = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With method present, the mask is -1 with bit 0 cleared, which is 0xfffffffe. An empty
        // object {} leaves the mask at -1 and takes the reflective path. An explicit {"method":
        // null} still clears the bit, giving a null method instead of the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PlaceOrderPaymentRequestModel.PaymentMethod(
                method = method
            )
        } else {
            // We use the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PlaceOrderPaymentRequestModel.PaymentMethod::class.java.getDeclaredConstructor(String::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).
                also { this.constructorRef = it }

            // Mask bit 0 still set asks the constructor to use method's default value, and the
            // final null fills the marker parameter.
            localConstructor.newInstance(
                method,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaceOrderPaymentRequestModel.PaymentMethod?) {
        // A null value is refused here; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }

    /**
     * The constructor is cached after the first lookup, so later reads that lack method skip the
     * reflective search.
     */
    @Volatile
    private var constructorRef:
    Constructor<PlaceOrderPaymentRequestModel.PaymentMethod>? = null
}
