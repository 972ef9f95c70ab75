/*
 * Converts Specification values to and from JSON objects holding the string keys key and value,
 * sharing one String adapter for both fields. fromJson tracks in a bit mask which keys appeared.
 * It uses the direct constructor only when both did, and otherwise a reflected defaults
 * constructor that receives the mask. toJson writes key then value.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildConfigurableBySKUResponseModel_ExtensionAttributes_SpecificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Holds the reflected defaults constructor after its first lookup, marked volatile so a stored
   * reference is seen by other threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification>? = null

  override fun toString(): String = buildString(91) {
      append("GeneratedJsonAdapter(").append("ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification").append(')') }

  override fun fromJson(reader: JsonReader):
      ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification {
    var key: String? = null
    var value_: String? = null
    // Bit 0 stands for key and bit 1 for value; both start set and are cleared as each field is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            key = stringAdapter.fromJson(reader)
            if (key == null) {
                throw Util.unexpectedNull("key", "key", reader)
            }
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            value_ = stringAdapter.fromJson(reader)
            if (value_ == null) {
                throw Util.unexpectedNull("value__", "value", reader)
            }
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys are dropped along with their whole value, so nested objects or arrays
            // under them are skipped too.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has only bits 0 and 1 cleared, meaning both fields were read and the non-null
    // assertions below cannot fail.
    return if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification(
            key!!,
            value_!!
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification> =
          this.constructorRef ?:
          ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; if only key was present, the mask 0xfffffffe
      // is passed with value_ still null.
      localConstructor.newInstance(key, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification?) {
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
