/*
 * Converts CategoryLink values to and from JSON objects with the keys category_id and position,
 * using Moshi's String and Int adapters for the two fields. fromJson reads the keys in any order
 * and records in a bit mask which fields arrived. It then calls the two-argument constructor, or a
 * reflected defaults constructor when a field was absent. toJson writes both fields back in a
 * fixed order, and the reflected constructor is looked up once and kept in constructorRef.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildConfigurableBySKUResponseModel_ExtensionAttributes_CategoryLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildConfigurableBySKUResponseModel.ExtensionAttributes.CategoryLink>() {
  /**
   * selectName returns 0 for category_id and 1 for position, matching the branches in fromJson,
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "position")

  /**
   * Cached the first time a read lacks a field, so later such reads skip the reflective lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<ChildConfigurableBySKUResponseModel.ExtensionAttributes.CategoryLink>? = null

  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("ChildConfigurableBySKUResponseModel.ExtensionAttributes.CategoryLink").append(')') }

  override fun fromJson(reader: JsonReader):
      ChildConfigurableBySKUResponseModel.ExtensionAttributes.CategoryLink {
    var categoryId: String? = null
    // Starts at 0 so a primitive value exists for the reflected constructor when position is
    // absent, where the still-set mask bit marks it as missing.
    var position: Int? = 0
    // Every bit starts set; bit 0 is cleared when category_id is read and bit 1 when position is
    // read, and a repeated key just overwrites the variable.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            categoryId = stringAdapter.fromJson(reader)
            if (categoryId == null) {
                throw Util.unexpectedNull("categoryId", "category_id", reader)
            }
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            position = intAdapter.fromJson(reader)
            if (position == null) {
                throw Util.unexpectedNull("position", "position", reader)
            }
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
    // Example: with only category_id present the mask is 0xfffffffe, not 0xfffffffc, so the
    // reflective branch runs and bit 1 still marks position as missing.
    return if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        ChildConfigurableBySKUResponseModel.ExtensionAttributes.CategoryLink(
            categoryId!!,
            position!!
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChildConfigurableBySKUResponseModel.ExtensionAttributes.CategoryLink> =
          this.constructorRef ?:
          ChildConfigurableBySKUResponseModel.ExtensionAttributes.CategoryLink::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(categoryId, position, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: ChildConfigurableBySKUResponseModel.ExtensionAttributes.CategoryLink?) {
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
