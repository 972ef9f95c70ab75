/*
 * Maps JSON objects to Data values with four string properties (code, count, display, value) and
 * back, using one shared String adapter. fromJson records in a bitmask which keys it read. It
 * calls the plain constructor when all four were present, or else a cached defaults constructor
 * found by reflection. toJson writes all four keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterFactorsResposeModel_FilterFactorsResposeModelItem_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<Data>() {
  /**
   * Positions here are the indexes selectName returns, so the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "count", "display", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): Data {
    // Each known key clears one low bit: code bit 0, count bit 1, display bit 2, value bit 3. A
    // JSON null for any of them throws instead of clearing its bit.
    var mask0 = -1
    var code: String? = null
    var count: String? = null
    var display: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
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
    // True only when all four bits were cleared. With only code and count present, the mask ends
    // as 0xfffffffc, so the reflective branch runs with null display and value_, and the bits
    // still set make those parameters take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Data(code as String, count as String, display as String, value_ as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Bit 4 is never cleared, so the Boolean parameter also takes its default, whatever the
      // false passed here.
      return localConstructor.newInstance(code, count, display, value_, false, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("count")
    stringAdapter.toJson(writer, value.count)
    writer.name("display")
    stringAdapter.toJson(writer, value.display)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
