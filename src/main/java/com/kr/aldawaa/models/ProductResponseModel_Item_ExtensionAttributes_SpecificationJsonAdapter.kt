/*
 * Converts a specification's JSON object, with optional string keys key and value, to and from
 * ProductResponseModel.Item.ExtensionAttributes.Specification. Both keys share one nullable String
 * adapter. fromJson records in a bit mask which keys appeared, and it calls the constructor
 * directly only when both did. Otherwise it goes through a cached, reflectively found
 * default-arguments constructor that applies the declared defaults.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductResponseModel_Item_ExtensionAttributes_SpecificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductResponseModel.Item.ExtensionAttributes.Specification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  @Volatile
  private var constructorRef: Constructor<ProductResponseModel.Item.ExtensionAttributes.Specification>? = null

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "key")

  /**
   * The capacity 81 is the exact length of the result: 21 characters for the prefix, 59 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("ProductResponseModel.Item.ExtensionAttributes.Specification").append(')')
  }

  public override fun fromJson(reader: JsonReader):
      ProductResponseModel.Item.ExtensionAttributes.Specification {
    var key: String? = null
    var value: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so key becomes null rather than its
          // default.
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
     // 0xfffffffc means bit 0 (key) and bit 1 (value) were both cleared. With only key present,
     // mask0 is 0xfffffffe, so value takes its declared default through the reflective
     // constructor.
     return if (mask0 == 0xfffffffc.toInt()) {
      ProductResponseModel.Item.ExtensionAttributes.Specification(
        key = key,
        value = value
      )
    } else {
      // Reflection required
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductResponseModel.Item.ExtensionAttributes.Specification> =
          this.constructorRef ?: ProductResponseModel.Item.ExtensionAttributes.Specification::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Passes mask0 so that the constructor applies defaults for the set bits, and passes null in
      // the marker slot.
      localConstructor.newInstance(
          key,
          value,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value: ProductResponseModel.Item.ExtensionAttributes.Specification?) {
    // Null values are refused; wrap the adapter with nullSafe() to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
