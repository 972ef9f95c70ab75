/*
 * Converts category links between JSON objects with the keys category_id and position and the
 * CategoryLink model, using Moshi's string and int adapters for the two values. fromJson records
 * each key it reads by clearing a bit in mask0. It uses the plain constructor when both keys were
 * read, and otherwise a defaults constructor found by reflection and cached in constructorRef.
 * toJson always writes both keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsResponseModel2_ExtensionAttributes_CategoryLinkJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink>() {
  /**
   * The order here sets the selectName results: 0 is category_id, 1 is position, and any other
   * name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  /**
   * Cached after the first read that lacks a key; if two threads race, each only repeats the same
   * lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink>? = null

  public override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink {
    var categoryId: String? = null
    var position: Int? = 0
    // Starts with every bit set; category_id clears bit 0 and position clears bit 1, so reading
    // both leaves -1 & ~3, which is -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here instead of being stored, so a key that is present
          // always yields a value.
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
    // Every property was read, so the primary constructor applies.
    return if (mask0 == -4) {
      ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink(
          categoryId = categoryId as String,
          position = position as Int
      )
    } else {
      // Reached when a key was missing; for example, reading only category_id leaves mask0 at -2.
      // Bits that are still set tell the Kotlin defaults constructor which parameters get their
      // declared defaults, so the placeholder null or 0 passed for them is not used.
      val localConstructor = this.constructorRef
          ?: ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(categoryId, position, mask0, null)
    }
  }

  public override
      fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink?) {
    // Null values must be handled by a nullSafe wrapper around this adapter.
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
