/*
 * Converts between a JSON object with the keys selected, valid, value_index, value_label and
 * value_swatch and the nested Value model, using Moshi readers and writers. fromJson reads the
 * keys in any order into locals and records which ones appeared in a bit mask. When every key
 * appeared it calls the regular constructor; otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes all five keys back in a fixed
 * order. A JSON null for any key makes reading fail instead of being stored.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildConfigurableBySKUResponseModel_ExtensionAttributes_ValidConfigurableProductOption_ValueJsonAdapter(moshi: Moshi) : JsonAdapter<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value>() {
  /**
   * The positions here are the indexes that selectName returns, so the numbered when branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selected", "valid", "value_index",
      "value_label", "value_swatch")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "valueIndex")

  /**
   * Holds the defaults constructor once the first partial object has needed it, so later lookups
   * skip reflection; it is volatile so a value stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value>? = null

  override fun toString(): String = buildString(114) {
      append("GeneratedJsonAdapter(").append("ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value").append(')')
  }

  override fun fromJson(reader: JsonReader):
      ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value {
    var selected: Boolean = false
    var valid: Boolean = false
    var valueIndex: String? = null
    var valueLabel: String? = null
    var valueSwatch: String? = null
    // Starts with every bit set; each key that is read clears its own bit, so any bit still set
    // marks a parameter that was missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier local, and clearing its bit
      // again changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present but null throws through Util.unexpectedNull, and the message
          // names both the Kotlin property and the JSON key.
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid",
              reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          valueIndex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueIndex",
              "value_index", reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          valueLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueLabel",
              "value_label", reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          valueSwatch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueSwatch",
              "value_swatch", reader)
          mask0 = mask0 and 0x0000010.inv()
        }
      }
    }
    reader.endObject()
    // Clearing the five low bits of -1 gives 0xFFFFFFE0, which means every key was read, so the
    // non-null assertions below cannot fail. For example, JSON without valid and value_swatch
    // leaves mask0 at 0xFFFFFFF2 and takes the reflective path.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value(
          selected = selected,
          valid = valid,
          valueIndex = valueIndex!!,
          valueLabel = valueLabel!!,
          valueSwatch = valueSwatch!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes the mask and DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the defaults constructor which parameters to replace with their declared
      // defaults. Locals for missing keys are passed as their initial false or null placeholders,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          selected,
          valid,
          valueIndex,
          valueLabel,
          valueSwatch,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_:
      ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value?):
      Unit {
    // A null model is rejected outright; writing one requires wrapping this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so reading and then writing an object always yields all five
    // keys, including any filled in from defaults.
    writer.beginObject()
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("value_index")
    stringAdapter.toJson(writer, value_.valueIndex)
    writer.name("value_label")
    stringAdapter.toJson(writer, value_.valueLabel)
    writer.name("value_swatch")
    stringAdapter.toJson(writer, value_.valueSwatch)
    writer.endObject()
  }
}
