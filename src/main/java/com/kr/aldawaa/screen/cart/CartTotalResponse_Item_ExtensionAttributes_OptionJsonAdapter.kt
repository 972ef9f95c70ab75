/*
 * Converts the label/value option object to and from a two-key JSON object, tracking which keys
 * are present in a bitmask. If both keys appear, the constructor is called directly; otherwise the
 * cached defaults constructor is used.
 */
package com.kr.aldawaa.screen.cart

import com.kr.aldawaa.screen.cart.CartTotalResponse.Item.ExtensionAttributes.Option
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartTotalResponse_Item_ExtensionAttributes_OptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Option>() {
  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("CartTotalResponse.Item.ExtensionAttributes.Option").append(')')
      }

  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  /**
   * Both fields share this nullable adapter, so a JSON null is stored as null instead of raising
   * an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<Option>? = null

  public override fun fromJson(reader: JsonReader): Option {
    var label: String? = null
    var value_: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            label = nullableStringAdapter.fromJson(reader)
            // The bit is cleared even when the value is null, so an explicit null replaces the
            // property's default, while a missing key does not.
            mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
            value_ = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x00000002).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0x1 and 0x2 are both cleared. If only label arrived, mask0 is
    // 0xfffffffe and value falls back to its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      Option(
        label = label,
        value = value_
      )
    } else {
      // Some properties were absent: use the synthetic constructor that applies their defaults.
      val localConstructor: Constructor<Option> = this.constructorRef ?:
          Option::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        label,
        value_,
        mask0,
        null
      )
    }
  }

  /**
   * Both keys are always written, and a null field is passed to the writer as a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Option?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }
}
