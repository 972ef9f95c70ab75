/*
 * Converts a configurable option value between a JSON object with snake_case names and its
 * five-property Kotlin model. Reading loops over the object, reads each known field with the
 * boolean, int or string adapter, and clears that field's mask bit. The final mask chooses the
 * plain constructor or a cached defaults constructor found by reflection. Writing always emits the
 * five fields in one fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsResponseModelBase_ExtensionAttributes_ConfigurableProductOption_ValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value>() {
  public override fun toString(): String = buildString(105) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value").append(')')
  }

  /**
   * selectName returns these indexes, 0 for selected through 4 for value_swatch, matching the when
   * branches and mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selected", "valid", "value_index",
      "value_label", "value_swatch")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "valueIndex")

  /**
   * One string adapter serves both value_label and value_swatch.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "valueLabel")

  @Volatile
  private var constructorRef:
      Constructor<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value>? =
      null

  public override fun fromJson(reader: JsonReader):
      ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value {
    // The booleans and the int start as false and 0 so newInstance can unbox them when a field is
    // absent.
    var selected: Boolean? = false
    var valid: Boolean? = false
    var valueIndex: Int? = 0
    var valueLabel: String? = null
    var valueSwatch: String? = null
    // A property's bit is cleared once it has been read; set bits fall back to constructor defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the five names are skipped with their values, so extra fields are
          // tolerated.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here rather than falling back to a default.
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          valueIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueIndex",
              "value_index", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          valueLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueLabel",
              "value_label", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          valueSwatch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueSwatch",
              "value_swatch", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // With all five fields read the mask is ~0 shl 5, which is -32; missing only value_swatch
    // keeps bit 4 set, giving -16 and the reflective branch.
    if (mask0 == (0.inv() shl 5)) {
      return ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value(
          selected!!, valid!!, valueIndex!!, valueLabel!!, valueSwatch!!)
    } else {
      // Looked up once with the five property types plus an int mask and marker, then cached in
      // constructorRef.
      val localConstructor:
          Constructor<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value>
          = this.constructorRef ?:
              ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null fills the marker parameter, and mask0 marks which arguments get defaults.
      return localConstructor.newInstance(selected, valid, valueIndex, valueLabel, valueSwatch,
          mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Emits all five names on every call, whatever the values.
    writer.beginObject()
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("value_index")
    intAdapter.toJson(writer, value_.valueIndex)
    writer.name("value_label")
    stringAdapter.toJson(writer, value_.valueLabel)
    writer.name("value_swatch")
    stringAdapter.toJson(writer, value_.valueSwatch)
    writer.endObject()
  }
}
