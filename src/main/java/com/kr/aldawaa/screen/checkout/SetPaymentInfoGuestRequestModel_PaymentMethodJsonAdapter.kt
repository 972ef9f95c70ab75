/*
 * Converts the nested PaymentMethod to and from a JSON object with one key. fromJson skips unknown
 * keys, rejects an explicit null method, and records in mask0 whether method was read. If method
 * was read, the plain constructor builds the result. If not, the cached constructor that takes a
 * mask is called so that method gets its default value.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.screen.checkout.SetPaymentInfoGuestRequestModel.PaymentMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetPaymentInfoGuestRequestModel_PaymentMethodJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMethod>() {

    /**
     * This has only one entry, so selectName returns 0 for method and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "method")

    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SetPaymentInfoGuestRequestModel.PaymentMethod)"

    override fun fromJson(reader: JsonReader): PaymentMethod {
        var method: String? = null
        // Bit 1 stays set while method has not been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
                        "method", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -2, which means method was present.
        if (mask0 == -2) {
            return PaymentMethod(method as String)
        } else {
            // Looked up once and then cached in constructorRef; if two threads make their first
            // call at once, both may do the lookup, with the same result.
            val localConstructor: Constructor<PaymentMethod> = this.constructorRef ?:
                PaymentMethod::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
            // mask0 is still -1 here, so the constructor ignores the null method and uses the
            // default, and the last null fills the marker parameter.
            return localConstructor.newInstance(method, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
        // Only non-null values are handled; nullable ones must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
