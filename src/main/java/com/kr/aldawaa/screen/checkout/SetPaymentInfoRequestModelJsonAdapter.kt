/*
 * Converts SetPaymentInfoRequestModel to and from JSON with Moshi, passing cartId to an Int
 * adapter and the nested object to the PaymentMethod adapter. fromJson records in a bit mask which
 * keys it saw and picks a constructor from that mask, so absent keys fall back to the Kotlin
 * defaults. toJson writes both keys on each call.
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

class SetPaymentInfoRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetPaymentInfoRequestModel>() {
    /**
     * The order here sets the indexes: selectName returns 0 for cartId and 1 for paymentMethod,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "paymentMethod")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet<Annotation>(),
        "cartId"
    )
    private val paymentMethodAdapter: JsonAdapter<SetPaymentInfoRequestModel.PaymentMethod> =
        moshi.adapter<SetPaymentInfoRequestModel.PaymentMethod>(
            SetPaymentInfoRequestModel.PaymentMethod::class.java,
            emptySet<Annotation>(),
            "paymentMethod"
        )

    /**
     * Holds the default-argument constructor once a read has looked it up; volatile so a stored
     * reference is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SetPaymentInfoRequestModel>? = null


    override fun toString(): String =
        StringBuilder(48).append("GeneratedJsonAdapter(")
            .append("SetPaymentInfoRequestModel").append(')').toString()


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SetPaymentInfoRequestModel {
        var cartId: Int = 0
        reader.beginObject()
        // Starts with every bit set; bit 0 is cleared once cartId is read and bit 1 once
        // paymentMethod is read.
        var mask0: Int = -1
        var paymentMethod: SetPaymentInfoRequestModel.PaymentMethod? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // in the payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cartId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cartId",
                        "cartId",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    paymentMethod = this.paymentMethodAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 has both low bits cleared, meaning both keys were present, so the plain constructor
        // runs; with only cartId read the mask is -2 and the else branch runs.
        if (mask0 == -4) {
            return SetPaymentInfoRequestModel(cartId, paymentMethod!!)
        } else {
            var localConstructor: Constructor<SetPaymentInfoRequestModel>? = constructorRef
            if (localConstructor == null) {
                localConstructor = SetPaymentInfoRequestModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    SetPaymentInfoRequestModel.PaymentMethod::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Kotlin's default-argument constructor takes the mask as its extra Int: a still-set
            // bit selects the declared default, e.g. mask -2 gives paymentMethod = PaymentMethod()
            // and ignores the null passed here.
            return localConstructor!!.newInstance(cartId, paymentMethod, mask0, null)
        }
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SetPaymentInfoRequestModel?) {
        // A null value throws here with this message instead of writing JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cartId")
        this.intAdapter.toJson(writer, value!!.cartId)
        writer.name("paymentMethod")
        this.paymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }
}
