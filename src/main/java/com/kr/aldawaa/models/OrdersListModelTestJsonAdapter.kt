/*
 * Converts between a JSON object holding a "total_count" integer and OrdersListModelTest using
 * Moshi. fromJson records in a bit mask whether the key appeared, then builds the object through
 * either the plain constructor or a cached reflective default-argument constructor. toJson writes
 * the single key back.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrdersListModelTestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrdersListModelTest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  @Volatile
  private var constructorRef: Constructor<OrdersListModelTest>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrdersListModelTest").append(')') }

  override fun fromJson(reader: JsonReader): OrdersListModelTest? {
    var totalCount: Int? = 0
    // Every bit starts set, and reading total_count clears bit 0, so a bit still set marks a
    // parameter left to its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than falling back to the default, and a repeated key
          // overwrites the earlier value.
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when total_count was read. An empty object leaves -1 and takes the else
    // branch, so the class's own default for totalCount applies instead of the placeholder 0.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return OrdersListModelTest(
          totalCount = totalCount as Int
      )
    } else {
      val localConstructor: Constructor<OrdersListModelTest> = this.constructorRef ?:
          OrdersListModelTest::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          totalCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrdersListModelTest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
