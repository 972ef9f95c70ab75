/*
 * Reads and writes a configurable product option as a JSON object with seven keys, passing each
 * value to a Moshi adapter. One string adapter serves attribute_id and label, one int adapter
 * serves id, position and product_id, and separate adapters handle the nested extension attributes
 * and the list of values. fromJson clears one mask0 bit per key it reads. It then builds the
 * option with the primary constructor when all seven keys were present, or with a cached
 * reflective defaults constructor when any were absent. toJson writes all seven keys in a fixed
 * order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsResponseModel2_ExtensionAttributes_ConfigurableProductOptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption>() {
  /**
   * The position in this list is the index selectName returns, and it matches the bit cleared for
   * that key: index n clears bit n, so product_id at index 5 clears 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_id",
      "extension_attributes", "id", "label", "position", "product_id", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attributeId")

  private val configurableProductExtensionAttributesAdapter:
      JsonAdapter<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes>
      = moshi.adapter(ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes::class.java,
      emptySet(), "extensionAttributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Built from a parameterized List type so that Moshi resolves the element adapter for Value
   * rather than treating the list as raw.
   */
  private val listOfValueAdapter:
      JsonAdapter<List<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value::class.java),
      emptySet(), "values")

  /**
   * Filled on the first read that lacks a key and reused by later reads on this adapter.
   */
  @Volatile
  private var constructorRef:
      Constructor<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption>? = null

  public override fun toString(): String = buildString(96) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption {
    var attributeId: String? = null
    var extensionAttributes: ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes? = null
    // Ints start at 0 and references start at null only as placeholders for the defaults
    // constructor, used when the key never appears.
    var id: Int? = 0
    var label: String? = null
    var position: Int? = 0
    var productId: Int? = 0
    var values: List<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value>? = null
    // Seven bits, 0x1 through 0x40, can be cleared, so when every key is read the mask is -1 with
    // its low seven bits off, which is -128.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws Moshi's JsonDataException, naming both the Kotlin
          // property and the JSON key.
          attributeId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributeId", "attribute_id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          extensionAttributes = configurableProductExtensionAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          values = listOfValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
              "values", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unlisted keys are consumed name and value, and mask0 is left untouched, so they never
          // affect which constructor runs.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor applies.
    return if (mask0 == -128) {
      // The as casts only narrow the nullable locals; after the -128 check, each one holds a value
      // read from the JSON.
      ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption(
          attributeId = attributeId as String,
          extensionAttributes = extensionAttributes as
              ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes,
          id = id as Int,
          label = label as String,
          position = position as Int,
          productId = productId as Int,
          values = values as List<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value>
      )
    } else {
      // For example, a missing label leaves bit 0x8 set and gives -120. The lookup needs the seven
      // parameter types, then the int mask and the marker, in the constructor's declared order.
      val localConstructor = this.constructorRef
          ?: ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption::class.java.getDeclaredConstructor(String::class.java, ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter, whose only role is to give the defaults
      // constructor a distinct signature.
      localConstructor.newInstance(attributeId, extensionAttributes, id, label, position, productId,
          values, mask0, null)
    }
  }

  public override
      fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each nested value is written by the same adapter that reads it, so the output uses the same
    // keys fromJson accepts.
    writer.beginObject()
    writer.name("attribute_id")
    stringAdapter.toJson(writer, value_.attributeId)
    writer.name("extension_attributes")
    configurableProductExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("values")
    listOfValueAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
