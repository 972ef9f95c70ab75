/*
 * Converts between OrdersListsModel and a JSON object with "items" (a list) and "total_count" (an
 * integer) via Moshi, handing each value to its own adapter. fromJson tracks in a bit mask which
 * keys appeared, then picks the direct constructor or a cached reflective default-argument
 * constructor. toJson always writes both keys in this order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrdersListsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrdersListsModel>() {
  /**
   * Each name's index here is the number selectName returns below, so this order must match the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "total_count")

  private val listOfItemsAdapter: JsonAdapter<List<OrdersListsModel.Items>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrdersListsModel.Items::class.java), emptySet(), "_itemsL1")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalCount")

  @Volatile
  private var constructorRef: Constructor<OrdersListsModel>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrdersListsModel").append(')') }

  override fun fromJson(reader: JsonReader): OrdersListsModel? {
    var _items: List<OrdersListsModel.Items>? = null
    var totalCount: Int? = 0
    // Bit 0 stands for items and bit 1 for total_count; a bit still set after the loop means "use
    // the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _items = listOfItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_itemsL1",
              "items", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means both bits were cleared. With only "items" present, the mask is 0xFFFFFFFE,
    // so the else branch runs and the placeholder 0 for totalCount is ignored in favour of the
    // class default.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return OrdersListsModel(
          _itemsL1 = _items as List<OrdersListsModel.Items>,
          totalCount = totalCount as Int
      )
    } else {
      // The constructor is looked up once and kept in the volatile field. Concurrent first calls
      // may each look it up, and the last write is kept.
      val localConstructor: Constructor<OrdersListsModel> = this.constructorRef ?:
          OrdersListsModel::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          _items,
          totalCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrdersListsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfItemsAdapter.toJson(writer, value_._itemsL1)
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
