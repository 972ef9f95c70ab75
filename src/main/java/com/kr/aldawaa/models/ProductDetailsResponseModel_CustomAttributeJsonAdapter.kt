/*
 * Converts a ProductDetailsResponseModel.CustomAttribute to and from a JSON object keyed
 * "attribute_code" and "value", handing each field to a Moshi adapter. fromJson clears one mask
 * bit per key seen, then either calls the constructor directly or passes the mask to a defaults
 * constructor found by reflection and cached in constructorRef.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsResponseModel_CustomAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailsResponseModel.CustomAttribute>() {
  /**
   * Positions match the selectName cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_code", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attributeCode")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  /**
   * Volatile so a cached constructor is visible across threads; racing first calls just repeat the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModel.CustomAttribute>? = null

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel.CustomAttribute")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ProductDetailsResponseModel.CustomAttribute {
    var attributeCode: String? = null
    var value_: Any? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attributeCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributeCode", "attribute_code", reader)
          // Bit 0 marks attributeCode as read; a JSON null throws instead.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value_ = nullableAnyAdapter.fromJson(reader)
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
    // Both bits cleared gives 0xfffffffc; with only "value" present the mask stays 0xfffffffd, so
    // the defaults path runs with bit 0 still set.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDetailsResponseModel.CustomAttribute(
          attributeCode = attributeCode!!,
          value = value_
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ProductDetailsResponseModel.CustomAttribute::class.java.getDeclaredConstructor(String::
              class.java, Any::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Set bits in mask0 tell the constructor which arguments to replace with defaults; the null
      // fills the marker parameter.
      return localConstructor.newInstance(attributeCode, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel.CustomAttribute?) {
    // Null is rejected, not written as JSON null.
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
