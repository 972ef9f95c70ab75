/*
 * Converts between a JSON object with snake_case keys and AddCouponResponseModel.Item, in both
 * directions, using Moshi. fromJson matches each key by its index in options, hands the value to
 * an adapter for that type, and clears one bit of a mask for each key it sees. When every key was
 * present it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor,
 * found by reflection once and then cached, so absent properties take their declared defaults.
 * toJson writes all 22 properties in the same fixed order as options.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, during construction, to obtain the delegate adapters held
 * in the fields below.
 */
class AddCouponResponseModel_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCouponResponseModel.Item>() {
  /**
   * Each name's position here is the index selectName returns. That index must match both the when
   * branch and the mask bit used for the property in fromJson, so reordering this list without
   * renumbering both breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_discount_amount",
      "base_price", "base_price_incl_tax", "base_row_total", "base_row_total_incl_tax",
      "base_tax_amount", "discount_amount", "discount_percent", "extension_attributes", "item_id",
      "name", "options", "price", "price_incl_tax", "qty", "row_total", "row_total_incl_tax",
      "row_total_with_discount", "tax_amount", "tax_percent", "weee_tax_applied",
      "weee_tax_applied_amount")

  /**
   * Shared by all four Int properties: discount_percent, item_id, qty and tax_percent.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "baseDiscountAmount")

  /**
   * Shared by all thirteen Double properties.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "baseDiscountAmount")

  /**
   * Hands the whole nested extension_attributes object to whatever adapter Moshi supplies for
   * ExtensionAttributes.
   */
  private val extensionAttributesAdapter: JsonAdapter<AddCouponResponseModel.Item.ExtensionAttributes> =
      moshi.adapter(AddCouponResponseModel.Item.ExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  /**
   * Used for both the name and options keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Accepts any JSON value, including null. It serves the two weee_tax_applied properties, the
   * only ones where fromJson tolerates an explicit JSON null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "weeeTaxApplied")

  @Volatile
  private var constructorRef: Constructor<AddCouponResponseModel.Item>? = null

  /**
   * The capacity of 49 equals the length of the resulting text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AddCouponResponseModel.Item").append(')') }

  /**
   * Reads exactly one JSON object. An absent key falls back to the property's default, but an
   * explicit JSON null for a non-nullable property throws instead.
   */
  override fun fromJson(reader: JsonReader): AddCouponResponseModel.Item {
    // These starting values are placeholders. A property never read from JSON keeps its bit set in
    // mask0, and for a parameter that declares a default, the defaults constructor replaces the
    // placeholder with that default.
    var baseDiscountAmount: Double? = 0.0
    var basePrice: Double? = 0.0
    var basePriceInclTax: Double? = 0.0
    var baseRowTotal: Double? = 0.0
    var baseRowTotalInclTax: Double? = 0.0
    var baseTaxAmount: Double? = 0.0
    var discountAmount: Double? = 0.0
    var discountPercent: Int? = 0
    var extensionAttributes: AddCouponResponseModel.Item.ExtensionAttributes? = null
    var itemId: Int? = 0
    var name: String? = null
    var options_: String? = null
    var price: Double? = 0.0
    var priceInclTax: Double? = 0.0
    var qty: Int? = 0
    var rowTotal: Double? = 0.0
    var rowTotalInclTax: Double? = 0.0
    var rowTotalWithDiscount: Double? = 0.0
    var taxAmount: Double? = 0.0
    var taxPercent: Int? = 0
    var weeeTaxApplied: Any? = null
    var weeeTaxAppliedAmount: Any? = null
    // Starts with every bit set, and bit i (value 1 shl i) is cleared when the key at index i in
    // options is read. Example: reading only qty (index 14) clears 16384, leaving -16385.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares against the prebuilt options and returns the matching index, or -1. A
      // repeated key simply overwrites the earlier value and clears a bit that is already clear.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, nested objects or arrays included, are consumed so the
          // reader stays positioned at the next key.
          reader.skipValue()
        }
        0 -> {
          // An explicit null for this non-nullable Double aborts parsing with a JsonDataException
          // naming both the property and the JSON key; it does not fall back to the default.
          baseDiscountAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDiscountAmount",
              "base_discount_amount", reader)
          // inv() of the single-bit value gives a mask with every bit set except bit 0, so the and
          // clears only this property's bit.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          basePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice",
              "base_price", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          basePriceInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePriceInclTax",
              "base_price_incl_tax", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          baseRowTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseRowTotal",
              "base_row_total", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          baseRowTotalInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseRowTotalInclTax",
              "base_row_total_incl_tax", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          baseTaxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTaxAmount",
              "base_tax_amount", reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          discountAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmount",
              "discount_amount", reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          discountPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPercent",
              "discount_percent", reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          // A null extension_attributes is rejected just like the numeric fields; to get the
          // default, the key must be left out entirely.
          extensionAttributes = extensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes",
              "extension_attributes", reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id",
              reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          options_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          priceInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceInclTax",
              "price_incl_tax", reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          rowTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowTotal",
              "row_total", reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          rowTotalInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowTotalInclTax",
              "row_total_incl_tax", reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          rowTotalWithDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowTotalWithDiscount",
              "row_total_with_discount", reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          taxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
              "tax_amount", reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          taxPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxPercent",
              "tax_percent", reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          // There is no null check here. A JSON null is stored as null and still clears the bit,
          // so an explicit null overrides any default while an absent key does not.
          weeeTaxApplied = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          weeeTaxAppliedAmount = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
      }
    }
    reader.endObject()
    // With all 22 keys seen, bits 0 to 21 are cleared and bits 22 to 31 remain set, which is -(1
    // shl 22) = -4194304. A missing key such as qty leaves its bit set (-4194304 + 16384 =
    // -4177920), so control takes the else branch.
    if (mask0 == -4194304) {
      // Each non-null cast here succeeds because every one of these properties was read and
      // null-checked; the two weee values pass through and may be null.
      return AddCouponResponseModel.Item(
          baseDiscountAmount = baseDiscountAmount as Double,
          basePrice = basePrice as Double,
          basePriceInclTax = basePriceInclTax as Double,
          baseRowTotal = baseRowTotal as Double,
          baseRowTotalInclTax = baseRowTotalInclTax as Double,
          baseTaxAmount = baseTaxAmount as Double,
          discountAmount = discountAmount as Double,
          discountPercent = discountPercent as Int,
          extensionAttributes = extensionAttributes as AddCouponResponseModel.Item.ExtensionAttributes,
          itemId = itemId as Int,
          name = name as String,
          options = options_ as String,
          price = price as Double,
          priceInclTax = priceInclTax as Double,
          qty = qty as Int,
          rowTotal = rowTotal as Double,
          rowTotalInclTax = rowTotalInclTax as Double,
          rowTotalWithDiscount = rowTotalWithDiscount as Double,
          taxAmount = taxAmount as Double,
          taxPercent = taxPercent as Int,
          weeeTaxApplied = weeeTaxApplied,
          weeeTaxAppliedAmount = weeeTaxAppliedAmount
      )
    } else {
      // The lookup lists the 22 parameter types in order, then an Int mask and the marker type.
      // Double and Int parameters must be given as primitive types, or getDeclaredConstructor will
      // not find the constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddCouponResponseModel.Item> = this.constructorRef ?:
          AddCouponResponseModel.Item::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          AddCouponResponseModel.Item.ExtensionAttributes::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters to replace with their declared defaults, and
      // the trailing null fills the marker parameter. Reflection unboxes the boxed Double and Int
      // arguments for the primitive parameters.
      return localConstructor.newInstance(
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
   * Writes a single object containing every property in options order, including those whose
   * values equal their defaults.
   */
  override fun toJson(writer: JsonWriter, value_: AddCouponResponseModel.Item?) {
    if (value_ == null) {
      // This adapter handles only present items; wrapping it with nullSafe deals with null before
      // this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_discount_amount")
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
    intAdapter.toJson(writer, value_.discountPercent)
    writer.name("extension_attributes")
    // The nested object is delegated whole, so its shape is decided entirely by the
    // ExtensionAttributes adapter.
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
    intAdapter.toJson(writer, value_.qty)
    writer.name("row_total")
    doubleAdapter.toJson(writer, value_.rowTotal)
    writer.name("row_total_incl_tax")
    doubleAdapter.toJson(writer, value_.rowTotalInclTax)
    writer.name("row_total_with_discount")
    doubleAdapter.toJson(writer, value_.rowTotalWithDiscount)
    writer.name("tax_amount")
    doubleAdapter.toJson(writer, value_.taxAmount)
    writer.name("tax_percent")
    intAdapter.toJson(writer, value_.taxPercent)
    writer.name("weee_tax_applied")
    // The two nullable properties go through the Any adapter, which chooses the output form from
    // the runtime type of each value.
    nullableAnyAdapter.toJson(writer, value_.weeeTaxApplied)
    writer.name("weee_tax_applied_amount")
    nullableAnyAdapter.toJson(writer, value_.weeeTaxAppliedAmount)
    writer.endObject()
  }
}
