/*
 * Converts a CustomAttribute to and from a JSON object with the keys "attribute_code" and "value".
 * fromJson records in a bitmask which keys it saw. When both keys were present it calls the
 * regular constructor. When either was missing it calls Kotlin's defaults constructor, which is
 * looked up by reflection once and cached in constructorRef. toJson always writes both keys in a
 * fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildConfigurableBySKUResponseModel_CustomAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildConfigurableBySKUResponseModel.CustomAttribute>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 and 1 depend on this
   * order, and an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_code", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "attributeCode")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<ChildConfigurableBySKUResponseModel.CustomAttribute>? =
      null

  /**
   * Capacity 73 is the exact length: 21 for the prefix, 51 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("ChildConfigurableBySKUResponseModel.CustomAttribute")
      append(')')
  }

  override fun fromJson(reader: JsonReader): ChildConfigurableBySKUResponseModel.CustomAttribute {
    var attributeCode: String? = null
    var value: Any? = null
    // All bits start set, and each key read clears its own bit (bit 0 for attribute_code, bit 1
    // for value); a bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for attribute_code throws, whereas a null for value is stored as is and
            // still clears bit 1.
            attributeCode = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("attributeCode", "attribute_code", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            value = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both clear; for example, an object with only
    // attribute_code leaves 0xfffffffe, so value takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ChildConfigurableBySKUResponseModel.CustomAttribute(
          attributeCode = attributeCode as String,
          value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor:
          Constructor<ChildConfigurableBySKUResponseModel.CustomAttribute> =
              this.constructorRef ?: ChildConfigurableBySKUResponseModel.CustomAttribute::class.java.getDeclaredConstructor(String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          attributeCode,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChildConfigurableBySKUResponseModel.CustomAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_code")
    stringAdapter.toJson(writer, value_.attributeCode)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
