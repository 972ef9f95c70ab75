/*
 * Maps ConfigurableItemOption to and from a JSON object with the string keys option_id and
 * option_value. Both strings go through one shared nullable string adapter. A key that is present
 * but set to JSON null is kept as null and still marks that field as seen. A key that is missing
 * leaves its mask bit set, so that field falls back to the default of the Kotlin default-arguments
 * constructor.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductOption_ExtensionAttributes_ConfigurableItemOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductOption.ExtensionAttributes.ConfigurableItemOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("option_id", "option_value")

  /**
   * One String adapter serves both properties because both fields share the nullable String type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "optionId")

  @Volatile
  private var constructorRef: Constructor<ProductOption.ExtensionAttributes.ConfigurableItemOption>?
      = null

  override fun toString(): String =
      "GeneratedJsonAdapter(ProductOption.ExtensionAttributes.ConfigurableItemOption)"

  override fun fromJson(reader: JsonReader):
      ProductOption.ExtensionAttributes.ConfigurableItemOption {
    var optionId: String? = null
    var optionValue: String? = null
    // Bit 0x1 tracks option_id and bit 0x2 tracks option_value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value here is accepted and still clears the bit, so an explicit null overrides
          // any default.
          optionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          optionValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with only option_id present the mask is 0xfffffffe, which is not 0xfffffffc, so
    // the reflective path runs with bit 0x2 still set and optionValue taken from its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      ProductOption.ExtensionAttributes.ConfigurableItemOption(
        optionId = optionId,
        optionValue = optionValue
      )
    } else {
      // The argument order is two Strings, the mask, then the marker, matching the declaration
      // order of the properties.
      val localConstructor: Constructor<ProductOption.ExtensionAttributes.ConfigurableItemOption> =
          this.constructorRef ?:
          ProductOption.ExtensionAttributes.ConfigurableItemOption::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          optionId,
          optionValue,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: ProductOption.ExtensionAttributes.ConfigurableItemOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null value is written through the writer; whether the name and value pair is dropped
    // depends on the writer's serializeNulls setting.
    writer.name("option_id")
    nullableStringAdapter.toJson(writer, value_.optionId)
    writer.name("option_value")
    nullableStringAdapter.toJson(writer, value_.optionValue)
    writer.endObject()
  }
}
