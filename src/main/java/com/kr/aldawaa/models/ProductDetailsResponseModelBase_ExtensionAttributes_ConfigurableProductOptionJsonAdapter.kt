/*
 * Converts a configurable product option between a JSON object with snake_case names and its
 * eight-property Kotlin model. Reading stores each recognised field through per-type adapters and
 * clears that field's bit in a mask. The mask then selects either the plain constructor or a
 * defaults constructor that is found by reflection and cached. Writing emits all eight fields in a
 * fixed order, and the value list goes through the List-of-Value adapter obtained from Moshi.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsResponseModelBase_ExtensionAttributes_ConfigurableProductOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>() {
  public override fun toString(): String = buildString(99) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption").append(')')
  }

  /**
   * Names are matched by position: selectName returns 0 for attribute_id through 7 for value_type,
   * and the when branches and mask bits below rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_id", "id",
      "label", "selected_attr", "position", "product_id", "values", "value_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attributeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selectedAttr")

  private val listOfValueAdapter: JsonAdapter<List<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value::class.java),
      emptySet(), "values")

  /**
   * Holds the defaults constructor after its first lookup; it is volatile so a constructor stored
   * by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>? =
      null

  public override fun fromJson(reader: JsonReader):
      ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption {
    var attributeId: String? = null
    // Primitive slots start at 0 or false rather than null because reflective newInstance cannot
    // unbox null into an int or boolean parameter; when the field's mask bit stays set, the
    // constructor default replaces the placeholder.
    var id: Int? = 0
    var label: String? = null
    var selectedAttr: Boolean? = false
    var position: Int? = 0
    var productId: Int? = 0
    var values: List<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value>?
        = null
    var valueType: String? = null
    // A property's bit is cleared once it has been read; set bits fall back to constructor defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of leaving the default, since the fields are read
          // as non-null values.
          attributeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeId",
              "attribute_id", reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          selectedAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedAttr",
              "selected_attr", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
              reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          values = listOfValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
              "values", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
              "value_type", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // Reading all eight fields leaves only the high bits, so ~0 shl 8 is -256. If id alone is
    // missing, bit 1 stays set, the mask is -254, and the reflective path runs.
    if (mask0 == (0.inv() shl 8)) {
      // The !! casts hold here because each field was assigned a non-null value.
      return ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption(
          attributeId!!, id!!, label!!, selectedAttr!!, position!!, productId!!, values!!,
          valueType!!)
    } else {
      // The lookup matches the defaults constructor: the eight property types, then an int mask
      // and a marker parameter.
      val localConstructor:
          Constructor<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption> =
          this.constructorRef ?:
              ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(attributeId, id, label, selectedAttr, position, productId,
          values, valueType, mask0, null)
    }
  }

  /**
   * Writes all eight names on every call, in the order attribute_id to value_type, whether or not
   * the values equal defaults.
   */
  public override fun toJson(writer: JsonWriter,
      value_: ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_id")
    stringAdapter.toJson(writer, value_.attributeId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("selected_attr")
    booleanAdapter.toJson(writer, value_.selectedAttr)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("values")
    listOfValueAdapter.toJson(writer, value_.values)
    writer.name("value_type")
    stringAdapter.toJson(writer, value_.valueType)
    writer.endObject()
  }
}
