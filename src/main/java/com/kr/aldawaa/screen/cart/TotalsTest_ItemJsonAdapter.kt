/*
 * Converts JSON objects with twenty-two snake_case keys to and from TotalsTest.Item using Moshi's
 * streaming reader and writer. fromJson matches each key against a prebuilt options table and
 * decodes its value with one of five delegate adapters, which are fetched once from the Moshi
 * instance. It also records in a bitmask which keys appeared. When every key was seen it calls the
 * ordinary constructor; otherwise it calls the Kotlin defaults constructor, found once by
 * reflection and cached, so that absent properties take their declared defaults. toJson writes all
 * twenty-two keys in the same fixed order.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [TotalsTest.Item].
 *
 * Each property read from JSON clears its bit in the defaults mask; if any bit stays set,
 * the synthetic defaults constructor is used so Kotlin default values apply.
 */
internal class TotalsTest_ItemJsonAdapter(moshi: Moshi)
    : JsonAdapter<TotalsTest.Item>() {

    /**
     * This is the mask value once all 22 keys have been read. -4194304 is -(2^22), which has every
     * bit set except the low 22, one bit per property, so starting from -1 and clearing bits 0
     * through 21 lands exactly on it.
     */
    private val baControlMask: Int = -4194304

    /**
     * Each index in this table is both the case label in fromJson and the bit position in the
     * mask. Adding, removing or reordering a key means updating the when branches, the bit values,
     * baControlMask and the constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("base_discount_amount", "base_price", "base_price_incl_tax", "base_row_total", "base_row_total_incl_tax",
                    "base_tax_amount", "discount_amount", "discount_percent", "extension_attributes", "item_id",
                    "name", "options", "price", "price_incl_tax", "qty", "row_total",
                    "row_total_incl_tax", "row_total_with_discount", "tax_amount", "tax_percent", "weee_tax_applied", "weee_tax_applied_amount")

    /**
     * Each delegate adapter is shared by every property of its type; the name argument is only
     * passed to Moshi for diagnostics and does not tie the adapter to one property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "baseDiscountAmount")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "basePrice")
    private val nullableExtensionAttributesAdapter: JsonAdapter<TotalsTest.Item.ExtensionAttributes?> = moshi.adapter(TotalsTest.Item.ExtensionAttributes::class.java, emptySet(), "extensionAttributes")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Decodes whatever JSON value appears (object, array, string, number, boolean or null) into
     * maps, lists and plain values, and writes such values back; Moshi's object adapter reads JSON
     * numbers as Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "weeeTaxApplied")

    @Volatile private var constructorRef: Constructor<TotalsTest.Item>? = null

    override fun fromJson(reader: JsonReader): TotalsTest.Item {
        // Starts with every bit set, and a bit still set at the end marks a key that never
        // appeared, which gets its Kotlin default. A key present with an explicit JSON null still
        // clears its bit, so null is passed through while an absent key falls back to the default.
        var baDefaultsMask = -1
        // Every local starts as null, so a missing key contributes null to the argument list; on
        // the defaults path that null is replaced for any parameter whose bit is still set.
        var baseDiscountAmount: Int? = null
        var basePrice: Double? = null
        var basePriceInclTax: Double? = null
        var baseRowTotal: Double? = null
        var baseRowTotalInclTax: Double? = null
        var baseTaxAmount: Double? = null
        var discountAmount: Int? = null
        var discountPercent: Int? = null
        var extensionAttributes: TotalsTest.Item.ExtensionAttributes? = null
        var itemId: Int? = null
        var name: String? = null
        var itemOptions: String? = null
        var price: Double? = null
        var priceInclTax: Double? = null
        var qty: Int? = null
        var rowTotal: Double? = null
        var rowTotalInclTax: Double? = null
        var rowTotalWithDiscount: Int? = null
        var taxAmount: Double? = null
        var taxPercent: Int? = null
        var weeeTaxApplied: Any? = null
        var weeeTaxAppliedAmount: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key, or -1 for an unknown one. Unknown
            // keys and their values, nested objects included, are skipped, so extra fields do not
            // fail the parse.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Bit n matches option index n: index 0 clears 1 (bit 0) and index 21 below clears
                // 2097152 (bit 21). If a key repeats in the JSON, it is decoded again and the
                // later value wins, while its bit simply stays clear.
                0 -> { baseDiscountAmount = nullableIntAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 1.inv() }
                1 -> { basePrice = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 2.inv() }
                2 -> { basePriceInclTax = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 4.inv() }
                3 -> { baseRowTotal = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 8.inv() }
                4 -> { baseRowTotalInclTax = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 16.inv() }
                5 -> { baseTaxAmount = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 32.inv() }
                6 -> { discountAmount = nullableIntAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 64.inv() }
                7 -> { discountPercent = nullableIntAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 128.inv() }
                // Hands the nested object to whatever adapter Moshi resolved for
                // ExtensionAttributes, consuming it fully before the loop moves to the next key.
                8 -> { extensionAttributes = nullableExtensionAttributesAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 256.inv() }
                9 -> { itemId = nullableIntAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 512.inv() }
                10 -> { name = nullableStringAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 1024.inv() }
                11 -> { itemOptions = nullableStringAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 2048.inv() }
                12 -> { price = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 4096.inv() }
                13 -> { priceInclTax = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 8192.inv() }
                14 -> { qty = nullableIntAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 16384.inv() }
                15 -> { rowTotal = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 32768.inv() }
                16 -> { rowTotalInclTax = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 65536.inv() }
                17 -> { rowTotalWithDiscount = nullableIntAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 131072.inv() }
                18 -> { taxAmount = nullableDoubleAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 262144.inv() }
                19 -> { taxPercent = nullableIntAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 524288.inv() }
                20 -> { weeeTaxApplied = nullableAnyAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 1048576.inv() }
                21 -> { weeeTaxAppliedAmount = nullableAnyAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 2097152.inv() }
            }
        }
        // Closes the object once hasNext reports no more names, leaving the reader positioned
        // after this object for the caller.
        reader.endObject()

        // This fast path runs only when all 22 keys were present: no defaults are needed and the
        // ordinary constructor is called without reflection. JSON holding only name and qty leaves
        // -1 minus bits 10 and 14, which is not -4194304, so the reflective path below runs
        // instead.
        if (baDefaultsMask == baControlMask) {
            return TotalsTest.Item(
                    baseDiscountAmount, basePrice, basePriceInclTax, baseRowTotal, baseRowTotalInclTax, baseTaxAmount,
                    discountAmount, discountPercent, extensionAttributes, itemId, name, itemOptions,
                    price, priceInclTax, qty, rowTotal, rowTotalInclTax, rowTotalWithDiscount, taxAmount, taxPercent,
                    weeeTaxApplied, weeeTaxAppliedAmount)
        }

        // The defaults constructor takes the 22 property types in declaration order, then an Int
        // mask and a DefaultConstructorMarker. If this list stops matching the primary
        // constructor, getDeclaredConstructor throws NoSuchMethodException.
        var ctor = constructorRef
        if (ctor == null) {
            @Suppress("UNCHECKED_CAST")
            ctor = TotalsTest.Item::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, TotalsTest.Item.ExtensionAttributes::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        }
        // Passes the mask so that each parameter whose bit is still set gets its declared default,
        // and null for the marker parameter, which only serves to set this signature apart. An
        // exception thrown inside the constructor arrives wrapped in InvocationTargetException.
        return ctor.newInstance(
                baseDiscountAmount, basePrice, basePriceInclTax, baseRowTotal, baseRowTotalInclTax, baseTaxAmount,
                discountAmount, discountPercent, extensionAttributes, itemId, name, itemOptions,
                price, priceInclTax, qty, rowTotal, rowTotalInclTax, rowTotalWithDiscount, taxAmount, taxPercent,
                weeeTaxApplied, weeeTaxAppliedAmount, baDefaultsMask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TotalsTest.Item?) {
        // A null Item is rejected instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written in options order. For a null property the delegate writes null, and
        // the JsonWriter then drops that name and value unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("base_discount_amount")
        nullableIntAdapter.toJson(writer, value_.baseDiscountAmount)
        writer.name("base_price")
        nullableDoubleAdapter.toJson(writer, value_.basePrice)
        writer.name("base_price_incl_tax")
        nullableDoubleAdapter.toJson(writer, value_.basePriceInclTax)
        writer.name("base_row_total")
        nullableDoubleAdapter.toJson(writer, value_.baseRowTotal)
        writer.name("base_row_total_incl_tax")
        nullableDoubleAdapter.toJson(writer, value_.baseRowTotalInclTax)
        writer.name("base_tax_amount")
        nullableDoubleAdapter.toJson(writer, value_.baseTaxAmount)
        writer.name("discount_amount")
        nullableIntAdapter.toJson(writer, value_.discountAmount)
        writer.name("discount_percent")
        nullableIntAdapter.toJson(writer, value_.discountPercent)
        writer.name("extension_attributes")
        nullableExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.itemId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("options")
        // Writes the Item property options, which fromJson fills from the local itemOptions.
        nullableStringAdapter.toJson(writer, value_.options)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("price_incl_tax")
        nullableDoubleAdapter.toJson(writer, value_.priceInclTax)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value_.qty)
        writer.name("row_total")
        nullableDoubleAdapter.toJson(writer, value_.rowTotal)
        writer.name("row_total_incl_tax")
        nullableDoubleAdapter.toJson(writer, value_.rowTotalInclTax)
        writer.name("row_total_with_discount")
        nullableIntAdapter.toJson(writer, value_.rowTotalWithDiscount)
        writer.name("tax_amount")
        nullableDoubleAdapter.toJson(writer, value_.taxAmount)
        writer.name("tax_percent")
        nullableIntAdapter.toJson(writer, value_.taxPercent)
        writer.name("weee_tax_applied")
        nullableAnyAdapter.toJson(writer, value_.weeeTaxApplied)
        writer.name("weee_tax_applied_amount")
        nullableAnyAdapter.toJson(writer, value_.weeeTaxAppliedAmount)
        writer.endObject()
    }

    /**
     * Identifies the adapter when it is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"TotalsTest.Item"})"
}
