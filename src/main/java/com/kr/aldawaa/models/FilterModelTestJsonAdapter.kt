/*
 * Maps a JSON object with a single filters_types array to FilterModelTest and back, handing the
 * array to a List<FiltersType> adapter obtained from Moshi. fromJson uses one mask bit to track
 * whether the key appeared. If it did, the constructor is called directly. Otherwise a cached
 * defaults constructor is used, so the list falls back to its empty default.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.FilterModelTest.FiltersType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterModelTestJsonAdapter(moshi: Moshi) : JsonAdapter<FilterModelTest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters_types")

  private val listOfFiltersTypeAdapter: JsonAdapter<List<FiltersType>> = moshi.adapter(Types.newParameterizedType(List::class.java, FiltersType::class.java),
      emptySet(), "filtersTypes")

  @Volatile
  private var constructorRef: Constructor<FilterModelTest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FilterModelTest").append(')')
  }

  override fun fromJson(reader: JsonReader): FilterModelTest {
    var mask0 = -1
    var filtersTypes: List<FiltersType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for filters_types throws rather than falling back to the default list.
          filtersTypes = listOfFiltersTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("filtersTypes", "filters_types", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 cleared means the key was read. If the key never appeared, the mask stays -1 and
    // filtersTypes stays null, and the defaults constructor replaces it with the empty list.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FilterModelTest(
          filtersTypes = filtersTypes as List<FiltersType>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FilterModelTest> = this.constructorRef ?:
          FilterModelTest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(filtersTypes, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FilterModelTest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters_types")
    listOfFiltersTypeAdapter.toJson(writer, value.filtersTypes)
    writer.endObject()
  }
}
