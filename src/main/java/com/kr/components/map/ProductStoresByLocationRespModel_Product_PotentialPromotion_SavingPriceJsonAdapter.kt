/*
 * Converts JSON objects to and from SavingPrice values and reads the same four keys as the
 * PricePromotion adapter: currencyIso, formattedValue, priceType and value. Keys seen during
 * fromJson clear bits in a mask. A fully cleared low nibble selects the direct constructor; any
 * set bit routes through a cached reflective constructor that applies defaults. toJson emits the
 * four names in fixed order.
 */
package com.kr.components.map

import com.kr.components.map.ProductStoresByLocationRespModel.Product.PotentialPromotion.SavingPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import kotlin.collections.emptySet

public class ProductStoresByLocationRespModel_Product_PotentialPromotion_SavingPriceJsonAdapter(moshi: Moshi) : JsonAdapter<SavingPrice>() {
    /**
     * Cached after the first reflective lookup so later partial objects skip
     * getDeclaredConstructor; volatile publishes the reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SavingPrice>? = null

    /**
     * Index order here drives the when branches, the mask bits and the newInstance argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencyIso", "formattedValue",
            "priceType", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencyIso")

    /**
     * The boxed Double type allows a JSON null for "value"; a primitive would not hold null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "value")

    override fun toString(): String =
            "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Product.PotentialPromotion.SavingPrice)"

    public override fun fromJson(reader: JsonReader): SavingPrice {
        var currencyIso: String? = null
        var formattedValue: String? = null
        var priceType: String? = null
        var value_: Double? = null
        // A cleared bit marks a property read from JSON; set bits keep the constructor default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Matched names are consumed by selectName before the value adapter runs; an unmatched
            // name returns -1 and is left for skipName. Repeated keys overwrite earlier values.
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
        // All four keys present gives exactly 0xfffffff0. For example, when "value" is missing,
        // bit 3 stays set, mask0 is 0xfffffff8 and the else branch supplies the default for value.
        if (mask0 == 0xfffffff0.toInt()) {
            return SavingPrice(
                    currencyIso = currencyIso,
                    formattedValue = formattedValue,
                    priceType = priceType,
                    value = value_
            )
        } else {
            // Use the synthetic defaults constructor so that missing properties keep their defaults.
            val localConstructor: Constructor<SavingPrice> = this.constructorRef
                    ?: SavingPrice::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Double::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Argument order must match the types passed to getDeclaredConstructor: four
            // properties, then the Int mask, then the marker slot filled with null.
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
     * Writes the same names fromJson accepts, so output from this method can be read back by it.
     */
    public override fun toJson(writer: JsonWriter, value: SavingPrice?) {
        // Callers needing null output use the nullSafe() wrapper, as the message says.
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
