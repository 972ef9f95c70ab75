/*
 * Converts between a JSON object with snake_case keys and TotalsTest, in both directions. Reading
 * walks the object once, stores each recognised key's value in a local and clears that key's bit
 * in a mask. Afterwards the mask decides the path: when all 26 keys appeared, TotalsTest's
 * constructor is called directly; otherwise its default-argument constructor is called through
 * reflection so that absent keys get their declared defaults. That reflective constructor is
 * looked up once and kept in constructorRef. Writing emits every property, in the same key order
 * that reading uses, through the per-type adapters held in the fields.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is only used during construction, to fetch the nested adapters below; the adapter keeps no
 * reference to it.
 */
class TotalsTestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TotalsTest>() {
  /**
   * selectName returns a key's position in this list, so positions 0 to 25 must stay in step with
   * the when branches in fromJson and the bit each branch clears; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_currency_code",
      "base_discount_amount", "base_grand_total", "base_shipping_amount",
      "base_shipping_discount_amount", "base_shipping_incl_tax", "base_shipping_tax_amount",
      "base_subtotal", "base_subtotal_with_discount", "base_tax_amount", "discount_amount",
      "extension_attributes", "grand_total", "items", "items_qty", "quote_currency_code",
      "shipping_amount", "shipping_discount_amount", "shipping_incl_tax", "shipping_tax_amount",
      "subtotal", "subtotal_incl_tax", "subtotal_with_discount", "tax_amount", "total_segments",
      "weee_tax_applied_amount")

  /**
   * One adapter serves every String? property; the name passed only labels the lookup in Moshi's
   * error messages and does not tie it to baseCurrencyCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "baseCurrencyCode")

  /**
   * Shared by all Int? amounts; a JSON number with a fraction, such as 12.5, fails here rather
   * than being rounded, unlike the Double? fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "baseDiscountAmount")

  /**
   * Shared by all Double? amounts, which accept whole and fractional JSON numbers alike.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "baseGrandTotal")

  /**
   * The nested extension_attributes object is handed to whatever adapter Moshi resolves for
   * ExtensionAttributes.
   */
  private val nullableExtensionAttributesAdapter:
      JsonAdapter<TotalsTest.ExtensionAttributes?> = moshi.adapter(TotalsTest.ExtensionAttributes::class.java,
      emptySet(), "extensionAttributes")

  /**
   * The parameterized type makes Moshi read items as a JSON array and pass each element to the
   * adapter for TotalsTest.Item.
   */
  private val nullableListOfNullableItemAdapter: JsonAdapter<List<TotalsTest.Item?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TotalsTest.Item::class.java),
      emptySet(), "items")

  private val nullableListOfNullableTotalSegmentAdapter:
      JsonAdapter<List<TotalsTest.TotalSegment?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TotalsTest.TotalSegment::class.java),
      emptySet(), "totalSegments")

  /**
   * Any has no fixed shape, so Moshi reads plain JSON values into maps, lists, strings, doubles,
   * booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "weeeTaxAppliedAmount")

  /**
   * Cached default-argument constructor, marked volatile so a reference stored by one thread is
   * seen by others; two threads that both find it null simply look up the same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<TotalsTest>? = null

  /**
   * 32 is the exact length of "GeneratedJsonAdapter(TotalsTest)", so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TotalsTest").append(')') }

  /**
   * Requires the reader to be positioned at a JSON object. A key marks its property as present
   * even when its JSON value is null, so an explicit null overrides the property's default while
   * an absent key keeps it; a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): TotalsTest {
    var baseCurrencyCode: String? = null
    var baseDiscountAmount: Int? = null
    var baseGrandTotal: Double? = null
    var baseShippingAmount: Int? = null
    var baseShippingDiscountAmount: Int? = null
    var baseShippingInclTax: Int? = null
    var baseShippingTaxAmount: Int? = null
    var baseSubtotal: Double? = null
    var baseSubtotalWithDiscount: Double? = null
    var baseTaxAmount: Double? = null
    var discountAmount: Int? = null
    var extensionAttributes: TotalsTest.ExtensionAttributes? = null
    var grandTotal: Double? = null
    var items: List<TotalsTest.Item?>? = null
    var itemsQty: Int? = null
    var quoteCurrencyCode: String? = null
    var shippingAmount: Int? = null
    var shippingDiscountAmount: Int? = null
    var shippingInclTax: Int? = null
    var shippingTaxAmount: Int? = null
    var subtotal: Double? = null
    var subtotalInclTax: Double? = null
    var subtotalWithDiscount: Double? = null
    var taxAmount: Double? = null
    var totalSegments: List<TotalsTest.TotalSegment?>? = null
    var weeeTaxAppliedAmount: Any? = null
    // Starts with all 32 bits set, and branch n clears bit n, so a set bit among the low 26 means
    // that key never appeared. For example, if only base_currency_code and items arrive, bits 0
    // and 13 are cleared and mask0 ends as 0xffffdffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          baseCurrencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          baseDiscountAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          baseGrandTotal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          baseShippingAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          baseShippingDiscountAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          baseShippingInclTax = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          baseShippingTaxAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          baseSubtotal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          baseSubtotalWithDiscount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          baseTaxAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          discountAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          extensionAttributes = nullableExtensionAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          grandTotal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          items = nullableListOfNullableItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          itemsQty = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          quoteCurrencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          shippingAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          shippingDiscountAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          shippingInclTax = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          shippingTaxAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          subtotal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          subtotalInclTax = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          subtotalWithDiscount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          taxAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          totalSegments = nullableListOfNullableTotalSegmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          weeeTaxAppliedAmount = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value discards the unknown key together with its whole
          // value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader is left just after this object.
    reader.endObject()
    // 0xfc000000 has only the six unused high bits set, so equality means all 26 keys appeared, no
    // default is needed and the plain constructor runs without reflection.
    if (mask0 == 0xfc000000.toInt()) {
      return TotalsTest(
        baseCurrencyCode = baseCurrencyCode,
        baseDiscountAmount = baseDiscountAmount,
        baseGrandTotal = baseGrandTotal,
        baseShippingAmount = baseShippingAmount,
        baseShippingDiscountAmount = baseShippingDiscountAmount,
        baseShippingInclTax = baseShippingInclTax,
        baseShippingTaxAmount = baseShippingTaxAmount,
        baseSubtotal = baseSubtotal,
        baseSubtotalWithDiscount = baseSubtotalWithDiscount,
        baseTaxAmount = baseTaxAmount,
        discountAmount = discountAmount,
        extensionAttributes = extensionAttributes,
        grandTotal = grandTotal,
        items = items,
        itemsQty = itemsQty,
        quoteCurrencyCode = quoteCurrencyCode,
        shippingAmount = shippingAmount,
        shippingDiscountAmount = shippingDiscountAmount,
        shippingInclTax = shippingInclTax,
        shippingTaxAmount = shippingTaxAmount,
        subtotal = subtotal,
        subtotalInclTax = subtotalInclTax,
        subtotalWithDiscount = subtotalWithDiscount,
        taxAmount = taxAmount,
        totalSegments = totalSegments,
        weeeTaxAppliedAmount = weeeTaxAppliedAmount
      )
    }
    // Otherwise the synthetic constructor is needed: the 26 property types in declaration order,
    // then an int mask and the DEFAULT_CONSTRUCTOR_MARKER type. If TotalsTest's parameters change,
    // this list must change with them or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<TotalsTest> = this.constructorRef ?:
        TotalsTest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
        Int::class.javaObjectType, TotalsTest.ExtensionAttributes::class.java,
        Double::class.javaObjectType, List::class.java, Int::class.javaObjectType, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
        Double::class.javaObjectType, Double::class.javaObjectType, List::class.java, Any::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Each set bit in mask0 makes the constructor ignore the matching argument, here still null,
    // and use that property's default; the final null fills the marker slot. With the example
    // above, only baseCurrencyCode and items keep the values read from JSON.
    return localConstructor.newInstance(baseCurrencyCode, baseDiscountAmount, baseGrandTotal,
        baseShippingAmount, baseShippingDiscountAmount, baseShippingInclTax, baseShippingTaxAmount,
        baseSubtotal, baseSubtotalWithDiscount, baseTaxAmount, discountAmount, extensionAttributes,
        grandTotal, items, itemsQty, quoteCurrencyCode, shippingAmount,
        shippingDiscountAmount, shippingInclTax, shippingTaxAmount, subtotal, subtotalInclTax,
        subtotalWithDiscount, taxAmount, totalSegments, weeeTaxAppliedAmount, mask0, null)
  }

  /**
   * Writes all 26 keys in the same order as options, including those whose property is null.
   */
  override fun toJson(writer: JsonWriter, `value`: TotalsTest?) {
    // A null TotalsTest itself is refused here instead of being written as JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null property goes through its nullable adapter as JSON null; if the writer does not
    // serialize nulls, the name is dropped along with it.
    writer.name("base_currency_code")
    nullableStringAdapter.toJson(writer, `value`.baseCurrencyCode)
    writer.name("base_discount_amount")
    nullableIntAdapter.toJson(writer, `value`.baseDiscountAmount)
    writer.name("base_grand_total")
    nullableDoubleAdapter.toJson(writer, `value`.baseGrandTotal)
    writer.name("base_shipping_amount")
    nullableIntAdapter.toJson(writer, `value`.baseShippingAmount)
    writer.name("base_shipping_discount_amount")
    nullableIntAdapter.toJson(writer, `value`.baseShippingDiscountAmount)
    writer.name("base_shipping_incl_tax")
    nullableIntAdapter.toJson(writer, `value`.baseShippingInclTax)
    writer.name("base_shipping_tax_amount")
    nullableIntAdapter.toJson(writer, `value`.baseShippingTaxAmount)
    writer.name("base_subtotal")
    nullableDoubleAdapter.toJson(writer, `value`.baseSubtotal)
    writer.name("base_subtotal_with_discount")
    nullableDoubleAdapter.toJson(writer, `value`.baseSubtotalWithDiscount)
    writer.name("base_tax_amount")
    nullableDoubleAdapter.toJson(writer, `value`.baseTaxAmount)
    writer.name("discount_amount")
    nullableIntAdapter.toJson(writer, `value`.discountAmount)
    writer.name("extension_attributes")
    nullableExtensionAttributesAdapter.toJson(writer, `value`.extensionAttributes)
    writer.name("grand_total")
    nullableDoubleAdapter.toJson(writer, `value`.grandTotal)
    writer.name("items")
    nullableListOfNullableItemAdapter.toJson(writer, `value`.items)
    writer.name("items_qty")
    nullableIntAdapter.toJson(writer, `value`.itemsQty)
    writer.name("quote_currency_code")
    nullableStringAdapter.toJson(writer, `value`.quoteCurrencyCode)
    writer.name("shipping_amount")
    nullableIntAdapter.toJson(writer, `value`.shippingAmount)
    writer.name("shipping_discount_amount")
    nullableIntAdapter.toJson(writer, `value`.shippingDiscountAmount)
    writer.name("shipping_incl_tax")
    nullableIntAdapter.toJson(writer, `value`.shippingInclTax)
    writer.name("shipping_tax_amount")
    nullableIntAdapter.toJson(writer, `value`.shippingTaxAmount)
    writer.name("subtotal")
    nullableDoubleAdapter.toJson(writer, `value`.subtotal)
    writer.name("subtotal_incl_tax")
    nullableDoubleAdapter.toJson(writer, `value`.subtotalInclTax)
    writer.name("subtotal_with_discount")
    nullableDoubleAdapter.toJson(writer, `value`.subtotalWithDiscount)
    writer.name("tax_amount")
    nullableDoubleAdapter.toJson(writer, `value`.taxAmount)
    writer.name("total_segments")
    nullableListOfNullableTotalSegmentAdapter.toJson(writer, `value`.totalSegments)
    writer.name("weee_tax_applied_amount")
    // The Any adapter picks how to write the value from its runtime type.
    nullableAnyAdapter.toJson(writer, `value`.weeeTaxAppliedAmount)
    writer.endObject()
  }
}
