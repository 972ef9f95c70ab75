/*
 * Converts between JSON objects and OrdersListsModel.Items.Item values through Moshi, reading and
 * writing seven snake_case keys. fromJson walks the object once and sends each known key, by its
 * index in options, to a double, string or int adapter. It rejects JSON nulls and clears one bit
 * of a mask for each key it reads. The final mask decides whether the plain constructor or a
 * defaults constructor builds the result; that constructor is found by reflection once and cached
 * in constructorRef. toJson writes all seven fields back in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrdersListsModel_Items_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrdersListsModel.Items.Item>() {
  /**
   * The order of these keys fixes the index selectName returns, from 0 for base_tax_amount to 6
   * for updated_at, so reordering them means changing the matching branches and mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_tax_amount", "created_at",
      "item_id", "name", "no_discount", "order_id", "updated_at")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "baseTaxAmount")

  /**
   * One string adapter serves created_at, name and updated_at, and intAdapter likewise serves all
   * three int keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemId")

  /**
   * Volatile lets a constructor stored by one thread be seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrdersListsModel.Items.Item>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("OrdersListsModel.Items.Item").append(')') }

  override fun fromJson(reader: JsonReader): OrdersListsModel.Items.Item {
    // These starting values are placeholders, because a still-set bit in mask tells the defaults
    // constructor to ignore the matching argument.
    var baseTaxAmount: Double = 0.0
    var createdAt: String? = null
    var itemId: Int = 0
    var name: String? = null
    var noDiscount: Int = 0
    var orderId: Int = 0
    var updatedAt: String? = null
    // Every bit starts set, and bit i is cleared once key i has been read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options, and skipping its name and value lets unknown fields
      // pass.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of being stored; a repeated key overwrites the earlier
          // value and leaves its bit cleared.
          baseTaxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTaxAmount",
              "base_tax_amount", reader)
          // Clears bit 0 only; each later branch clears the next bit up, ending with bit 6 for
          // updated_at.
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id",
              reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          noDiscount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noDiscount",
              "no_discount", reader)
          mask = mask and (0xffffffef).toInt()
        }
        5 -> {
          orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id",
              reader)
          mask = mask and (0xffffffdf).toInt()
        }
        6 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updated_at", reader)
          mask = mask and (0xffffffbf).toInt()
        }
      }
    }
    reader.endObject()
    // When all seven keys are read, bits 0 to 6 are clear, so the strings are known non-null and
    // the casts hold; if only name is missing the mask is 0xffffff88 and the else branch runs.
    if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrdersListsModel.Items.Item(
          baseTaxAmount,
          createdAt as String,
          itemId,
          name as String,
          noDiscount,
          orderId,
          updatedAt as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrdersListsModel.Items.Item> =
          this.constructorRef ?: OrdersListsModel.Items.Item::class.java.getDeclaredConstructor(
          Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the parameter order, then mask, whose set bits select Kotlin defaults,
      // then null for the marker slot.
      return localConstructor.newInstance(
          baseTaxAmount,
          createdAt,
          itemId,
          name,
          noDiscount,
          orderId,
          updatedAt,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrdersListsModel.Items.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, in the same key order as options.
    writer.beginObject()
    writer.name("base_tax_amount")
    doubleAdapter.toJson(writer, value_.baseTaxAmount)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("item_id")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("no_discount")
    intAdapter.toJson(writer, value_.noDiscount)
    writer.name("order_id")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
