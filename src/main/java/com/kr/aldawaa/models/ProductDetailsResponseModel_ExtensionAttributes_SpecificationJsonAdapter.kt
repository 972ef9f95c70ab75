/*
 * Converts between a Specification and a JSON object holding string entries named key and value.
 * fromJson accepts the two keys in any order, skips unknown ones, and marks each key it reads by
 * clearing a bit in mask0. A complete object is built directly, and an incomplete one through a
 * reflectively found defaults constructor kept in constructorRef. toJson writes key, then value.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsResponseModel_ExtensionAttributes_SpecificationJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponseModel.ExtensionAttributes.Specification>() {
  /**
   * Index 0 matches key and 1 matches value, the same numbering as the when branches and mask bits
   * 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModel.ExtensionAttributes.Specification>? =
      null

  override fun toString(): String {
      // 83 is 21 characters of prefix, 61 of class name and 1 closing parenthesis.
      val sb = StringBuilder(83)
      sb.append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel.ExtensionAttributes.Specification").append(')')
      return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): ProductDetailsResponseModel.ExtensionAttributes.Specification {
    var key: String? = null
    var value_: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__" , "value", reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested or not, are consumed, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both keys gives 0xfffffffc. If value was absent, the mask is 0xfffffffd and the
    // reflective path lets the class apply its own default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDetailsResponseModel.ExtensionAttributes.Specification(
          key = key!!,
          value = value_!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductDetailsResponseModel.ExtensionAttributes.Specification>
          = this.constructorRef ?:
          ProductDetailsResponseModel.ExtensionAttributes.Specification::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Unlike the other adapters, both slots here are references, so null may be passed for a
      // missing key alongside the mask bit that says to use the default.
      return localConstructor.newInstance(
          key,
          value_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel.ExtensionAttributes.Specification?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
