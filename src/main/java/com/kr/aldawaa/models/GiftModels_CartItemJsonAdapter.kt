/*
 * Converts GiftModels.CartItem to and from JSON with properties qty, quote_id and sku. An int
 * adapter handles qty, and one string adapter is shared by quote_id and sku. Each property that is
 * read clears its own bit in a mask, and an explicit JSON null throws. When all three appear, the
 * plain constructor is used; otherwise a cached reflective constructor receives the mask so absent
 * parameters take their defaults.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftModels_CartItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftModels.CartItem>() {
  /**
   * selectName returns 0, 1 or 2 by this order, which the when branches and mask bits 0x1, 0x2 and
   * 0x4 follow; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qty", "quote_id", "sku")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "qty")

  /**
   * The name given here appears only in error messages, while the same adapter also decodes sku.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "quoteId")

  @Volatile
  private var constructorRef: Constructor<GiftModels.CartItem>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GiftModels.CartItem").append(')')
  }

  override fun fromJson(reader: JsonReader): GiftModels.CartItem {
    var bitMask: Int = -1
    // Starts at 0 rather than null because a missing qty is passed to the reflective constructor's
    // int parameter, where null cannot be unboxed.
    var qty: Int? = 0
    var quoteId: String? = null
    var sku: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          qty = intAdapter.fromJson(reader)
          if (qty == null) {
            throw Util.unexpectedNull("qty", "qty", reader)
          }
          // A set bit marks a property that was absent; clear it once the property is read
          bitMask = bitMask and 0x1.inv()
        }
        1 -> {
          quoteId = stringAdapter.fromJson(reader)
          if (quoteId == null) {
            throw Util.unexpectedNull("quoteId", "quote_id", reader)
          }
          // Bit 1 tracks quote_id.
          bitMask = bitMask and 0x2.inv()
        }
        2 -> {
          sku = stringAdapter.fromJson(reader)
          if (sku == null) {
            throw Util.unexpectedNull("sku", "sku", reader)
          }
          bitMask = bitMask and 0x4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is -8, so this means all three were present. If only qty and sku
    // arrive, the mask is -1 and not 1 and not 4, which is -6, and control falls through.
    if (bitMask == -0x8) {
      return GiftModels.CartItem(
        qty!!,
        quoteId!!,
        sku!!
      )
    }
    // The lookup happens on first use and is then reused through the volatile field; missing
    // strings go in as null with their bits still set.
    val localConstructor = this.constructorRef
    return (localConstructor ?:
        (GiftModels.CartItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })).newInstance(
        qty,
        quoteId,
        sku,
        bitMask,
        null
    )
  }

  /**
   * Properties are always written in the order qty, quote_id, sku, under their JSON names.
   */
  override fun toJson(writer: JsonWriter, value_: GiftModels.CartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qty")
    intAdapter.toJson(writer, value_.qty)
    writer.name("quote_id")
    stringAdapter.toJson(writer, value_.quoteId)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
