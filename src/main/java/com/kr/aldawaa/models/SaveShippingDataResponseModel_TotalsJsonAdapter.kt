/*
 * Converts the Totals part of a save-shipping response between JSON objects with snake_case keys
 * and SaveShippingDataResponseModel.Totals instances, using Moshi. The init block builds a fixed
 * key table and one child adapter per value type, and fromJson and toJson both use them. fromJson
 * reads keys in any order into locals and records which of the 26 keys it saw in a bit mask. It
 * then calls the Totals constructor directly, or, when keys were missing, a reflective constructor
 * that applies Kotlin defaults. toJson writes every property back under the same 26 keys in a
 * fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An instance holds only adapters resolved once from the given Moshi and a constructor found when
 * first needed, so one instance serves repeated reads and writes.
 */
class SaveShippingDataResponseModel_TotalsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveShippingDataResponseModel.Totals>() {
    /**
     * Holds the reflective constructor after the first read that lacks a key. It is volatile so a
     * value stored by one thread is seen by others. Two threads racing here may both look it up,
     * and either result is kept, since both name the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SaveShippingDataResponseModel.Totals>? = null

    /**
     * Key table for selectName. A name's position is both its when branch in fromJson and the bit
     * in mask0 that records it. The order here, the branch numbers and the masks must change
     * together, or values land in the wrong property.
     */
    private val options: JsonReader.Options

    /**
     * Shared by the two currency code properties.
     */
    private val stringAdapter: JsonAdapter<String>

    /**
     * Shared by all 19 Double properties.
     */
    private val doubleAdapter: JsonAdapter<Double>

    /**
     * Delegates the nested extension_attributes object to whatever adapter Moshi resolves for
     * ExtensionAttributes.
     */
    private val extensionAttributesAdapter:
            JsonAdapter<SaveShippingDataResponseModel.Totals.ExtensionAttributes>

    /**
     * Reads the items array; unlike most properties, a null result is kept as a value rather than
     * rejected.
     */
    private val nullableListOfNullableItemAdapter:
            JsonAdapter<List<SaveShippingDataResponseModel.Totals.Item?>?>

    /**
     * Used only for items_qty, so that key's JSON number has to be readable as an Int or the read
     * fails.
     */
    private val intAdapter: JsonAdapter<Int>

    /**
     * A null result from this adapter is rejected in fromJson, so total_segments must be a list,
     * though an empty one is accepted.
     */
    private val listOfTotalSegmentAdapter:
            JsonAdapter<List<SaveShippingDataResponseModel.Totals.TotalSegment>>

    /**
     * Typed as Any so weee_tax_applied_amount can take whatever JSON shape arrives, including
     * null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?>

    /**
     * Runs once per adapter, so each lookup below is paid at construction and not on every read.
     */
    init {
        options = JsonReader.Options.of("base_currency_code", "base_discount_amount",
            "base_grand_total", "base_shipping_amount", "base_shipping_discount_amount",
            "base_shipping_incl_tax", "base_shipping_tax_amount", "base_subtotal",
            "base_subtotal_with_discount", "base_tax_amount", "discount_amount",
            "extension_attributes", "grand_total", "items", "items_qty", "quote_currency_code",
            "shipping_amount", "shipping_discount_amount", "shipping_incl_tax",
            "shipping_tax_amount", "subtotal", "subtotal_incl_tax", "subtotal_with_discount",
            "tax_amount", "total_segments", "weee_tax_applied_amount")
        // The third argument only names a property for Moshi's messages if a lookup fails. Each
        // adapter built here is reused by every property of the same type.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "baseCurrencyCode")
        doubleAdapter = moshi.adapter(Double::class.java, emptySet(), "baseDiscountAmount")
        extensionAttributesAdapter = moshi.adapter(
            SaveShippingDataResponseModel.Totals.ExtensionAttributes::class.java, emptySet(),
            "extensionAttributes")
        // Builds the runtime type List<Item> so Moshi can find an element adapter for Item.
        // Nullability of the list and its elements is not part of that Type; it follows from how
        // fromJson treats the results.
        nullableListOfNullableItemAdapter = moshi.adapter(Types.newParameterizedType(
            List::class.java, SaveShippingDataResponseModel.Totals.Item::class.java), emptySet(),
            "items")
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "itemsQty")
        listOfTotalSegmentAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
            SaveShippingDataResponseModel.Totals.TotalSegment::class.java), emptySet(),
            "totalSegments")
        nullableAnyAdapter = moshi.adapter(Any::class.java, emptySet(), "weeeTaxAppliedAmount")
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveShippingDataResponseModel.Totals)"
    /**
     * Reads one JSON object. A null for a non-nullable property throws through
     * Util.unexpectedNull, naming both the property and the JSON key. A key that is absent does
     * not throw here. It leaves its mask bit set, and the reflective call at the end handles it.
     */
    override fun fromJson(reader: JsonReader): SaveShippingDataResponseModel.Totals? {
        // Reference-typed locals start as null. For a missing key that null goes to the reflective
        // call along with a set bit in the mask.
        var baseCurrencyCode: String? = null
        // Primitive-typed locals start at 0.0 or 0, not null, so that when the key is missing
        // newInstance can still unbox a value for the primitive double or int parameter. The bit
        // left set then tells the constructor to use its default instead.
        var baseDiscountAmount: Double? = 0.0
        var baseGrandTotal: Double? = 0.0
        var baseShippingAmount: Double? = 0.0
        var baseShippingDiscountAmount: Double? = 0.0
        var baseShippingInclTax: Double? = 0.0
        var baseShippingTaxAmount: Double? = 0.0
        var baseSubtotal: Double? = 0.0
        var baseSubtotalWithDiscount: Double? = 0.0
        var baseTaxAmount: Double? = 0.0
        var discountAmount: Double? = 0.0
        var extensionAttributes:
                SaveShippingDataResponseModel.Totals.ExtensionAttributes? = null
        var grandTotal: Double? = 0.0
        var items: List<SaveShippingDataResponseModel.Totals.Item?>? = null
        var itemsQty: Int? = 0
        var quoteCurrencyCode: String? = null
        var shippingAmount: Double? = 0.0
        var shippingDiscountAmount: Double? = 0.0
        var shippingInclTax: Double? = 0.0
        var shippingTaxAmount: Double? = 0.0
        var subtotal: Double? = 0.0
        var subtotalInclTax: Double? = 0.0
        var subtotalWithDiscount: Double? = 0.0
        var taxAmount: Double? = 0.0
        var totalSegments:
                List<SaveShippingDataResponseModel.Totals.TotalSegment>? = null
        var weeeTaxAppliedAmount: Any? = null
        // Holds one bit per key, bit n for options index n, with 26 bits in use. It starts as -1,
        // with every bit set, and reading a key clears its bit. After a complete object, bits 0 to
        // 25 are clear and only the top six remain, which gives 0xfc000000.
        var mask0 = -1
        // beginObject fails if the next token is not an object, so a JSON array or scalar is
        // rejected before any property is read.
        reader.beginObject()
        while (reader.hasNext()) { 
            // selectName returns the key's index in options, or -1 for a name not in the table. A
            // key that appears twice is read twice: the later value overwrites the earlier one,
            // and clearing its bit again changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    baseCurrencyCode = stringAdapter.fromJson(reader)
                    // Reached only when the adapter returns null. The throw aborts the whole read,
                    // so no partial Totals is returned.
                    if (baseCurrencyCode == null) {
                        throw Util.unexpectedNull("baseCurrencyCode",
                            "base_currency_code", reader)
                    } else {
                        // Clears bit 0 (0x1) to mark base_currency_code as present. Index n clears
                        // 1 shl n, so index 12, grand_total, clears 0x1000.
                        mask0 = mask0 and 0x00000001.inv()
                    }
                }
                1 -> {
                    baseDiscountAmount = doubleAdapter.fromJson(reader)
                    if (baseDiscountAmount == null) {
                        throw Util.unexpectedNull("baseDiscountAmount",
                            "base_discount_amount", reader)
                    } else {
                        mask0 = mask0 and 0x00000002.inv()
                    }
                }
                2 -> {
                    baseGrandTotal = doubleAdapter.fromJson(reader)
                    if (baseGrandTotal == null) {
                        throw Util.unexpectedNull("baseGrandTotal",
                            "base_grand_total", reader)
                    } else {
                        mask0 = mask0 and 0x00000004.inv()
                    }
                }
                3 -> {
                    baseShippingAmount = doubleAdapter.fromJson(reader)
                    if (baseShippingAmount == null) {
                        throw Util.unexpectedNull("baseShippingAmount",
                            "base_shipping_amount", reader)
                    } else {
                        mask0 = mask0 and 0x00000008.inv()
                    }
                }
                4 -> {
                    baseShippingDiscountAmount = doubleAdapter.fromJson(reader)
                    if (baseShippingDiscountAmount == null) {
                        throw Util.unexpectedNull("baseShippingDiscountAmount",
                            "base_shipping_discount_amount", reader)
                    } else {
                        mask0 = mask0 and 0x00000010.inv()
                    }
                }
                5 -> {
                    baseShippingInclTax = doubleAdapter.fromJson(reader)
                    if (baseShippingInclTax == null) {
                        throw Util.unexpectedNull("baseShippingInclTax",
                            "base_shipping_incl_tax", reader)
                    } else {
                        mask0 = mask0 and 0x00000020.inv()
                    }
                }
                6 -> {
                    baseShippingTaxAmount = doubleAdapter.fromJson(reader)
                    if (baseShippingTaxAmount == null) {
                        throw Util.unexpectedNull("baseShippingTaxAmount",
                            "base_shipping_tax_amount", reader)
                    } else {
                        mask0 = mask0 and 0x00000040.inv()
                    }
                }
                7 -> {
                    baseSubtotal = doubleAdapter.fromJson(reader)
                    if (baseSubtotal == null) {
                        throw Util.unexpectedNull("baseSubtotal", "base_subtotal",
                            reader)
                    } else {
                        mask0 = mask0 and 0x00000080.inv()
                    }
                }
                8 -> {
                    baseSubtotalWithDiscount = doubleAdapter.fromJson(reader)
                    if (baseSubtotalWithDiscount == null) {
                        throw Util.unexpectedNull("baseSubtotalWithDiscount",
                            "base_subtotal_with_discount", reader)
                    } else {
                        mask0 = mask0 and 0x00000100.inv()
                    }
                }
                9 -> {
                    baseTaxAmount = doubleAdapter.fromJson(reader)
                    if (baseTaxAmount == null) {
                        throw Util.unexpectedNull("baseTaxAmount", "base_tax_amount",
                            reader)
                    } else {
                        mask0 = mask0 and 0x00000200.inv()
                    }
                }
                10 -> {
                    discountAmount = doubleAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw Util.unexpectedNull("discountAmount", "discount_amount",
                            reader)
                    } else {
                        mask0 = mask0 and 0x00000400.inv()
                    }
                }
                11 -> {
                    extensionAttributes = extensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes",
                            "extension_attributes", reader)
                    } else {
                        mask0 = mask0 and 0x00000800.inv()
                    }
                }
                12 -> {
                    grandTotal = doubleAdapter.fromJson(reader)
                    if (grandTotal == null) {
                        throw Util.unexpectedNull("grandTotal", "grand_total", reader)
                    } else {
                        mask0 = mask0 and 0x00001000.inv()
                    }
                }
                13 -> {
                    items = nullableListOfNullableItemAdapter.fromJson(reader)
                    // Has no null check, so an explicit JSON null for items still clears the bit.
                    // It counts as supplied and reaches the constructor as null, while an absent
                    // items key leaves the bit set for the default.
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    itemsQty = intAdapter.fromJson(reader)
                    if (itemsQty == null) {
                        throw Util.unexpectedNull("itemsQty", "items_qty", reader)
                    } else {
                        mask0 = mask0 and 0x00004000.inv()
                    }
                }
                15 -> {
                    quoteCurrencyCode = stringAdapter.fromJson(reader)
                    if (quoteCurrencyCode == null) {
                        throw Util.unexpectedNull("quoteCurrencyCode",
                            "quote_currency_code", reader)
                    } else {
                        mask0 = mask0 and 0x00008000.inv()
                    }
                }
                16 -> {
                    shippingAmount = doubleAdapter.fromJson(reader)
                    if (shippingAmount == null) {
                        throw Util.unexpectedNull("shippingAmount", "shipping_amount",
                            reader)
                    } else {
                        mask0 = mask0 and 0x00010000.inv()
                    }
                }
                17 -> {
                    shippingDiscountAmount = doubleAdapter.fromJson(reader)
                    if (shippingDiscountAmount == null) {
                        throw Util.unexpectedNull("shippingDiscountAmount",
                            "shipping_discount_amount", reader)
                    } else {
                        mask0 = mask0 and 0x00020000.inv()
                    }
                }
                18 -> {
                    shippingInclTax = doubleAdapter.fromJson(reader)
                    if (shippingInclTax == null) {
                        throw Util.unexpectedNull("shippingInclTax",
                            "shipping_incl_tax", reader)
                    } else {
                        mask0 = mask0 and 0x00040000.inv()
                    }
                }
                19 -> {
                    shippingTaxAmount = doubleAdapter.fromJson(reader)
                    if (shippingTaxAmount == null) {
                        throw Util.unexpectedNull("shippingTaxAmount",
                            "shipping_tax_amount", reader)
                    } else {
                        mask0 = mask0 and 0x00080000.inv()
                    }
                }
                20 -> {
                    subtotal = doubleAdapter.fromJson(reader)
                    if (subtotal == null) {
                        throw Util.unexpectedNull("subtotal", "subtotal", reader)
                    } else {
                        mask0 = mask0 and 0x00100000.inv()
                    }
                }
                21 -> {
                    subtotalInclTax = doubleAdapter.fromJson(reader)
                    if (subtotalInclTax == null) {
                        throw Util.unexpectedNull("subtotalInclTax", "subtotal_incl_tax",
                            reader)
                    } else {
                        mask0 = mask0 and 0x00200000.inv()
                    }
                }
                22 -> {
                    subtotalWithDiscount = doubleAdapter.fromJson(reader)
                    if (subtotalWithDiscount == null) {
                        throw Util.unexpectedNull("subtotalWithDiscount",
                            "subtotal_with_discount", reader)
                    } else {
                        mask0 = mask0 and 0x00400000.inv()
                    }
                }
                23 -> {
                    taxAmount = doubleAdapter.fromJson(reader)
                    if (taxAmount == null) {
                        throw Util.unexpectedNull("taxAmount", "tax_amount", reader)
                    } else {
                        mask0 = mask0 and 0x00800000.inv()
                    }
                }
                24 -> {
                    totalSegments = listOfTotalSegmentAdapter.fromJson(reader)
                    if (totalSegments == null) {
                        throw Util.unexpectedNull("totalSegments", "total_segments",
                            reader)
                    } else {
                        mask0 = mask0 and 0x01000000.inv()
                    }
                }
                // Like items, any JSON value here, null included, is stored and marks the key as
                // present.
                25 -> {
                    weeeTaxAppliedAmount = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue discards its whole value,
                    // nested objects or arrays included, so unknown keys never touch mask0.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the result is built, leaving the reader positioned
        // after this object for the caller.
        reader.endObject()
        // Compares the whole mask, so a single missing key among the 26 selects the reflective
        // branch. For example, JSON with every key except items leaves bit 13 set, and mask0 is
        // 0xfc002000, not 0xfc000000. In the direct branch each !! follows a null check that a
        // value had to pass before its bit was cleared.
        if (mask0 == 0xfc000000.toInt()) {
            // Every parameter was present, so call the primary constructor
            return SaveShippingDataResponseModel.Totals(
                baseCurrencyCode = baseCurrencyCode!!,
                baseDiscountAmount = baseDiscountAmount!!,
                baseGrandTotal = baseGrandTotal!!,
                baseShippingAmount = baseShippingAmount!!,
                baseShippingDiscountAmount = baseShippingDiscountAmount!!,
                baseShippingInclTax = baseShippingInclTax!!,
                baseShippingTaxAmount = baseShippingTaxAmount!!,
                baseSubtotal = baseSubtotal!!,
                baseSubtotalWithDiscount = baseSubtotalWithDiscount!!,
                baseTaxAmount = baseTaxAmount!!,
                discountAmount = discountAmount!!,
                extensionAttributes = extensionAttributes!!,
                grandTotal = grandTotal!!,
                items = items,
                itemsQty = itemsQty!!,
                quoteCurrencyCode = quoteCurrencyCode!!,
                shippingAmount = shippingAmount!!,
                shippingDiscountAmount = shippingDiscountAmount!!,
                shippingInclTax = shippingInclTax!!,
                shippingTaxAmount = shippingTaxAmount!!,
                subtotal = subtotal!!,
                subtotalInclTax = subtotalInclTax!!,
                subtotalWithDiscount = subtotalWithDiscount!!,
                taxAmount = taxAmount!!,
                totalSegments = totalSegments!!,
                weeeTaxAppliedAmount = weeeTaxAppliedAmount
            )
        } else {
            // Reflection instantiation
            val localConstructor: Constructor<SaveShippingDataResponseModel.Totals> =
                this.constructorRef ?:
                SaveShippingDataResponseModel.Totals::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, SaveShippingDataResponseModel.Totals.ExtensionAttributes::class.java, Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, List::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup's parameter list is the Totals constructor's plus two trailing
                    // parameters: an Int that carries the mask and the marker type Kotlin uses to
                    // tell its default-argument constructor apart. The result is stored so later
                    // reads skip the lookup.
                    this.constructorRef = it
                }
            // Passes mask0 so that each set bit makes Kotlin's default-argument constructor use
            // the declared default for that parameter, and passes null for the marker argument. An
            // exception thrown inside the constructor reaches the caller wrapped by reflection in
            // an InvocationTargetException.
            return localConstructor.newInstance(baseCurrencyCode, baseDiscountAmount,
                baseGrandTotal, baseShippingAmount, baseShippingDiscountAmount,
                baseShippingInclTax, baseShippingTaxAmount, baseSubtotal,
                baseSubtotalWithDiscount, baseTaxAmount, discountAmount,
                extensionAttributes, grandTotal, items, itemsQty, quoteCurrencyCode,
                shippingAmount, shippingDiscountAmount, shippingInclTax,
                shippingTaxAmount, subtotal, subtotalInclTax, subtotalWithDiscount,
                taxAmount, totalSegments, weeeTaxAppliedAmount, mask0, null)
        }
    }

    /**
     * Writes value as one JSON object. Its key names match the options table, so fromJson can read
     * the output back.
     */
    override fun toJson(writer: JsonWriter, `value`:
            SaveShippingDataResponseModel.Totals?): Unit {
        // The throw comes before beginObject, so nothing has been written when a null value is
        // rejected.
        `value` ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each of the 26 names is passed to the writer in options order, no matter which values
        // were defaults when the object was read.
        writer.beginObject()
        writer.name("base_currency_code")
        stringAdapter.toJson(writer, value.baseCurrencyCode)
        writer.name("base_discount_amount")
        doubleAdapter.toJson(writer, value.baseDiscountAmount)
        writer.name("base_grand_total")
        doubleAdapter.toJson(writer, value.baseGrandTotal)
        writer.name("base_shipping_amount")
        doubleAdapter.toJson(writer, value.baseShippingAmount)
        writer.name("base_shipping_discount_amount")
        doubleAdapter.toJson(writer, value.baseShippingDiscountAmount)
        writer.name("base_shipping_incl_tax")
        doubleAdapter.toJson(writer, value.baseShippingInclTax)
        writer.name("base_shipping_tax_amount")
        doubleAdapter.toJson(writer, value.baseShippingTaxAmount)
        writer.name("base_subtotal")
        doubleAdapter.toJson(writer, value.baseSubtotal)
        writer.name("base_subtotal_with_discount")
        doubleAdapter.toJson(writer, value.baseSubtotalWithDiscount)
        writer.name("base_tax_amount")
        doubleAdapter.toJson(writer, value.baseTaxAmount)
        writer.name("discount_amount")
        doubleAdapter.toJson(writer, value.discountAmount)
        writer.name("extension_attributes")
        extensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("grand_total")
        doubleAdapter.toJson(writer, value.grandTotal)
        writer.name("items")
        // A null items list is handed to the list adapter as it is, not rejected, in keeping with
        // fromJson accepting null for this key.
        nullableListOfNullableItemAdapter.toJson(writer, value.items)
        writer.name("items_qty")
        intAdapter.toJson(writer, value.itemsQty)
        writer.name("quote_currency_code")
        stringAdapter.toJson(writer, value.quoteCurrencyCode)
        writer.name("shipping_amount")
        doubleAdapter.toJson(writer, value.shippingAmount)
        writer.name("shipping_discount_amount")
        doubleAdapter.toJson(writer, value.shippingDiscountAmount)
        writer.name("shipping_incl_tax")
        doubleAdapter.toJson(writer, value.shippingInclTax)
        writer.name("shipping_tax_amount")
        doubleAdapter.toJson(writer, value.shippingTaxAmount)
        writer.name("subtotal")
        doubleAdapter.toJson(writer, value.subtotal)
        writer.name("subtotal_incl_tax")
        doubleAdapter.toJson(writer, value.subtotalInclTax)
        writer.name("subtotal_with_discount")
        doubleAdapter.toJson(writer, value.subtotalWithDiscount)
        writer.name("tax_amount")
        doubleAdapter.toJson(writer, value.taxAmount)
        writer.name("total_segments")
        listOfTotalSegmentAdapter.toJson(writer, value.totalSegments)
        writer.name("weee_tax_applied_amount")
        // The weee value is written through the same Any adapter that read it, whatever JSON shape
        // it came from.
        nullableAnyAdapter.toJson(writer, value.weeeTaxAppliedAmount)
        writer.endObject()
    }
}
