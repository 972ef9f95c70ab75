/*
 * Reads and writes the Qitaf JSON object. Amount and MobileNumber use non-null adapters, while OTP
 * may hold any JSON value. Unlike the other two adapters, fromJson throws when Amount or
 * MobileNumber is an explicit JSON null. A missing key only leaves its mask bit set and sends
 * construction down the reflective defaults-constructor path, which is cached in a volatile field.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentMethodResponseModel2_Data_PaymentInfo_QitafJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Amount", "MobileNumber", "OTP")

    /**
     * This adapter is non-null: a JSON null reaches the unexpectedNull throw in fromJson instead
     * of being stored.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "mobileNumber")

    /**
     * Accepts any JSON value, which Moshi returns as a Map, List, String, Double, Boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "oTP")

    @Volatile
    private var constructorRef:
            Constructor<CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf>? = null

    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(")
        append("CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf").append(')')
    }

    override fun fromJson(reader: JsonReader): CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf {
        // Starts at 0.0 rather than null so that the defaults constructor, whose first parameter
        // is a primitive double, still receives a number when Amount is absent.
        var amount: Double? = 0.0
        var mobileNumber: String? = null
        var oTP: Any? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull builds an exception naming the property, its JSON key and the
                    // reader's position.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "Amount",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileNumber",
                        "MobileNumber", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    oTP = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this branch means both non-null branches ran without throwing, so amount and
        // mobileNumber hold real values.
        if (mask0 == 0xfffffff8.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            return CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf(
                amount = amount ?: 0.0,
                mobileNumber = mobileNumber!!,
                oTP = oTP
            )
        }

// Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf> =
                this.constructorRef ?:
                CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf::class.java.getDeclaredConstructor(
                        Double::class.javaPrimitiveType, String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults. Example: JSON
        // with only MobileNumber leaves bits 0 and 2 set, so amount and oTP take their declared
        // defaults.
        return localConstructor.newInstance(
            amount, mobileNumber, oTP,
            mask0,
            null
        )
    }

    /**
     * A null Qitaf is rejected; wrap with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Amount")
        // Amount and MobileNumber go through non-null adapters; OTP is written according to
        // whatever runtime type it holds.
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("MobileNumber")
        stringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("OTP")
        nullableAnyAdapter.toJson(writer, value_.oTP)
        writer.endObject()
    }
}
