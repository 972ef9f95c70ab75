/*
 * Converts SaveShippingDataResponseModel.Totals.Item to and from JSON with Moshi, mapping its 22
 * snake_case keys onto the item's properties. One adapter per value type is resolved from the
 * Moshi instance at construction and shared by every property of that type. fromJson reads keys in
 * any order into local variables and records in a bit mask which keys arrived. toJson always
 * writes all 22 keys in one fixed order. If every key was present, fromJson calls the item's
 * constructor directly; otherwise it uses the default-argument constructor with the mask, so
 * missing properties get their declared defaults.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class SaveShippingDataResponseModel_Totals_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveShippingDataResponseModel.Totals.Item>() {
    /**
     * Key order here is load-bearing: selectName returns the position of the matched key, and that
     * position is both the branch number in fromJson and the mask bit that branch clears.
     * Inserting or reordering a key means renumbering the branches, their bit constants and the
     * final mask comparison together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_discount_amount",
            "base_price", "base_price_incl_tax", "base_row_total", "base_row_total_incl_tax",
            "base_tax_amount", "discount_amount", "discount_percent", "extension_attributes",
            "item_id", "name", "options", "price", "price_incl_tax", "qty", "row_total",
            "row_total_incl_tax", "row_total_with_discount", "tax_amount", "tax_percent",
            "weee_tax_applied", "weee_tax_applied_amount")

    /**
     * One Double adapter serves all fifteen Double properties; the name argument names only the
     * first of them.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "baseDiscountAmount")

    /**
     * Resolved once from Moshi, so whatever adapter Moshi supplies for ExtensionAttributes is used
     * for both reading and writing the nested object.
     */
    private val extensionAttributesAdapter: JsonAdapter<SaveShippingDataResponseModel.Totals.Item.ExtensionAttributes>
            = moshi.adapter(SaveShippingDataResponseModel.Totals.Item.ExtensionAttributes::class.java,
            emptySet(), "extensionAttributes")

    /**
     * Only item_id is read and written as an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "itemId")

    /**
     * Shared by name and options, both of which are read as non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Used only for qty, the one Float property.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "qty")

    /**
     * Used for the two weee fields, which accept any JSON value and, unlike every other property,
     * may hold null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "weeeTaxApplied")

    @Volatile
    private var constructorRef: Constructor<SaveShippingDataResponseModel.Totals.Item>? = null

    /**
     * The 63 is only an initial buffer capacity; the result is the fixed text
     * GeneratedJsonAdapter(SaveShippingDataResponseModel.Totals.Item).
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("SaveShippingDataResponseModel.Totals.Item").append(')')
    }

    override fun fromJson(reader: JsonReader): SaveShippingDataResponseModel.Totals.Item {
        // These non-null starting values are placeholders. A property whose key never appears
        // keeps its bit set in mask0, and the reflective constructor then ignores this slot and
        // uses the property's default instead.
        var baseDiscountAmount: Double? = 0.0
        var basePrice: Double? = 0.0
        var basePriceInclTax: Double? = 0.0
        var baseRowTotal: Double? = 0.0
        var baseRowTotalInclTax: Double? = 0.0
        var baseTaxAmount: Double? = 0.0
        var discountAmount: Double? = 0.0
        var discountPercent: Double? = 0.0
        // extensionAttributes, name and options_ start as null because they have no primitive
        // placeholder; when their keys are absent, the null is passed along and replaced by the
        // default in the same way.
        var extensionAttributes: SaveShippingDataResponseModel.Totals.Item.ExtensionAttributes? =
                null
        var itemId: Int? = 0
        var name: String? = null
        var options_: String? = null
        var price: Double? = 0.0
        var priceInclTax: Double? = 0.0
        var qty: Float? = 0.0f
        var rowTotal: Double? = 0.0
        var rowTotalInclTax: Double? = 0.0
        var rowTotalWithDiscount: Double? = 0.0
        var taxAmount: Double? = 0.0
        var taxPercent: Double? = 0.0
        var weeeTaxApplied: Any? = null
        var weeeTaxAppliedAmount: Any? = null
        // Starts with all 32 bits set, and bit i is cleared when key i of options is read. Only
        // bits 0 to 21 are ever cleared, so after every key has been read the mask equals
        // 0xffc00000.
        var mask0 = -1
        // Throws if the next token does not start an object, so a JSON null or array in place of
        // the item fails here instead of producing an item.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice: the later value overwrites the earlier one,
            // and the bit that is already cleared stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    baseDiscountAmount = doubleAdapter.fromJson(reader)
                    // An explicit JSON null for any non-null property throws a JsonDataException
                    // naming both the Kotlin property and the JSON key, instead of falling back to
                    // the default.
                    if (baseDiscountAmount == null) {
                        throw Util.unexpectedNull("baseDiscountAmount", "base_discount_amount",
                                reader)
                    }
                    // Clears bit 0. Each later branch clears the bit equal to its own index; for
                    // example, branch 14 (qty) clears 0x4000 by masking with 0xffffbfff.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    basePrice = doubleAdapter.fromJson(reader)
                    if (basePrice == null) {
                        throw Util.unexpectedNull("basePrice", "base_price", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    basePriceInclTax = doubleAdapter.fromJson(reader)
                    if (basePriceInclTax == null) {
                        throw Util.unexpectedNull("basePriceInclTax", "base_price_incl_tax", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    baseRowTotal = doubleAdapter.fromJson(reader)
                    if (baseRowTotal == null) {
                        throw Util.unexpectedNull("baseRowTotal", "base_row_total", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    baseRowTotalInclTax = doubleAdapter.fromJson(reader)
                    if (baseRowTotalInclTax == null) {
                        throw Util.unexpectedNull("baseRowTotalInclTax", "base_row_total_incl_tax",
                                reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    baseTaxAmount = doubleAdapter.fromJson(reader)
                    if (baseTaxAmount == null) {
                        throw Util.unexpectedNull("baseTaxAmount", "base_tax_amount", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    discountAmount = doubleAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    discountPercent = doubleAdapter.fromJson(reader)
                    if (discountPercent == null) {
                        throw Util.unexpectedNull("discountPercent", "discount_percent", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // The nested object is decoded by its own adapter, and a null result is
                    // rejected just as it is for the numeric fields.
                    extensionAttributes = extensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes", "extension_attributes",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // A JSON number that is not a whole integer fails inside intAdapter before
                    // this null check is reached.
                    itemId = intAdapter.fromJson(reader)
                    if (itemId == null) {
                        throw Util.unexpectedNull("itemId", "item_id", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    options_ = stringAdapter.fromJson(reader)
                    if (options_ == null) {
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    price = doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    priceInclTax = doubleAdapter.fromJson(reader)
                    if (priceInclTax == null) {
                        throw Util.unexpectedNull("priceInclTax", "price_incl_tax", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // The value is read as a JSON number and narrowed to single precision, so
                    // large or finely fractional quantities lose digits.
                    qty = floatAdapter.fromJson(reader)
                    if (qty == null) {
                        throw Util.unexpectedNull("qty", "qty", reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    rowTotal = doubleAdapter.fromJson(reader)
                    if (rowTotal == null) {
                        throw Util.unexpectedNull("rowTotal", "row_total", reader)
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    rowTotalInclTax = doubleAdapter.fromJson(reader)
                    if (rowTotalInclTax == null) {
                        throw Util.unexpectedNull("rowTotalInclTax", "row_total_incl_tax", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    rowTotalWithDiscount = doubleAdapter.fromJson(reader)
                    if (rowTotalWithDiscount == null) {
                        throw Util.unexpectedNull("rowTotalWithDiscount", "row_total_with_discount",
                                reader)
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    taxAmount = doubleAdapter.fromJson(reader)
                    if (taxAmount == null) {
                        throw Util.unexpectedNull("taxAmount", "tax_amount", reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    taxPercent = doubleAdapter.fromJson(reader)
                    if (taxPercent == null) {
                        throw Util.unexpectedNull("taxPercent", "tax_percent", reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // There is no null check here, so a JSON null is stored. The bit is still
                    // cleared, so an explicit null counts as present and overrides any default.
                    weeeTaxApplied = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    weeeTaxAppliedAmount = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value of an unrecognised key, including any nested object
                    // or array, so extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // Reached only after hasNext returns false; it consumes the closing brace of the item
        // object.
        reader.endObject()
        // Example: a payload lacking only weee_tax_applied leaves bit 20 set, so mask0 is
        // 0xffd00000 and the reflective branch runs. With all 22 keys present the mask matches,
        // and the direct call is taken with every non-null value already checked.
        return if (mask0 == 0xffc00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SaveShippingDataResponseModel.Totals.Item(
                    baseDiscountAmount = baseDiscountAmount!!,
                    basePrice = basePrice!!,
                    basePriceInclTax = basePriceInclTax!!,
                    baseRowTotal = baseRowTotal!!,
                    baseRowTotalInclTax = baseRowTotalInclTax!!,
                    baseTaxAmount = baseTaxAmount!!,
                    discountAmount = discountAmount!!,
                    discountPercent = discountPercent!!,
                    extensionAttributes = extensionAttributes!!,
                    itemId = itemId!!,
                    name = name!!,
                    options = options_!!,
                    price = price!!,
                    priceInclTax = priceInclTax!!,
                    qty = qty!!,
                    rowTotal = rowTotal!!,
                    rowTotalInclTax = rowTotalInclTax!!,
                    rowTotalWithDiscount = rowTotalWithDiscount!!,
                    taxAmount = taxAmount!!,
                    taxPercent = taxPercent!!,
                    weeeTaxApplied = weeeTaxApplied,
                    weeeTaxAppliedAmount = weeeTaxAppliedAmount
            )
        } else {
            // Reflectively invoke the synthetic constructor so absent parameters take their defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SaveShippingDataResponseModel.Totals.Item> =
                constructorRef ?: SaveShippingDataResponseModel.Totals.Item::class.java.getDeclaredConstructor(
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        SaveShippingDataResponseModel.Totals.Item.ExtensionAttributes::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Float::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Arguments follow the declared parameter order and are unboxed by the reflective
            // call. mask0 then tells the constructor which parameters to replace with their
            // defaults (a set bit means use the default), and the trailing null fills the marker
            // parameter that only sets this constructor's signature apart.
            localConstructor.newInstance(
                    baseDiscountAmount,
                    basePrice,
                    basePriceInclTax,
                    baseRowTotal,
                    baseRowTotalInclTax,
                    baseTaxAmount,
                    discountAmount,
                    discountPercent,
                    extensionAttributes,
                    itemId,
                    name,
                    options_,
                    price,
                    priceInclTax,
                    qty,
                    rowTotal,
                    rowTotalInclTax,
                    rowTotalWithDiscount,
                    taxAmount,
                    taxPercent,
                    weeeTaxApplied,
                    weeeTaxAppliedAmount,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property even when it equals its default, so the output always contains all 22
     * keys in the order of options.
     */
    override fun toJson(writer: JsonWriter, value_: SaveShippingDataResponseModel.Totals.Item?) {
        // The nullable parameter type comes from JsonAdapter's signature; a null item is refused
        // here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names below are written as literals and must match the strings in options; a mismatch
        // would make fromJson skip that value as unknown when reading it back.
        writer.beginObject()
        writer.name("base_discount_amount")
        // Each name call must be followed by exactly one value before the next name, which is why
        // every property is written as a name and value pair.
        doubleAdapter.toJson(writer, value_.baseDiscountAmount)
        writer.name("base_price")
        doubleAdapter.toJson(writer, value_.basePrice)
        writer.name("base_price_incl_tax")
        doubleAdapter.toJson(writer, value_.basePriceInclTax)
        writer.name("base_row_total")
        doubleAdapter.toJson(writer, value_.baseRowTotal)
        writer.name("base_row_total_incl_tax")
        doubleAdapter.toJson(writer, value_.baseRowTotalInclTax)
        writer.name("base_tax_amount")
        doubleAdapter.toJson(writer, value_.baseTaxAmount)
        writer.name("discount_amount")
        doubleAdapter.toJson(writer, value_.discountAmount)
        writer.name("discount_percent")
        doubleAdapter.toJson(writer, value_.discountPercent)
        writer.name("extension_attributes")
        // Delegates to the nested adapter, so the shape of extension_attributes in the output is
        // whatever that adapter writes.
        extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("item_id")
        intAdapter.toJson(writer, value_.itemId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("options")
        stringAdapter.toJson(writer, value_.options)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("price_incl_tax")
        doubleAdapter.toJson(writer, value_.priceInclTax)
        writer.name("qty")
        floatAdapter.toJson(writer, value_.qty)
        writer.name("row_total")
        doubleAdapter.toJson(writer, value_.rowTotal)
        writer.name("row_total_incl_tax")
        doubleAdapter.toJson(writer, value_.rowTotalInclTax)
        writer.name("row_total_with_discount")
        doubleAdapter.toJson(writer, value_.rowTotalWithDiscount)
        writer.name("tax_amount")
        doubleAdapter.toJson(writer, value_.taxAmount)
        writer.name("tax_percent")
        doubleAdapter.toJson(writer, value_.taxPercent)
        writer.name("weee_tax_applied")
        // Both weee fields are handed as they are, null included, to the shared adapter for
        // arbitrary values.
        nullableAnyAdapter.toJson(writer, value_.weeeTaxApplied)
        writer.name("weee_tax_applied_amount")
        nullableAnyAdapter.toJson(writer, value_.weeeTaxAppliedAmount)
        // Closes the object opened at the start; a name left without a value would make this call
        // fail.
        writer.endObject()
    }
}
