/*
 * Converts a single Colors entry to and from JSON with Moshi. fromJson matches five known keys and
 * sends the four strings to a nullable string adapter and the flag to a boolean adapter. It
 * records each key it saw by clearing one bit in a mask. With all five keys present it calls the
 * primary constructor. Otherwise it calls, through a cached reflected constructor, the Kotlin
 * defaults constructor, so absent fields get their declared defaults. toJson writes all five keys
 * in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class FilterByCategoryResponseModel_ColorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterByCategoryResponseModel.Colors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color_name", "value", "color",
      "type", "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "colorName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  /**
   * The constructor is looked up only when a key is missing and is then reused. It is volatile so
   * that a reference stored by one thread is seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FilterByCategoryResponseModel.Colors>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FilterByCategoryResponseModel.Colors").append(')') }

  override fun fromJson(reader: JsonReader): FilterByCategoryResponseModel.Colors {
    var colorName: String? = null
    var value: String? = null
    var color: String? = null
    var type: String? = null
    var isSelected: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          colorName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          color = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // A JSON null for this non-null flag fails with a JsonDataException instead of falling
          // back to false.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five low bits being clear means every key was seen. For example, an object lacking type
    // leaves bit 3 set and fails this test.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      return FilterByCategoryResponseModel.Colors(
        colorName = colorName,
        value = value,
        color = color,
        type = type,
        isSelected = isSelected as Boolean
      )
    }
    @Suppress("UNCHECKED_CAST") 
    val localConstructor: Constructor<FilterByCategoryResponseModel.Colors> = this.constructorRef ?:
        FilterByCategoryResponseModel.Colors::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with their defaults; for example,
    // a missing color_name gives colorName an empty string. The final null fills the marker
    // parameter.
    return localConstructor.newInstance(
      colorName,
      value,
      color,
      type,
      isSelected,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FilterByCategoryResponseModel.Colors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color_name")
    nullableStringAdapter.toJson(writer, value_.colorName)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
