/*
 * Converts GiftModels to and from a JSON object with one property, cartItem, which the CartItem
 * adapter from Moshi reads and writes. While decoding, a bit mask records whether cartItem
 * appeared. That choice decides between the plain constructor and a reflective one that fills in
 * an absent value from its default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftModelsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftModels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

  private val cartItemAdapter: JsonAdapter<GiftModels.CartItem> =
      moshi.adapter(GiftModels.CartItem::class.java, emptySet(), "cartItem")

  @Volatile
  private var constructorRef: Constructor<GiftModels>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GiftModels").append(')')
  }

  override fun fromJson(reader: JsonReader): GiftModels {
    // -1 has every bit set, and only bit 0, for cartItem, is used here.
    var bitMask: Int = -1
    var cartItem: GiftModels.CartItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartItem = cartItemAdapter.fromJson(reader)
          if (cartItem == null) {
            throw Util.unexpectedNull("cartItem", "cartItem", reader)
          }
          // A set bit marks a property that was absent; clear it once the property is read
          bitMask = bitMask and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, so this holds only when cartItem was read, which makes the !!
    // below safe to evaluate.
    if (bitMask == -0x2) {
      return GiftModels(
        cartItem!!
      )
    }
    // Reached when cartItem was absent: the constructor taking the mask and default marker is
    // cached after the first lookup, and null goes in for cartItem while bit 0 stays set.
    val localConstructor = this.constructorRef
    return (localConstructor ?:
        (GiftModels::class.java.getDeclaredConstructor(GiftModels.CartItem::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })).newInstance(
        cartItem,
        bitMask,
        null
    )
  }

  /**
   * A null value throws; callers wanting null output must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: GiftModels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItem")
    cartItemAdapter.toJson(writer, value_.cartItem)
    writer.endObject()
  }
}
