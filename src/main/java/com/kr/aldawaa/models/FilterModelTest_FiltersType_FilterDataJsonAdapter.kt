/*
 * Reads and writes FilterModelTest.FiltersType.FilterData as a JSON object whose four keys, code,
 * count, display and value, are all strings handled by one shared String adapter. fromJson tracks
 * the keys it has seen in a bitmask. It calls the plain constructor only when all four keys
 * arrived, and otherwise a reflective defaults constructor cached in constructorRef. toJson writes
 * all four keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FilterModelTest_FiltersType_FilterDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterModelTest.FiltersType.FilterData>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson and also mask bits 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "count", "display",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<FilterModelTest.FiltersType.FilterData>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FilterModelTest.FiltersType.FilterData").append(')')
      }

  override fun fromJson(reader: JsonReader): FilterModelTest.FiltersType.FilterData {
    reader.beginObject()
    var code: String? = null
    var count: String? = null
    var display: String? = null
    var value_: String? = null
    // Bits 0 to 3 are cleared as code, count, display and value are read. A missing key leaves its
    // bit set, so that parameter takes its default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the four keys throws rather than defaulting.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask = mask and (0xfffffff7).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys give -1 & 0xfffffffe & 0xfffffffd & 0xfffffffb & 0xfffffff7 = 0xfffffff0. If
    // count is missing, the mask is 0xfffffff2 and the reflective path runs instead.
    return if (mask == 0xfffffff0.toInt()) {
      // All JSON properties were read, call the constructor directly
      @Suppress("UNCHECKED_CAST")
      FilterModelTest.FiltersType.FilterData(
          code = code as String,
          count = count as String,
          display = display as String,
          `value` = value_ as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef: Constructor<FilterModelTest.FiltersType.FilterData> =
          this.constructorRef ?: FilterModelTest.FiltersType.FilterData::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The constructor has a fifth Boolean parameter that has no JSON key. Bit 4 stays set, so
      // its default is used instead of the false passed here.
      localConstructorRef.newInstance(code, count, display, value_, false,
          mask, //bitmask of parameters that take their defaults
          null //default constructor marker always null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FilterModelTest.FiltersType.FilterData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Because every key is written, output read back always takes the direct constructor path.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("count")
    stringAdapter.toJson(writer, value_.count)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("value")
    stringAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }
}
