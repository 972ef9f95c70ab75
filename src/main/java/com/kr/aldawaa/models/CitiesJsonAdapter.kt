/*
 * Reads and writes Cities as a JSON object whose single key "cities" holds an array, and hands
 * each element to whatever City adapter the Moshi instance supplies.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CitiesJsonAdapter(moshi: Moshi) : JsonAdapter<Cities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cities")

  /**
   * Resolved once from the parameterized type List<City>, so every element goes through the same
   * City adapter.
   */
  private val listOfCityAdapter: JsonAdapter<List<City>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java), emptySet(),
      "citiesList")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(")
      append("Cities")
      append(')')
    }

  override fun fromJson(reader: JsonReader): Cities {
    var citiesList: List<City>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws here, and a repeated key keeps only the last array.
        0 -> citiesList = listOfCityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("citiesList",
              "cities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No default exists for this field, so an absent "cities" key throws a missing-property error
    // instead of producing an empty list.
    return Cities(
        citiesList = citiesList ?: throw Util.missingProperty("citiesList", "cities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cities")
    listOfCityAdapter.toJson(writer, value_.citiesList)
    writer.endObject()
  }
}
