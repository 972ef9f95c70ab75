/*
 * Converts between a CategoryLink and a JSON object with the keys category_id and position, in
 * both directions. fromJson reads the keys in any order and records which ones arrived in a bit
 * mask. It then builds the object directly, or through the class's defaults constructor, which it
 * looks up by reflection once and caches in constructorRef. toJson always writes both keys in a
 * fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsResponseModel_ExtensionAttributes_CategoryLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponseModel.ExtensionAttributes.CategoryLink>() {
  /**
   * selectName returns the index of a matched key in this list (0 for category_id, 1 for position)
   * or -1, so this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModel.ExtensionAttributes.CategoryLink>? =
      null

  override fun toString(): String {
      // The capacity is exact: 21 characters of prefix, 60 of class name and 1 closing parenthesis
      // make 82.
      val sb = StringBuilder(82)
      sb.append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel.ExtensionAttributes.CategoryLink").append(')')
      return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): ProductDetailsResponseModel.ExtensionAttributes.CategoryLink {
    var categoryId: String? = null
    // This starts at 0 rather than null so that the reflective constructor call, whose position
    // slot is a primitive int, still gets a value when the key is absent.
    var position: Int? = 0
    // All 32 bits start set, and each key read clears its own bit, so a bit still set means that
    // value was not in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                "category_id", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                "position", reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present, -1 with bits 0 and 1 cleared is 0xfffffffc. If position is missing,
    // the mask stays 0xfffffffd and the reflective path lets the class supply its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDetailsResponseModel.ExtensionAttributes.CategoryLink(
          categoryId = categoryId!!,
          position = position!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductDetailsResponseModel.ExtensionAttributes.CategoryLink>
          = this.constructorRef ?: ProductDetailsResponseModel.ExtensionAttributes.CategoryLink::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          categoryId,
          position,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel.ExtensionAttributes.CategoryLink?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
