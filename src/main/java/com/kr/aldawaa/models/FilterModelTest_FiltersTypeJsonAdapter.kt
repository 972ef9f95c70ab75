/*
 * Reads and writes FilterModelTest.FiltersType as a JSON object with the keys code, component,
 * filter_data, max_price and min_price. The four text fields share one String adapter, and
 * filter_data goes through a List adapter that Moshi fills with the FilterData element adapter.
 * fromJson records each key it reads in a bitmask. When all five keys are present it calls the
 * plain constructor; otherwise it calls a reflective defaults constructor, which it looks up once
 * and caches in constructorRef. toJson always writes all five keys in the same order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FilterModelTest_FiltersTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterModelTest.FiltersType>() {
  /**
   * The position of each name here is the number selectName returns, so this order must match the
   * when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "component", "filter_data",
      "max_price", "min_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val listOfFilterDataAdapter: JsonAdapter<List<FilterModelTest.FiltersType.FilterData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FilterModelTest.FiltersType.FilterData::class.java), emptySet(), "filterData")

  @Volatile
  private var constructorRef: Constructor<FilterModelTest.FiltersType>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FilterModelTest.FiltersType").append(')')
      }

  override fun fromJson(reader: JsonReader): FilterModelTest.FiltersType {
    reader.beginObject()
    var code: String? = null
    var component: String? = null
    var filterData: List<FilterModelTest.FiltersType.FilterData>? = null
    var maxPrice: String? = null
    var minPrice: String? = null
    // Starts with all bits set, and each key read clears its own bit: code is bit 0 and min_price
    // is bit 4. A bit still set tells the defaults constructor to use that parameter's default. A
    // duplicate key overwrites the value and clears the same bit again.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws an exception that names both the property and the JSON
          // key. Only a missing key falls back to a default.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          component = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("component",
              "component", reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          filterData = listOfFilterDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("filterData", "filter_data", reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          maxPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPrice",
              "max_price", reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          minPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPrice",
              "min_price", reader)
          mask = mask and (0xffffffef).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is 0xffffffe0 only when all five bits are cleared. For example, JSON with only code
    // and filter_data gives -1 & 0xfffffffe & 0xfffffffb = 0xfffffffa. That fails this test, so
    // component, maxPrice and minPrice take their defaults below.
    return if (mask == 0xffffffe0.toInt()) {
      // All JSON properties were read, call the constructor directly
      @Suppress("UNCHECKED_CAST")
      FilterModelTest.FiltersType(
          code = code as String,
          component = component as String,
          filterData = filterData as List<FilterModelTest.FiltersType.FilterData>,
          maxPrice = maxPrice as String,
          minPrice = minPrice as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef: Constructor<FilterModelTest.FiltersType> =
          this.constructorRef ?: FilterModelTest.FiltersType::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, List::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
          it }
      // The constructor has a sixth Boolean parameter that has no JSON key. Bit 5 is never
      // cleared, so that parameter takes its declared default and the false passed here is not
      // used.
      localConstructorRef.newInstance(code, component, filterData, maxPrice, minPrice, false,
          mask, //bitmask of parameters that take their defaults
          null //default constructor marker always null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FilterModelTest.FiltersType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including values that were defaulted on read, so reading this output
    // back always takes the direct constructor path.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("component")
    stringAdapter.toJson(writer, value_.component)
    writer.name("filter_data")
    listOfFilterDataAdapter.toJson(writer, value_.filterData)
    writer.name("max_price")
    stringAdapter.toJson(writer, value_.maxPrice)
    writer.name("min_price")
    stringAdapter.toJson(writer, value_.minPrice)
    writer.endObject()
  }
}
