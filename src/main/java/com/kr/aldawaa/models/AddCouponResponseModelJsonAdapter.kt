/*
 * Converts the add-coupon response between JSON objects and AddCouponResponseModel with Moshi. At
 * construction it builds one delegate adapter per value type from the given Moshi and holds a
 * fixed table of 27 JSON names. fromJson matches each incoming name against that table, reads the
 * value through the matching delegate and clears one bit of a local mask for each name it sees.
 * After the object ends, the mask decides the constructor: the primary one is called directly when
 * every name appeared, and otherwise the synthetic defaults constructor is called, with its lookup
 * cached in constructorRef. toJson walks the same names in the same order, so output fields follow
 * the table order.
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
 * Takes the Moshi instance only to resolve the delegate adapters once, at construction; the
 * adapter does not keep the Moshi itself.
 */
class AddCouponResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddCouponResponseModel>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, and that index
   * also picks the mask bit that gets cleared. Reordering or inserting a name therefore means
   * renumbering the when branches and the bit constants together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_currency_code",
      "base_discount_amount", "base_grand_total", "base_shipping_amount",
      "base_shipping_discount_amount", "base_shipping_incl_tax", "base_shipping_tax_amount",
      "base_subtotal", "base_subtotal_with_discount", "base_tax_amount", "coupon_code",
      "discount_amount", "extension_attributes", "grand_total", "items", "items_qty",
      "quote_currency_code", "shipping_amount", "shipping_discount_amount", "shipping_incl_tax",
      "shipping_tax_amount", "subtotal", "subtotal_incl_tax", "subtotal_with_discount", "tax_amount",
      "total_segments", "weee_tax_applied_amount")

  /**
   * Shared by all three String properties. A JSON null read through it is rejected in fromJson,
   * not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "baseCurrencyCode")

  /**
   * Serves every Int property. Moshi's Int reading rejects a number with a fractional part, such
   * as 2.5, so those fields fail on non-integer JSON numbers.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "baseDiscountAmount")

  /**
   * Serves every Double property; a JSON integer such as 3 is read as 3.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "baseGrandTotal")

  private val extensionAttributesAdapter: JsonAdapter<AddCouponResponseModel.ExtensionAttributes> =
      moshi.adapter(AddCouponResponseModel.ExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  /**
   * Built from a parameterized List type so that each element is decoded with the adapter Moshi
   * supplies for Item.
   */
  private val listOfItemAdapter: JsonAdapter<List<AddCouponResponseModel.Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddCouponResponseModel.Item::class.java),
      emptySet(), "items")

  private val listOfTotalSegmentAdapter: JsonAdapter<List<AddCouponResponseModel.TotalSegment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AddCouponResponseModel.TotalSegment::class.java), emptySet(), "totalSegments")

  /**
   * The only delegate whose null result is accepted: fromJson stores whatever it returns,
   * including null, for weee_tax_applied_amount.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "weeeTaxAppliedAmount")

  /**
   * Caches the reflective lookup of the defaults constructor. It is volatile so that a value
   * written by one thread is seen by other threads. Two threads racing may both do the lookup; the
   * later assignment wins, and both hold the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AddCouponResponseModel>? = null

  /**
   * Returns the fixed label GeneratedJsonAdapter(AddCouponResponseModel); 44 is only the initial
   * buffer capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddCouponResponseModel").append(')') }

  /**
   * Reads one JSON object into a model. A JSON null for any field except weee_tax_applied_amount
   * throws through Util.unexpectedNull, which names both the property and the JSON key. An absent
   * field is left to the model's default. A repeated key overwrites the earlier value and clears
   * the same bit again.
   */
  override fun fromJson(reader: JsonReader): AddCouponResponseModel {
    // These locals only carry values into the constructor call. Their starting values reach the
    // model only on the reflective path, and there the mask tells the constructor to ignore them
    // for absent fields.
    var baseCurrencyCode: String? = null
    var baseDiscountAmount: Double? = 0.0
    var baseGrandTotal: Double? = 0.0
    var baseShippingAmount: Int? = 0
    var baseShippingDiscountAmount: Int? = 0
    var baseShippingInclTax: Int? = 0
    var baseShippingTaxAmount: Int? = 0
    var baseSubtotal: Double? = 0.0
    var baseSubtotalWithDiscount: Double? = 0.0
    var baseTaxAmount: Double? = 0.0
    var couponCode: String? = null
    var discountAmount: Double? = 0.0
    var extensionAttributes: AddCouponResponseModel.ExtensionAttributes? = null
    var grandTotal: Double? = 0.0
    var items: List<AddCouponResponseModel.Item>? = null
    var itemsQty: Int? = 0
    var quoteCurrencyCode: String? = null
    var shippingAmount: Int? = 0
    var shippingDiscountAmount: Int? = 0
    var shippingInclTax: Int? = 0
    var shippingTaxAmount: Int? = 0
    var subtotal: Double? = 0.0
    var subtotalInclTax: Double? = 0.0
    var subtotalWithDiscount: Double? = 0.0
    var taxAmount: Double? = 0.0
    var totalSegments: List<AddCouponResponseModel.TotalSegment>? = null
    var weeeTaxAppliedAmount: Any? = null
    // Starts with all 32 bits set; bit i is cleared when the name at index i of options is read.
    // With 27 names, bits 0 through 26 can be cleared, so a fully populated object leaves exactly
    // bits 27 to 31 set, which is 0xf8000000.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against options and returns its index, or -1 when the
      // name is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed. Otherwise the reader would stay
          // positioned at the value, and the next hasNext or selectName would misread the stream.
          reader.skipValue()
        }
        0 -> {
          baseCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseCurrencyCode",
              "base_currency_code", reader)
          // 0xfffffffe clears only bit 0, recording that base_currency_code was present. Each
          // later branch clears the bit matching its own index; for example, index 10 uses
          // 0xfffffbff to clear bit 10.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          baseDiscountAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDiscountAmount",
              "base_discount_amount", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          baseGrandTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseGrandTotal",
              "base_grand_total", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          baseShippingAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingAmount",
              "base_shipping_amount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          baseShippingDiscountAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingDiscountAmount",
              "base_shipping_discount_amount", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          baseShippingInclTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingInclTax",
              "base_shipping_incl_tax", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          baseShippingTaxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingTaxAmount",
              "base_shipping_tax_amount", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          baseSubtotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseSubtotal",
              "base_subtotal", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          baseSubtotalWithDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseSubtotalWithDiscount",
              "base_subtotal_with_discount", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          baseTaxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTaxAmount",
              "base_tax_amount", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          couponCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode",
              "coupon_code", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          discountAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmount",
              "discount_amount", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // An explicit null is rejected here. When the key is missing, bit 12 stays set and the
          // model's default is used instead.
          extensionAttributes = extensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          grandTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grandTotal",
              "grand_total", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // An empty JSON array is accepted and yields an empty list; only an explicit null is
          // rejected.
          items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          itemsQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsQty",
              "items_qty", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          quoteCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteCurrencyCode", "quote_currency_code", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          shippingAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAmount",
              "shipping_amount", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          shippingDiscountAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingDiscountAmount", "shipping_discount_amount", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          shippingInclTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingInclTax",
              "shipping_incl_tax", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          shippingTaxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingTaxAmount", "shipping_tax_amount", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          subtotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotal", "subtotal",
              reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          subtotalInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotalInclTax", "subtotal_incl_tax", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          subtotalWithDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotalWithDiscount", "subtotal_with_discount", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          taxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
              "tax_amount", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          totalSegments = listOfTotalSegmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSegments", "total_segments", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          // There is no null check here, so an explicit JSON null is stored as null and the field
          // still counts as present.
          weeeTaxAppliedAmount = nullableAnyAdapter.fromJson(reader)
          // Bit 26 is the highest bit in use, and it is the last one that must be cleared for the
          // direct-constructor path.
          mask0 = mask0 and 0xfbffffff.toInt()
        }
      }
    }
    // Consumes the closing brace. This runs before construction, so a malformed object end fails
    // before any model is created.
    reader.endObject()
    // Example: if only coupon_code is missing, bit 10 stays set, mask0 is 0xf8000400, this test
    // fails and the reflective path runs. Inside this branch the !! assertions cannot fail,
    // because every non-null field was assigned from a non-null read.
    if (mask0 == 0xf8000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddCouponResponseModel(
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
          couponCode = couponCode!!,
          discountAmount = discountAmount!!,
          extensionAttributes = extensionAttributes!!,
          grandTotal = grandTotal!!,
          items = items!!,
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
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddCouponResponseModel> =
          this.constructorRef ?:
          AddCouponResponseModel::class.java.getDeclaredConstructor( 
              String::class.java,
              Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              String::class.java,
              Double::class.javaPrimitiveType,
              AddCouponResponseModel.ExtensionAttributes::class.java,
              Double::class.javaPrimitiveType,
              List::class.java,
              Int::class.javaPrimitiveType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              List::class.java,
              Any::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup above must list the primary constructor's parameter types exactly, using
      // primitive classes for Int and Double, followed by an Int for the mask and the marker
      // class. A mismatch throws NoSuchMethodException on first use. The arguments here follow the
      // same order, then mask0 and a null marker. A set bit makes Kotlin use that parameter's
      // declared default in place of the passed placeholder. In the coupon_code example, the null
      // passed for couponCode is therefore replaced by its default.
      return localConstructor.newInstance(
          baseCurrencyCode,
          baseDiscountAmount,
          baseGrandTotal,
          baseShippingAmount,
          baseShippingDiscountAmount,
          baseShippingInclTax,
          baseShippingTaxAmount,
          baseSubtotal,
          baseSubtotalWithDiscount,
          baseTaxAmount,
          couponCode,
          discountAmount,
          extensionAttributes,
          grandTotal,
          items,
          itemsQty,
          quoteCurrencyCode,
          shippingAmount,
          shippingDiscountAmount,
          shippingInclTax,
          shippingTaxAmount,
          subtotal,
          subtotalInclTax,
          subtotalWithDiscount,
          taxAmount,
          totalSegments,
          weeeTaxAppliedAmount,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, in options order, as one JSON object. A null model is rejected with
   * NullPointerException; wrapping this adapter with nullSafe() lets a null be written as JSON
   * null instead.
   */
  override fun toJson(writer: JsonWriter, value_: AddCouponResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key strings are written literally and must match the names in options, so that output
    // read back by fromJson lands in the same fields.
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, value_.baseCurrencyCode)
    writer.name("base_discount_amount")
    doubleAdapter.toJson(writer, value_.baseDiscountAmount)
    writer.name("base_grand_total")
    doubleAdapter.toJson(writer, value_.baseGrandTotal)
    writer.name("base_shipping_amount")
    intAdapter.toJson(writer, value_.baseShippingAmount)
    writer.name("base_shipping_discount_amount")
    intAdapter.toJson(writer, value_.baseShippingDiscountAmount)
    writer.name("base_shipping_incl_tax")
    intAdapter.toJson(writer, value_.baseShippingInclTax)
    writer.name("base_shipping_tax_amount")
    intAdapter.toJson(writer, value_.baseShippingTaxAmount)
    writer.name("base_subtotal")
    doubleAdapter.toJson(writer, value_.baseSubtotal)
    writer.name("base_subtotal_with_discount")
    doubleAdapter.toJson(writer, value_.baseSubtotalWithDiscount)
    writer.name("base_tax_amount")
    doubleAdapter.toJson(writer, value_.baseTaxAmount)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value_.couponCode)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("extension_attributes")
    extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("grand_total")
    doubleAdapter.toJson(writer, value_.grandTotal)
    writer.name("items")
    listOfItemAdapter.toJson(writer, value_.items)
    writer.name("items_qty")
    intAdapter.toJson(writer, value_.itemsQty)
    writer.name("quote_currency_code")
    stringAdapter.toJson(writer, value_.quoteCurrencyCode)
    writer.name("shipping_amount")
    intAdapter.toJson(writer, value_.shippingAmount)
    writer.name("shipping_discount_amount")
    intAdapter.toJson(writer, value_.shippingDiscountAmount)
    writer.name("shipping_incl_tax")
    intAdapter.toJson(writer, value_.shippingInclTax)
    writer.name("shipping_tax_amount")
    intAdapter.toJson(writer, value_.shippingTaxAmount)
    writer.name("subtotal")
    doubleAdapter.toJson(writer, value_.subtotal)
    writer.name("subtotal_incl_tax")
    doubleAdapter.toJson(writer, value_.subtotalInclTax)
    writer.name("subtotal_with_discount")
    doubleAdapter.toJson(writer, value_.subtotalWithDiscount)
    writer.name("tax_amount")
    doubleAdapter.toJson(writer, value_.taxAmount)
    writer.name("total_segments")
    listOfTotalSegmentAdapter.toJson(writer, value_.totalSegments)
    writer.name("weee_tax_applied_amount")
    // A null weeeTaxAppliedAmount is written as a JSON null value; whether the key survives then
    // depends on the writer's serializeNulls setting.
    nullableAnyAdapter.toJson(writer, value_.weeeTaxAppliedAmount)
    // Closes the object opened by beginObject; the two calls must stay paired for the output to be
    // a complete object.
    writer.endObject()
  }
}
