/*
 * Converts the PaymentInfo JSON object to and from its Kotlin model with Moshi: one adapter
 * handles every Double field, and the nested Coupon and Qitaf objects go to their own delegate
 * adapters. fromJson fills local variables and records in a bit mask which of the ten keys
 * appeared. It then calls the constructor directly, or reflectively calls the defaults
 * constructor, which is cached in a volatile field shared by all calls. toJson writes the ten
 * fields back in a fixed order.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentMethodResponseModel2_Data_PaymentInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CuraPaymentMethodResponseModel2.Data.PaymentInfo>() {
    /**
     * Key order fixes the indices selectName returns, from 0 for Amount to 9 for CuraDiscount; the
     * when branches and mask bits in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Amount",
            "Arbhy",
            "Coupon", "Qitaf", "Total", "Vat", "VatValue",
            "TotalDiscountPercentage", "CuraTotal",
            "CuraDiscount")

    /**
     * Shared by all eight Double fields; a JSON null yields null instead of an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType
            , emptySet(), "amount")

    private val nullableCouponAdapter:
            JsonAdapter<CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon?> =
        moshi.adapter(CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon::class.java,
            emptySet(), "coupon")

    private val nullableQitafAdapter:
            JsonAdapter<CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf?> =
        moshi.adapter(CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf::class.java,
                emptySet(), "qitaf")

    @Volatile
    private var constructorRef:
            Constructor<CuraPaymentMethodResponseModel2.Data.PaymentInfo>? = null

    /**
     * Capacity 70 is the exact length: 21 for the prefix, 48 for the type name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("CuraPaymentMethodResponseModel2.Data.PaymentInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CuraPaymentMethodResponseModel2.Data.PaymentInfo {
        var amount: Double? = null
        var arbhy: Double? = null
        var coupon: CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon? = null
        var qitaf: CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf? = null
        var total: Double? = null
        var vat: Double? = null
        var vatValue: Double? = null
        var totalDiscountPercentage: Double? = null
        var curaTotal: Double? = null
        var curaDiscount: Double? = null
        // All bits start set; reading the key at options index i clears bit i, so a set bit among
        // the low ten marks a missing key. A key sent as explicit null still clears its bit, so
        // null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    arbhy = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    coupon = nullableCouponAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    qitaf = nullableQitafAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    total = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    vat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    vatValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    totalDiscountPercentage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    curaTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    curaDiscount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 1023.inv() has only the low ten bits cleared, meaning every key was present, so no
        // defaults are needed.
        if (mask0 == 1023.inv()) {
            return CuraPaymentMethodResponseModel2.Data.PaymentInfo(
                amount, arbhy, coupon, qitaf, total, vat,
                vatValue, totalDiscountPercentage, curaTotal, curaDiscount
            )
        }
        // The ten field types in declaration order, followed by the Int mask and the marker type,
        // select Kotlin's defaults constructor.
        val localConstructor: Constructor<CuraPaymentMethodResponseModel2.Data.PaymentInfo> =
                constructorRef ?:
                    (CuraPaymentMethodResponseModel2.Data.PaymentInfo::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        CuraPaymentMethodResponseModel2.Data.PaymentInfo.Coupon::class
                            .java,
                        CuraPaymentMethodResponseModel2.Data.PaymentInfo.Qitaf::class
                            .java,
                        Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it })
        // Example: JSON holding only Amount and Total clears bits 0 and 4, leaving 1006 (1023 − 1
        // − 16) in the low ten bits, so the other eight parameters take their defaults; the final
        // null fills the marker slot.
        return localConstructor.newInstance(
            amount, arbhy, coupon, qitaf, total, vat,
            vatValue, totalDiscountPercentage, curaTotal, curaDiscount,
            mask0, null
        )
    }

    /**
     * A null model is rejected rather than written as JSON null; nullSafe() adds that handling.
     */
    override fun toJson(writer: JsonWriter, value_: CuraPaymentMethodResponseModel2.Data.PaymentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the writer, whose serializeNulls setting decides whether
        // they appear.
        writer.beginObject()
        writer.name("Amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("Arbhy")
        nullableDoubleAdapter.toJson(writer, value_.arbhy)
        writer.name("Coupon")
        nullableCouponAdapter.toJson(writer, value_.coupon)
        writer.name("Qitaf")
        nullableQitafAdapter.toJson(writer, value_.qitaf)
        writer.name("Total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("Vat")
        nullableDoubleAdapter.toJson(writer, value_.vat)
        writer.name("VatValue")
        nullableDoubleAdapter.toJson(writer, value_.vatValue)
        writer.name("TotalDiscountPercentage")
        nullableDoubleAdapter.toJson(writer, value_.totalDiscountPercentage)
        writer.name("CuraTotal")
        nullableDoubleAdapter.toJson(writer, value_.curaTotal)
        writer.name("CuraDiscount")
        nullableDoubleAdapter.toJson(writer, value_.curaTotalDiscountValue)
        writer.endObject()
    }
}
