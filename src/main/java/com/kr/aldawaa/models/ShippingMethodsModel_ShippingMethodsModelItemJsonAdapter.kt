/*
 * Converts a shipping-method item between JSON and objects with Moshi, mapping ten snake_case keys
 * onto constructor parameters. fromJson walks the object once, keeps each recognised value in a
 * local and clears one mask bit for each key it sees. If every key appeared, it calls the
 * constructor directly. Otherwise it calls the synthetic defaults constructor, looked up once by
 * reflection and cached in constructorRef. toJson writes all ten keys back in the same fixed
 * order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [ShippingMethodsModel.ShippingMethodsModelItem].
 */
class ShippingMethodsModel_ShippingMethodsModelItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodsModel.ShippingMethodsModelItem>() {

    /**
     * selectName returns a key's index in this list, so this order fixes both the case numbers in
     * fromJson and the mask bit each key clears; for example, "carrier_code" is index 3 and clears
     * bit 3.
     */
    private val options = JsonReader.Options.of(
        "amount",
        "available",
        "base_amount",
        "carrier_code",
        "carrier_title",
        "error_message",
        "method_code",
        "method_title",
        "price_excl_tax",
        "price_incl_tax"
    )

    /**
     * Each adapter is shared by every key of its type; values read through the non-null adapters
     * are checked for null right after each read in fromJson.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "available")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carrierCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorMessage")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<ShippingMethodsModel.ShippingMethodsModelItem>? = null

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(").append("ShippingMethodsModel.ShippingMethodsModelItem").append(')') }

    /**
     * Unknown keys are skipped and a repeated key overwrites the earlier value; JSON null for
     * available, carrier_code, carrier_title or method_title throws through Util.unexpectedNull,
     * which names both the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): ShippingMethodsModel.ShippingMethodsModelItem {
        var amount: Double? = null
        var available: Boolean? = false
        var baseAmount: Double? = null
        var carrierCode: String? = null
        var carrierTitle: String? = null
        var errorMessage: String? = null
        var methodCode: String? = null
        var methodTitle: String? = null
        var priceExclTax: Double? = null
        var priceInclTax: Double? = null
        // All 32 bits start set, and each key read clears its own bit, from bit 0 for "amount" to
        // bit 9 for "price_incl_tax"; any of the low ten bits still set marks a parameter absent
        // from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    available = booleanAdapter.fromJson(reader)
                    if (available == null) throw Util.unexpectedNull("available", "available", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    baseAmount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    carrierCode = stringAdapter.fromJson(reader)
                    if (carrierCode == null) throw Util.unexpectedNull("carrierCode", "carrier_code", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    carrierTitle = stringAdapter.fromJson(reader)
                    if (carrierTitle == null) throw Util.unexpectedNull("carrierTitle", "carrier_title", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    methodCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    methodTitle = stringAdapter.fromJson(reader)
                    if (methodTitle == null) throw Util.unexpectedNull("methodTitle", "method_title", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    priceExclTax = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    priceInclTax = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly the low ten bits clear, so every key was present and no defaults
        // are needed. For example, JSON holding only "available" and "carrier_code" leaves the
        // mask at 0xfffffff5, which fails this test.
        if (mask == 0xfffffc00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ShippingMethodsModel.ShippingMethodsModelItem(
                amount,
                available!!,
                baseAmount,
                carrierCode as String,
                carrierTitle as String,
                errorMessage,
                methodCode,
                methodTitle as String,
                priceExclTax,
                priceInclTax
            )
        }
        // On this path the synthetic constructor receives the mask after the regular arguments and
        // fills each parameter whose bit is still set from its Kotlin default, ignoring the
        // placeholder passed for it.
        var c = constructorRef
        if (c == null) {
            c = ShippingMethodsModel.ShippingMethodsModelItem::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = c
        }
        return c.newInstance(
            amount,
            available,
            baseAmount,
            carrierCode,
            carrierTitle,
            errorMessage,
            methodCode,
            methodTitle,
            priceExclTax,
            priceInclTax,
            false,
            mask,
            null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; otherwise passes each property, null or
     * not, to the same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingMethodsModel.ShippingMethodsModelItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("base_amount")
        nullableDoubleAdapter.toJson(writer, value_.baseAmount)
        writer.name("carrier_code")
        stringAdapter.toJson(writer, value_.carrierCode)
        writer.name("carrier_title")
        stringAdapter.toJson(writer, value_.carrierTitle)
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("method_code")
        nullableStringAdapter.toJson(writer, value_.methodCode)
        writer.name("method_title")
        stringAdapter.toJson(writer, value_.methodTitle)
        writer.name("price_excl_tax")
        nullableDoubleAdapter.toJson(writer, value_.priceExclTax)
        writer.name("price_incl_tax")
        nullableDoubleAdapter.toJson(writer, value_.priceInclTax)
        writer.endObject()
    }
}
