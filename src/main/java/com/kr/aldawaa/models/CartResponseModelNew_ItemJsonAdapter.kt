/*
 * Reads and writes CartResponseModelNew.Item, mapping eight snake_case JSON keys onto nullable
 * properties, with product_option going to productType and extension_attributes to
 * extensionAttributes. Strings, the Float qty, the Double price and the two nested objects each go
 * through an adapter obtained from Moshi at construction. Reading tracks the keys present in a
 * bitmask and uses the primary constructor only when all eight appeared. Otherwise the cached
 * reflective defaults constructor fills in the rest, and writing always emits the eight keys in
 * the same order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CartResponseModelNew_ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartResponseModelNew.Item>() {
  private val options: Options =
      Options.of("item_id", "sku", "qty", "quote_id", "name", "price", "product_option",
      "extension_attributes")

  /**
   * Shared by item_id, sku, quote_id and name, so all four follow the same String conversion
   * rules.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "itemId")

  /**
   * The boxed Float keeps qty nullable, and a JSON number such as 2 reads as 2.0f.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "qty")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val nullableProductOptionAdapter: JsonAdapter<CartResponseModelNew.Item.ProductOption?> =
      moshi.adapter(CartResponseModelNew.Item.ProductOption::class.java, emptySet(), "productType")

  private val nullableExtensionAttributesAdapter:
      JsonAdapter<CartResponseModelNew.Item.ExtensionAttributes?> =
      moshi.adapter(CartResponseModelNew.Item.ExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  @Volatile
  private var constructorRef: Constructor<CartResponseModelNew.Item>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CartResponseModelNew.Item").append(')') }

  public override fun fromJson(reader: JsonReader): CartResponseModelNew.Item {
    // These locals keep the JSON key names, and the constructor calls below map them to the
    // camelCase parameter names.
    var item_id: String? = null
    var sku: String? = null
    var qty: Float? = null
    var quote_id: String? = null
    var name: String? = null
    var price: Double? = null
    var productType: CartResponseModelNew.Item.ProductOption? = null
    var extensionAttributes: CartResponseModelNew.Item.ExtensionAttributes? = null
    // Bit n is cleared when the n-th key in options is read, from bit 0 for item_id to bit 7 for
    // extension_attributes. Bits that stay set mark parameters left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // item_id
          item_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // sku
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // qty
          qty = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // quote_id
          quote_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // price
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // productType
          productType = nullableProductOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // extensionAttributes
          extensionAttributes = nullableExtensionAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key and its whole value, nested objects included, are consumed so that
          // the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with every key except price leaves bit 5 set, giving 0xffffff20. That is not
    // 0xffffff00, so price takes its default through the reflective path.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are present.
      return CartResponseModelNew.Item(
          itemId = item_id,
          sku = sku,
          qty = qty,
          quoteId = quote_id,
          name = name,
          price = price,
          productType = productType,
          extensionAttributes = extensionAttributes
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
    var localConstructor: Constructor<CartResponseModelNew.Item>? = constructorRef
    // This parameter list must match the Item constructor's order and types, followed by the Int
    // mask and the marker. If Item's properties change without this list changing,
    // getDeclaredConstructor throws NoSuchMethodException.
    if (localConstructor == null) {
      localConstructor =
          CartResponseModelNew.Item::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Float::class.javaObjectType, String::class.java, String::class.java,
          Double::class.javaObjectType, CartResponseModelNew.Item.ProductOption::class.java,
          CartResponseModelNew.Item.ExtensionAttributes::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // mask0 is passed unchanged, and the defaults constructor substitutes defaults only for
    // parameters whose bit is still set.
    return localConstructor.newInstance(
      item_id,
      sku,
      qty,
      quote_id,
      name,
      price,
      productType,
      extensionAttributes,
      mask0,
      null)
  }

  public override fun toJson(writer: JsonWriter, value_: CartResponseModelNew.Item?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value_.itemId)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("qty")
    nullableFloatAdapter.toJson(writer, value_.qty)
    writer.name("quote_id")
    nullableStringAdapter.toJson(writer, value_.quoteId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    // The key written here is product_option, the same key accepted on read, so a round trip keeps
    // productType.
    writer.name("product_option")
    nullableProductOptionAdapter.toJson(writer, value_.productType)
    writer.name("extension_attributes")
    nullableExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }
}
