/*
 * Converts UpdateItemCartRequest.CartItem to and from a JSON object keyed qty, quote_id and
 * item_id, using one Float adapter and one String adapter shared by both string fields. fromJson
 * tracks which keys appeared as cleared bits in mask0, then builds the object directly or through
 * the default-argument constructor. toJson writes all three keys in that order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateItemCartRequest_CartItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateItemCartRequest.CartItem>() {
  /**
   * selectName returns the index into this list, 0 to 2, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qty", "quote_id", "item_id")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "qty")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "quoteId")

  @Volatile
  private var constructorRef: Constructor<UpdateItemCartRequest.CartItem>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateItemCartRequest.CartItem").append(')') }

  override fun fromJson(reader: JsonReader): UpdateItemCartRequest.CartItem {
    var qty: Float? = null
    var quoteId: String? = null
    var itemId: String? = null
    // Bits 0, 1 and 2 stand for qty, quote_id and item_id, and reading a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          qty = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          quoteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          itemId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys present leaves 0xfffffff8. For {"qty":2} the mask ends as 0xfffffffe with
    // bits 1 and 2 still set, so the reflective call gives quoteId and itemId their empty-string
    // defaults while qty is 2.0.
    return if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      UpdateItemCartRequest.CartItem(
          qty = qty,
          quoteId = quoteId,
          itemId = itemId,
      )
    } else {
      val localConstructor: Constructor<UpdateItemCartRequest.CartItem> = this.constructorRef ?:
          UpdateItemCartRequest.CartItem::class.java.getDeclaredConstructor(Float::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter of that constructor.
      localConstructor.newInstance(
          qty,
          quoteId,
          itemId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateItemCartRequest.CartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qty")
    nullableFloatAdapter.toJson(writer, value_.qty)
    writer.name("quote_id")
    nullableStringAdapter.toJson(writer, value_.quoteId)
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value_.itemId)
    writer.endObject()
  }
}
