/*
 * Converts FilterByCategoryResponseModel to and from JSON with Moshi. It reads only the colors key
 * and skips every other key. fromJson records in a bit mask whether colors was seen, then calls
 * either the primary constructor or a reflected constructor that applies the Kotlin default. The
 * list elements are handed to the Colors adapter obtained from the Moshi instance.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class FilterByCategoryResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterByCategoryResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("colors") 

  private val nullableListOfNullableColorsAdapter: JsonAdapter<List<FilterByCategoryResponseModel.Colors>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FilterByCategoryResponseModel.Colors::class.java), emptySet(), "colors")

  @Volatile
  private var constructorRef: Constructor<FilterByCategoryResponseModel>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FilterByCategoryResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): FilterByCategoryResponseModel {
    var colors: List<FilterByCategoryResponseModel.Colors>? = null
    // The mask starts with every bit set. Bit 0 is cleared once colors is read, so a bit that is
    // still set means that argument must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          colors = nullableListOfNullableColorsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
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
    // Only bit 0 is cleared here, which means colors was present. If the JSON held null for it,
    // colors stays null rather than becoming the empty default.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return FilterByCategoryResponseModel(
        colors = colors
      )
    }
    @Suppress("UNCHECKED_CAST") 
    val localConstructor: Constructor<FilterByCategoryResponseModel> =
        this.constructorRef ?:
        FilterByCategoryResponseModel::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // This path runs when colors was absent. The mask stays at -1, so the constructor substitutes
    // emptyList() for colors.
    return localConstructor.newInstance(
      colors,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FilterByCategoryResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colors")
    nullableListOfNullableColorsAdapter.toJson(writer, value_.colors)
    writer.endObject()
  }
}
