/*
 * Converts between JSON objects with seventeen snake_case keys and TotalSummaryResponse, using
 * Moshi's streaming reader and writer. fromJson matches each key by its index in options, reads
 * the value through one of five shared delegate adapters, and clears one bit of mask0 per key it
 * sees. When every key has arrived it calls the primary constructor; otherwise it calls the
 * synthetic defaults constructor, which it looks up once and caches in constructorRef, so the
 * class supplies defaults for the keys that were absent. toJson writes every property back under
 * the same keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TotalSummaryResponse>() {
  /**
   * Positions here are the indexes selectName returns and the when branches in fromJson match on,
   * and bit i of mask0 belongs to index i, so adding or reordering a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grand_total", "base_grand_total",
      "base_subtotal", "base_subtotal_with_discount", "subtotal", "subtotal_with_discount",
      "base_discount_amount", "discount_amount", "base_shipping_amount", "shipping_amount",
      "items_qty", "tax_amount", "base_tax_amount", "quote_currency_code",
      "weee_tax_applied_amount", "total_segments", "base_currency_code")

  /**
   * Shared by all twelve Double properties, for reading and writing alike.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "grandTotal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "itemsQty")

  /**
   * Used for both currency codes.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "quoteCurrencyCode")

  /**
   * Reads weee_tax_applied_amount as an untyped value of whatever JSON shape arrives, including
   * null, which is why its branch alone has no null check.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "weeeTaxAppliedAmount")

  /**
   * Built for the parameterized List<TotalSegment> type so each element is decoded by the adapter
   * Moshi provides for TotalSegment.
   */
  private val listOfTotalSegmentAdapter: JsonAdapter<List<CartNewTotalResponse.Totals.TotalSegment>>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartNewTotalResponse.Totals.TotalSegment::class.java), emptySet(), "totalSegments")

  @Volatile
  private var constructorRef: Constructor<TotalSummaryResponse>? = null

  /**
   * The 42 only presizes the builder.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TotalSummaryResponse").append(')') }

  /**
   * Keys may come in any order and may repeat, in which case the last value wins; a JSON null for
   * any key except weee_tax_applied_amount throws via Util.unexpectedNull, naming both the
   * property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): TotalSummaryResponse {
    // These starting values only fill argument slots; when a key is absent its mask bit stays set
    // and the defaults constructor substitutes the class's own default, ignoring the slot.
    var grandTotal: Double? = 0.0
    var baseGrandTotal: Double? = 0.0
    var baseSubtotal: Double? = 0.0
    var baseSubtotalWithDiscount: Double? = 0.0
    var subtotal: Double? = 0.0
    var subtotalWithDiscount: Double? = 0.0
    var baseDiscountAmount: Double? = 0.0
    var discountAmount: Double? = 0.0
    var baseShippingAmount: Double? = 0.0
    var shippingAmount: Double? = 0.0
    var itemsQty: Int? = 0
    var taxAmount: Double? = 0.0
    var baseTaxAmount: Double? = 0.0
    var quoteCurrencyCode: String? = null
    var weeeTaxAppliedAmount: Any? = null
    var totalSegments: List<CartNewTotalResponse.Totals.TotalSegment>? = null
    var baseCurrencyCode: String? = null
    // Starts with all 32 bits set; bits 0 to 16 are cleared as keys 0 to 16 are read, and the
    // upper 15 bits are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          grandTotal = doubleAdapter.fromJson(reader)
          if (grandTotal == null) {
            throw Util.unexpectedNull("grandTotal", "grand_total", reader)
          }
          // Clears bit 0; for example, reading only grand_total and subtotal leaves -1 with bits 0
          // and 4 cleared, which is 0xffffffee.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          baseGrandTotal = doubleAdapter.fromJson(reader)
          if (baseGrandTotal == null) {
            throw Util.unexpectedNull("baseGrandTotal", "base_grand_total", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          baseSubtotal = doubleAdapter.fromJson(reader)
          if (baseSubtotal == null) {
            throw Util.unexpectedNull("baseSubtotal", "base_subtotal", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          baseSubtotalWithDiscount = doubleAdapter.fromJson(reader)
          if (baseSubtotalWithDiscount == null) {
            throw Util.unexpectedNull("baseSubtotalWithDiscount", "base_subtotal_with_discount",
                reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subtotal = doubleAdapter.fromJson(reader)
          if (subtotal == null) {
            throw Util.unexpectedNull("subtotal", "subtotal", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          subtotalWithDiscount = doubleAdapter.fromJson(reader)
          if (subtotalWithDiscount == null) {
            throw Util.unexpectedNull("subtotalWithDiscount", "subtotal_with_discount", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          baseDiscountAmount = doubleAdapter.fromJson(reader)
          if (baseDiscountAmount == null) {
            throw Util.unexpectedNull("baseDiscountAmount", "base_discount_amount", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          discountAmount = doubleAdapter.fromJson(reader)
          if (discountAmount == null) {
            throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          baseShippingAmount = doubleAdapter.fromJson(reader)
          if (baseShippingAmount == null) {
            throw Util.unexpectedNull("baseShippingAmount", "base_shipping_amount", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          shippingAmount = doubleAdapter.fromJson(reader)
          if (shippingAmount == null) {
            throw Util.unexpectedNull("shippingAmount", "shipping_amount", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          itemsQty = intAdapter.fromJson(reader)
          if (itemsQty == null) {
            throw Util.unexpectedNull("itemsQty", "items_qty", reader)
          }
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          taxAmount = doubleAdapter.fromJson(reader)
          if (taxAmount == null) {
            throw Util.unexpectedNull("taxAmount", "tax_amount", reader)
          }
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          baseTaxAmount = doubleAdapter.fromJson(reader)
          if (baseTaxAmount == null) {
            throw Util.unexpectedNull("baseTaxAmount", "base_tax_amount", reader)
          }
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          quoteCurrencyCode = stringAdapter.fromJson(reader)
          if (quoteCurrencyCode == null) {
            throw Util.unexpectedNull("quoteCurrencyCode", "quote_currency_code", reader)
          }
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // An explicit JSON null is stored as null and still clears bit 14, so the constructor
          // receives null instead of the class default.
          weeeTaxAppliedAmount = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          totalSegments = listOfTotalSegmentAdapter.fromJson(reader)
          if (totalSegments == null) {
            throw Util.unexpectedNull("totalSegments", "total_segments", reader)
          }
          // -0x8001 is 0xffff7fff written as a signed Int, clearing bit 15; the next branch's
          // -0x10001 clears bit 16 the same way.
          mask0 = mask0 and -0x8001
        }
        16 -> {
          baseCurrencyCode = stringAdapter.fromJson(reader)
          if (baseCurrencyCode == null) {
            throw Util.unexpectedNull("baseCurrencyCode", "base_currency_code", reader)
          }
          mask0 = mask0 and -0x10001
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 is -1 with exactly bits 0 through 16 cleared, reached only when all seventeen
    // keys were read, so every local has been assigned and the !! assertions cannot fail.
    if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults have values, invoke the constructor.
      return TotalSummaryResponse(
          grandTotal!!,
          baseGrandTotal!!,
          baseSubtotal!!,
          baseSubtotalWithDiscount!!,
          subtotal!!,
          subtotalWithDiscount!!,
          baseDiscountAmount!!,
          discountAmount!!,
          baseShippingAmount!!,
          shippingAmount!!,
          itemsQty!!,
          taxAmount!!,
          baseTaxAmount!!,
          quoteCurrencyCode!!,
          weeeTaxAppliedAmount,
          totalSegments!!,
          baseCurrencyCode!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TotalSummaryResponse> =
          this.constructorRef ?: TotalSummaryResponse::class.java.getDeclaredConstructor(
          Double::class.java, Double::class.java, Double::class.java, Double::class.java,
          Double::class.java, Double::class.java, Double::class.java, Double::class.java,
          Double::class.java, Double::class.java, Int::class.java, Double::class.java,
          Double::class.java, String::class.java, Any::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The synthetic constructor takes the seventeen values, then mask0, whose set bits tell it
      // which parameters to replace with their defaults (for example 0xfffe4000 when only
      // weee_tax_applied_amount was missing), then a null DefaultConstructorMarker.
      return localConstructor.newInstance(
          grandTotal,
          baseGrandTotal,
          baseSubtotal,
          baseSubtotalWithDiscount,
          subtotal,
          subtotalWithDiscount,
          baseDiscountAmount,
          discountAmount,
          baseShippingAmount,
          shippingAmount,
          itemsQty,
          taxAmount,
          baseTaxAmount,
          quoteCurrencyCode,
          weeeTaxAppliedAmount,
          totalSegments,
          baseCurrencyCode,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected rather than written, and a name is written for every
   * property in the options order, whether or not it equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: TotalSummaryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grand_total")
    doubleAdapter.toJson(writer, value_.grandTotal)
    writer.name("base_grand_total")
    doubleAdapter.toJson(writer, value_.baseGrandTotal)
    writer.name("base_subtotal")
    doubleAdapter.toJson(writer, value_.baseSubtotal)
    writer.name("base_subtotal_with_discount")
    doubleAdapter.toJson(writer, value_.baseSubtotalWithDiscount)
    writer.name("subtotal")
    doubleAdapter.toJson(writer, value_.subtotal)
    writer.name("subtotal_with_discount")
    doubleAdapter.toJson(writer, value_.subtotalWithDiscount)
    writer.name("base_discount_amount")
    doubleAdapter.toJson(writer, value_.baseDiscountAmount)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("base_shipping_amount")
    doubleAdapter.toJson(writer, value_.baseShippingAmount)
    writer.name("shipping_amount")
    doubleAdapter.toJson(writer, value_.shippingAmount)
    writer.name("items_qty")
    intAdapter.toJson(writer, value_.itemsQty)
    writer.name("tax_amount")
    doubleAdapter.toJson(writer, value_.taxAmount)
    writer.name("base_tax_amount")
    doubleAdapter.toJson(writer, value_.baseTaxAmount)
    writer.name("quote_currency_code")
    stringAdapter.toJson(writer, value_.quoteCurrencyCode)
    writer.name("weee_tax_applied_amount")
    nullableAnyAdapter.toJson(writer, value_.weeeTaxAppliedAmount)
    writer.name("total_segments")
    listOfTotalSegmentAdapter.toJson(writer, value_.totalSegments)
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, value_.baseCurrencyCode)
    writer.endObject()
  }
}
