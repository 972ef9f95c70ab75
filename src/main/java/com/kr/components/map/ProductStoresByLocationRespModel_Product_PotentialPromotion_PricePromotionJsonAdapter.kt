/*
 * Converts JSON objects to and from PricePromotion values, which have three string properties and
 * a boxed Double. fromJson records in a four-bit mask which keys appeared. It calls the primary
 * constructor when all four appeared, and otherwise uses a cached reflective constructor that
 * fills in defaults. toJson writes the four names in options order.
 */
package com.kr.components.map

import com.kr.components.map.ProductStoresByLocationRespModel.Product.PotentialPromotion.PricePromotion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import kotlin.collections.emptySet

public class ProductStoresByLocationRespModel_Product_PotentialPromotion_PricePromotionJsonAdapter(moshi: Moshi) : JsonAdapter<PricePromotion>() {
    /**
     * Filled on the first fromJson call that finds a key missing and reused afterwards; volatile
     * so the stored reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PricePromotion>? = null

    /**
     * Positions 0 to 3 here are the selectName results, the mask bit numbers and the constructor
     * argument order, so they must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencyIso", "formattedValue",
            "priceType", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencyIso")

    /**
     * The boxed Double type lets JSON null decode to null for "value" instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "value")

    override fun toString(): String =
            "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Product.PotentialPromotion.PricePromotion)"

    public override fun fromJson(reader: JsonReader): PricePromotion {
        var currencyIso: String? = null
        var formattedValue: String? = null
        var priceType: String? = null
        var value_: Double? = null
        // A cleared bit marks a property read from JSON; set bits keep the constructor default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not one of the four and has not been consumed, so
            // both skipName and skipValue are needed to step past the pair.
            when (reader.selectName(options)) {
                0 -> {
                    currencyIso = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    formattedValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    priceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    value_ = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with bits 0 to 3 cleared, meaning all four keys appeared. If
        // "priceType" is absent, bit 2 stays set, mask0 is 0xfffffff4 and the constructor's
        // default supplies priceType.
        if (mask0 == 0xfffffff0.toInt()) {
            return PricePromotion(
                    currencyIso = currencyIso,
                    formattedValue = formattedValue,
                    priceType = priceType,
                    value = value_
            )
        } else {
            // Use the synthetic defaults constructor so that missing properties keep their defaults.
            val localConstructor: Constructor<PricePromotion> = this.constructorRef
                    ?: PricePromotion::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Double::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // For each set bit, the constructor uses its default and ignores the null passed here
            // in that position. A key given as explicit JSON null has a cleared bit, so its null
            // is kept.
            return localConstructor.newInstance(
                    currencyIso,
                    formattedValue,
                    priceType,
                    value_,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Passes each value, null included, to the matching adapter; whether a null appears in the
     * output follows the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: PricePromotion?) {
        // Null is refused rather than written; the nullSafe() wrapper handles null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currencyIso")
        nullableStringAdapter.toJson(writer, value.currencyIso)
        writer.name("formattedValue")
        nullableStringAdapter.toJson(writer, value.formattedValue)
        writer.name("priceType")
        nullableStringAdapter.toJson(writer, value.priceType)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
