/*
 * Reads and writes ProductOption.ExtensionAttributes as a JSON object holding one list under
 * configurable_item_options, and hands each list element to an adapter that Moshi resolves for the
 * element type. Reading clears one mask bit when the key appears. A full mask selects the plain
 * constructor; otherwise the reflective default-arguments constructor supplies the list. Writing
 * always emits the key, followed by the list adapter's output.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductOption_ExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductOption.ExtensionAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configurable_item_options")

  /**
   * The adapter is built from a parameterized List type, so each element is read and written
   * through the ConfigurableItemOption adapter that Moshi registers.
   */
  private val listOfConfigurableItemOptionAdapter:
      JsonAdapter<List<ProductOption.ExtensionAttributes.ConfigurableItemOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductOption.ExtensionAttributes.ConfigurableItemOption::class.java), emptySet(),
      "configurableItemOptions")

  @Volatile
  private var constructorRef: Constructor<ProductOption.ExtensionAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductOption.ExtensionAttributes)"

  override fun fromJson(reader: JsonReader): ProductOption.ExtensionAttributes {
    var configurableItemOptions:
        List<ProductOption.ExtensionAttributes.ConfigurableItemOption>? = null
    // -1 has all bits set, so each field begins as not seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the list throws instead of leaving the property null.
          configurableItemOptions = listOfConfigurableItemOptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("configurableItemOptions", "configurable_item_options",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown name and its value are both consumed so that the next hasNext call lands on
          // the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if the key is present the mask becomes -1 and ~1, which is 0xfffffffe, and the
    // direct call is taken; if the key is missing, the mask stays -1 and the reflective branch
    // runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      ProductOption.ExtensionAttributes(
        configurableItemOptions = configurableItemOptions!!
      )
    } else {
      // The parameter types must match the default-arguments constructor's signature exactly: the
      // List, then the Int mask, then the marker.
      val localConstructor: Constructor<ProductOption.ExtensionAttributes> = this.constructorRef ?:
          ProductOption.ExtensionAttributes::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          configurableItemOptions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductOption.ExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configurable_item_options")
    // A null list would be handed to the delegate; this is not checked here.
    listOfConfigurableItemOptionAdapter.toJson(writer, value_.configurableItemOptions)
    writer.endObject()
  }
}
