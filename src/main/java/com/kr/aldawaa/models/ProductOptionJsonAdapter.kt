/*
 * Converts a ProductOption to and from a JSON object whose only recognized key is
 * extension_attributes, and hands the nested value to an adapter obtained from Moshi. While
 * reading, it records which keys appeared in a bit mask. If the key was present, it calls the
 * constructor directly. If the key was absent, it calls a constructor found by reflection that
 * fills in default values.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes")

  private val extensionAttributesAdapter: JsonAdapter<ProductOption.ExtensionAttributes> =
      moshi.adapter(ProductOption.ExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  @Volatile
  private var constructorRef: Constructor<ProductOption>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductOption)"

  override fun fromJson(reader: JsonReader): ProductOption {
    var extensionAttributes: ProductOption.ExtensionAttributes? = null
    // Every bit starts set, and reading a field clears its bit, so a bit still set afterwards
    // means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected with an error rather than stored, because the property is
          // non-null.
          extensionAttributes = extensionAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals ~1 only when extension_attributes was read, so the non-null assertion below
    // cannot fail.
    return if (mask0 == 0xfffffffe.toInt()) {
      ProductOption(
        extensionAttributes = extensionAttributes!!
      )
    } else {
      // The constructor is looked up once and cached; if two threads make their first call at the
      // same time, each may do the lookup, which only repeats work.
      val localConstructor: Constructor<ProductOption> = this.constructorRef ?:
          ProductOption::class.java.getDeclaredConstructor(ProductOption.ExtensionAttributes::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In the Kotlin default-arguments constructor, a set mask bit means that parameter takes its
      // default; the trailing null fills the marker slot.
      localConstructor.newInstance(
          extensionAttributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extension_attributes")
    extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }
}
