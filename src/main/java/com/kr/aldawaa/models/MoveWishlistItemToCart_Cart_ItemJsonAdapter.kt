/*
 * Converts the JSON object for a cart line item to and from `MoveWishlistItemToCart.Cart.Item`. It
 * follows the same pattern as the address adapter: names are matched by index, each read clears a
 * bit in `mask0`, and the mask chooses between the plain constructor and a cached default-argument
 * constructor. `toJson` writes the seven keys in fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCart_Cart_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoveWishlistItemToCart.Cart.Item>() {
  /**
   * Each name's index here is the `when` branch and the bit number in `mask0`, so the order must
   * stay in step with both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "name", "price",
      "product_type", "qty", "quote_id", "sku")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemId")

  /**
   * Shared by name, product_type, quote_id and sku, while the `Int` adapter serves item_id and
   * qty.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  /**
   * Caches the reflectively found default-argument constructor; it is filled on the first decode
   * that is missing a key.
   */
  @Volatile
  private var constructorRef: Constructor<MoveWishlistItemToCart.Cart.Item>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.Item").append(')') }

  override fun fromJson(reader: JsonReader): MoveWishlistItemToCart.Cart.Item {
    var itemId: Int? = null
    var name: String? = null
    var price: Double? = null
    var productType: String? = null
    var qty: Int? = null
    var quoteId: String? = null
    var sku: String? = null
    // A set bit marks a property that was absent and should take its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            itemId = nullableIntAdapter.fromJson(reader)
            // A key that is present but null still clears its bit, so the null replaces any
            // default the class declares.
            mask0 = mask0 and (1.inv())
        }
        1 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            price = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            productType = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
            qty = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            quoteId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            sku = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped entirely, so they are not kept when the item is written back
          // out.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the seven low bits cleared, meaning all seven keys were present.
    // `{"sku":"A1","qty":2}` clears only bits 6 and 4, leaving 0xffffffaf, so the defaults path
    // runs.
    if (mask0 == 0xffffff80.toInt()) {
      return MoveWishlistItemToCart.Cart.Item(itemId, name, price, productType, qty, quoteId, sku)
    } else {
      // The parameter types are the seven property types in order, then the mask `Int` and the
      // marker class.
      val localConstructorRef =
          this.constructorRef ?:
          MoveWishlistItemToCart.Cart.Item::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Double::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in `mask0` make the constructor use defaults for those positions, and the final
      // null fills the marker argument.
      return localConstructorRef.newInstance(
          itemId,
          name,
          price,
          productType,
          qty,
          quoteId,
          sku,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MoveWishlistItemToCart.Cart.Item?) {
    if (value_ == null) {
      // Writing a null item throws; a `nullSafe()` wrapper is needed to emit JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    nullableIntAdapter.toJson(writer, value_.itemId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("product_type")
    nullableStringAdapter.toJson(writer, value_.productType)
    writer.name("qty")
    nullableIntAdapter.toJson(writer, value_.qty)
    writer.name("quote_id")
    nullableStringAdapter.toJson(writer, value_.quoteId)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
