/*
 * Reads and writes the Coupon JSON object, mapping Code and CouponType through a nullable String
 * adapter and Value through a nullable Double adapter. fromJson uses the same scheme as the
 * PaymentInfo adapter. It records present keys in a bit mask, then calls either the plain
 * constructor or a cached, reflectively found defaults constructor.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentMethodResponseModel2_Data_PaymentInfo_CouponJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon>() {
    /**
     * Index 0 is Code, 1 is CouponType and 2 is Value; the mask bits in fromJson follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Code", "CouponType", "Value")

    /**
     * Serves both Code and CouponType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType
            , emptySet(), "value")

    @Volatile
    private var constructorRef:
            Constructor<CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon>? = null

    /**
     * Capacity 77 is 21 for the prefix, 55 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(")
        append("CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon").append(')')
    }

    override fun fromJson(reader: JsonReader): CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon {
        var code: String? = null
        var couponType: String? = null
        var value: Double? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe equals 1.inv() and clears bit 0; the next two constants clear
                    // bits 1 and 2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    couponType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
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
        // 0xfffffff8 equals 7.inv(), so all three keys were seen. Example: if only Code is
        // present, mask0 stays 0xfffffffe, and the defaults constructor fills couponType and
        // value.
        if (mask0 == 0xfffffff8.toInt()) {
            return CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon(code, couponType, value)
        }
        val localConstructor: Constructor<CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon> =
                constructorRef ?:
                CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon::class.java.getDeclaredConstructor(String::class.java, String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
        // Absent fields arrive as null, and their set mask bits make the constructor use declared
        // defaults instead; the trailing null is the marker argument.
        return localConstructor.newInstance(code, couponType, value, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon?,
    ) {
        // Writing a null Coupon requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("CouponType")
        nullableStringAdapter.toJson(writer, value_.couponType)
        writer.name("Value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
