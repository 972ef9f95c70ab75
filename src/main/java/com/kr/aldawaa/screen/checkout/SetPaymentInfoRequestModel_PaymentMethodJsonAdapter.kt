/*
 * Reads and writes the nested payment method object with Moshi, using a String adapter for its
 * single method key. fromJson tracks with one mask bit whether method appeared and, if it did not,
 * builds through the default-argument constructor; toJson always writes the key.
 */
package com.kr.aldawaa.screen.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Objects

class SetPaymentInfoRequestModel_PaymentMethodJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetPaymentInfoRequestModel.PaymentMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("method")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "method"
    )

    /**
     * Holds the looked-up default-argument constructor; volatile so a stored reference is visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SetPaymentInfoRequestModel.PaymentMethod>? = null


    override fun toString(): String =
        StringBuilder(62).append("GeneratedJsonAdapter(")
            .append("SetPaymentInfoRequestModel.PaymentMethod").append(')').toString()


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SetPaymentInfoRequestModel.PaymentMethod {
        var method: String? = null
        reader.beginObject()
        // All bits start set; bit 0 is cleared when method is read, so -2 means the key was
        // present.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for method throws instead of being stored.
                    method = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "method",
                        "method",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return SetPaymentInfoRequestModel.PaymentMethod(method!!)
        } else {
            var localConstructor: Constructor<SetPaymentInfoRequestModel.PaymentMethod>? =
                constructorRef
            if (localConstructor == null) {
                localConstructor =
                    SetPaymentInfoRequestModel.PaymentMethod::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            // Example: reading {} leaves mask0 at -1, so bit 0 stays set and the constructor
            // applies the default, giving method = "".
            return localConstructor.newInstance(method, mask0, null)
        }
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SetPaymentInfoRequestModel.PaymentMethod?) {
        // Passing null throws with this message; callers that need null output must wrap the
        // adapter with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("method")
        this.stringAdapter.toJson(writer, value!!.method)
        writer.endObject()
    }
}
