/*
 * Reads and writes CartResponseModelNew, mapping added_items, items_qty, new_quote_id and
 * qitaf_cancelation_message onto its four nullable properties. While reading, a bitmask records
 * which keys appeared. When all four appeared, the primary constructor is called directly.
 * Otherwise the Kotlin defaults constructor is invoked through reflection, so absent keys take
 * their declared defaults. That constructor is looked up once and cached in constructorRef, and
 * writing emits all four keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.CartResponseModelNew.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CartResponseModelNewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartResponseModelNew>() {
  private val options: Options =
      Options.of("added_items", "items_qty", "new_quote_id", "qitaf_cancelation_message")

  private val nullableListOfNullableItemAdapter: JsonAdapter<List<Item?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemsQty")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "newQuoteId")

  @Volatile
  private var constructorRef: Constructor<CartResponseModelNew>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CartResponseModelNew").append(')') }

  public override fun fromJson(reader: JsonReader): CartResponseModelNew {
    var items: List<Item?>? = null
    var itemsQty: Int? = null
    var newQuoteId: String? = null
    var qitafCancelationMsg: String? = null
    // Starts with every bit set, and each key read clears its own bit, from bit 0 for added_items
    // to bit 3 for qitaf_cancelation_message. A bit that stays set marks a parameter that falls
    // back to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // items
          items = nullableListOfNullableItemAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed
          // through instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // itemsQty
          itemsQty = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // newQuoteId
          newQuoteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // qitafCancelationMsg
          qitafCancelationMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only items_qty clears bit 1, leaving 0xfffffffd. That is not
    // 0xfffffff0, so the reflective path runs and the other three properties take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are present.
      @Suppress("UNCHECKED_CAST")
      return CartResponseModelNew(
          items = items as List<Item>?,
          itemsQty = itemsQty,
          newQuoteId = newQuoteId,
          qitafCancelationMsg = qitafCancelationMsg
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
    var localConstructor: Constructor<CartResponseModelNew>? = constructorRef
    if (localConstructor == null) {
      localConstructor = CartResponseModelNew::class.java.getDeclaredConstructor(
          MutableList::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The trailing null fills the marker parameter, whose only role is to set the defaults
    // constructor's signature apart.
    return localConstructor.newInstance(
      items,
      itemsQty,
      newQuoteId,
      qitafCancelationMsg,
      mask0,
      null)
  }

  public override fun toJson(writer: JsonWriter, value_: CartResponseModelNew?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("added_items")
    nullableListOfNullableItemAdapter.toJson(writer, value_.items)
    writer.name("items_qty")
    nullableIntAdapter.toJson(writer, value_.itemsQty)
    writer.name("new_quote_id")
    nullableStringAdapter.toJson(writer, value_.newQuoteId)
    writer.name("qitaf_cancelation_message")
    nullableStringAdapter.toJson(writer, value_.qitafCancelationMsg)
    writer.endObject()
  }
}
