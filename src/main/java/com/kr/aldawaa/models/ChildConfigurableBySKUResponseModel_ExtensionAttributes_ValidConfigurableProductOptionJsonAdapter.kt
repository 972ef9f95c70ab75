/*
 * Converts ValidConfigurableProductOption values to and from JSON objects with five keys. Three
 * are strings handled by one shared String adapter, one is a Boolean, and one is a list of Value
 * objects whose element adapter Moshi resolves. fromJson reads the keys in any order, skipping
 * unknown ones, and clears one mask bit per field it sees. When all five arrive it calls the
 * constructor directly; otherwise it passes the mask to a reflected defaults constructor cached in
 * constructorRef. toJson writes the five fields in the options order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildConfigurableBySKUResponseModel_ExtensionAttributes_ValidConfigurableProductOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption>()
    {
  /**
   * The index selectName returns follows this order, and each index maps to one branch and one
   * mask bit in fromJson: 0 to 1, 1 to 2, 2 to 4, 3 to 8 and 4 to 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_id", "label",
      "selected_attr", "value_type", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attributeId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selectedAttr")

  /**
   * Built from a parameterized List type so Moshi produces an adapter for a list of Value rather
   * than a raw list.
   */
  private val listOfValueAdapter: JsonAdapter<List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value::class.java),
      emptySet(), "values")

  @Volatile
  private var constructorRef:
      Constructor<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption>?
      = null

  override fun toString(): String = buildString(108) {
      append("GeneratedJsonAdapter(").append("ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption").append(')') }

  override fun fromJson(reader: JsonReader):
      ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption {
    var attributeId: String? = null
    var label: String? = null
    // False is a placeholder for the primitive parameter; it is handed to the reflected
    // constructor when selected_attr is absent, where the set bit 4 marks it as missing.
    var selectedAttr: Boolean? = false
    var valueType: String? = null
    var values: List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption.Value>?
        = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            attributeId = stringAdapter.fromJson(reader)
            if (attributeId == null) {
                throw Util.unexpectedNull("attributeId", "attribute_id", reader)
            }
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            label = stringAdapter.fromJson(reader)
            if (label == null) {
                throw Util.unexpectedNull("label", "label", reader)
            }
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            selectedAttr = booleanAdapter.fromJson(reader)
            if (selectedAttr == null) {
                throw Util.unexpectedNull("selectedAttr", "selected_attr", reader)
            }
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            valueType = stringAdapter.fromJson(reader)
            if (valueType == null) {
                throw Util.unexpectedNull("valueType", "value_type", reader)
            }
            mask0 = mask0 and 8.inv()
        }
        4 -> {
            values = listOfValueAdapter.fromJson(reader)
            // A null result from the list adapter is rejected like the other fields, so a values
            // key present in the JSON cannot leave the list null.
            if (values == null) {
                throw Util.unexpectedNull("values", "values", reader)
            }
            mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits cleared. Example: a payload without selected_attr leaves
    // bit 4 set, so the mask is 0xffffffe4 and the reflective branch runs.
    return if (mask0 == 0xffffffe0.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption(
            attributeId!!,
            label!!,
            selectedAttr!!,
            valueType!!,
            values!!
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption> =
          this.constructorRef ?:
          ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter types above: the five fields, the mask as an int,
      // and null for the marker parameter.
      localConstructor.newInstance(attributeId, label, selectedAttr, valueType, values, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_id")
    stringAdapter.toJson(writer, value_.attributeId)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("selected_attr")
    booleanAdapter.toJson(writer, value_.selectedAttr)
    writer.name("value_type")
    stringAdapter.toJson(writer, value_.valueType)
    writer.name("values")
    // Each element is written by the Value adapter that Moshi supplied for the list.
    listOfValueAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
