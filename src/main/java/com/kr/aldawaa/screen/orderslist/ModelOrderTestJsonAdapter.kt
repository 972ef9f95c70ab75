/*
 * Converts ModelOrderTest to and from JSON through Moshi, reading and writing only the total_count
 * key with an Int adapter taken from the supplied Moshi. While reading, a bit mask records whether
 * the key was present, and the result picks which constructor builds the object.
 */
package com.kr.aldawaa.screen.orderslist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

 class ModelOrderTestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModelOrderTest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  @Volatile
  private var constructorRef: Constructor<ModelOrderTest>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ModelOrderTest").append(')')
  }

  override fun fromJson(reader: JsonReader): ModelOrderTest {
    // Bit 0 starts set and is cleared once total_count is read, so {"total_count":5} ends with -2,
    // which equals 1.inv(), while {} leaves -1.
    var mask0 = -1
    var totalCount: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for total_count raises an error instead of falling back to 0.
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 1.inv()) {
      ModelOrderTest(
          totalCount = totalCount!!
      )
    } else {
      // When the key was absent, the Kotlin default-argument constructor (value, mask, marker) is
      // found once by reflection and cached, so the declared default of 0 applies.
      val localConstructor: Constructor<ModelOrderTest> = this.constructorRef ?:
          ModelOrderTest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          totalCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ModelOrderTest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
