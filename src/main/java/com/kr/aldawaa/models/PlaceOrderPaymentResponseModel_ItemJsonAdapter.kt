/*
 * Reads and writes a PlaceOrderPaymentResponseModel.Item as a JSON object with seven snake_case
 * keys, all nullable. fromJson matches each key by its index in options, stores the decoded value,
 * and clears a bit in a mask to record that the key was present. If every key was seen, it calls
 * the constructor directly. Otherwise it passes the mask to Kotlin's default-argument constructor,
 * which is looked up by reflection once and then cached.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceOrderPaymentResponseModel_ItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<PlaceOrderPaymentResponseModel.Item>() {
  /**
   * Key order fixes the indexes that selectName returns and that the when branches test, so
   * reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "name", "price",
      "qty", "sku", "thumbnail", "url_base")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "itemId")

  /**
   * Boxed Double and Int types are requested so price and qty can hold null instead of a primitive
   * value.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "qty")

  @Volatile
  private var constructorRef: Constructor<PlaceOrderPaymentResponseModel.Item>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PlaceOrderPaymentResponseModel.Item").append(')')
    }

  override fun fromJson(reader: JsonReader): PlaceOrderPaymentResponseModel.Item {
    var result0: String? = null
    var result1: String? = null
    var result2: Double? = null
    var result3: Int? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    // Starts with all bits set, and each key found clears its own bit (item_id is bit 0, url_base
    // is bit 6). A key present with a JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          result2 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          result3 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, which means every key appeared.
    if (mask0 == -128) {
      return PlaceOrderPaymentResponseModel.Item(
        itemId = result0,
        name = result1,
        price = result2,
        qty = result3,
        sku = result4,
        thumbnail = result5,
        urlBase = result6
      )
    } else {
      // For example, if only item_id and qty appear, the mask is -1 & ~0x1 & ~0x8 = -10, and each
      // parameter whose bit is still set gets its declared default.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<PlaceOrderPaymentResponseModel.Item>? = constructorRef
      if (localConstructor == null) {
        // The signature matches Kotlin's synthetic constructor: the seven property types, then an
        // int mask, then the marker, which receives null below.
        localConstructor =
            PlaceOrderPaymentResponseModel.Item::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlaceOrderPaymentResponseModel.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null; whether that pair is emitted depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value_.itemId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("qty")
    nullableIntAdapter.toJson(writer, value_.qty)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("url_base")
    nullableStringAdapter.toJson(writer, value_.urlBase)
    writer.endObject()
  }
}
