/*
 * Reads and writes one custom attribute object, an attribute_code string plus a value of any JSON
 * type, with Moshi. fromJson tracks which of the two keys appeared in a bit mask. It uses the
 * primary constructor when both appeared and a cached reflective defaults constructor otherwise.
 * toJson always emits both keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsResponseModel2_CustomAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailsResponseModel2.CustomAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_code", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attributeCode")

  /**
   * value is read through an adapter for Any, so a number, string, list or object comes back in
   * Moshi's generic form, and JSON null is kept rather than rejected.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  /**
   * Looked up on the first call where a key is missing and reused afterwards; concurrent first
   * calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModel2.CustomAttribute>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel2.CustomAttribute").append(
      ')') }

  override fun fromJson(reader: JsonReader): ProductDetailsResponseModel2.CustomAttribute {
    var _reader = reader
    _reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var attributeCode: String? = null
    var value: Any? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          attributeCode = stringAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("attributeCode", "attribute_code", _reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Unlike attribute_code, an explicit null here still clears bit 1, so a null value and
          // an absent one differ: the first stores null, the second takes the default.
          value = nullableAnyAdapter.fromJson(_reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. If only value is missing, mask0 ends as
    // 0xfffffffe, and the defaults constructor substitutes the default for value.
    if (mask0 == 0xfffffffc.toInt()) {
      // Both properties were present, so the constructor can be called directly.
      return ProductDetailsResponseModel2.CustomAttribute(
          attributeCode = attributeCode as String,
          value = value
      )
    }
    // Some properties were absent; the synthetic constructor fills them with their defaults.
    val localConstructor: Constructor<ProductDetailsResponseModel2.CustomAttribute> =
        this.constructorRef ?: ProductDetailsResponseModel2.CustomAttribute::class.java
        .getDeclaredConstructor(String::class.java, Any::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // If attribute_code was absent, attributeCode is still null here, and bit 0 set in the mask
    // tells the constructor to use its default instead.
    return localConstructor.newInstance(
        attributeCode,
        value,
        mask0,
        null
    )
  }

  /**
   * A null value is handed to nullableAnyAdapter as it is; only a null CustomAttribute itself is
   * refused.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel2.CustomAttribute?) {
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
