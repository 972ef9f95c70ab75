/*
 * Reads and writes UpdateItemCartRequest as a JSON object with the single key cartItem, handing
 * the nested object to the CartItem adapter obtained from Moshi. fromJson records in a bitmask
 * whether cartItem appeared and picks a constructor from that, while toJson always writes the key.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateItemCartRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateItemCartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

  private val nullableCartItemAdapter: JsonAdapter<UpdateItemCartRequest.CartItem?> =
      moshi.adapter(UpdateItemCartRequest.CartItem::class.java, emptySet(), "cartItem")

  @Volatile
  private var constructorRef: Constructor<UpdateItemCartRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateItemCartRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateItemCartRequest {
    var cartItem: UpdateItemCartRequest.CartItem? = null
    // All bits start set, and clearing bit 0 marks cartItem as read, so a JSON null still counts
    // as given and yields null rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartItem = nullableCartItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when cartItem was read is the plain constructor used; for {} the mask stays -1, and the
    // reflective path passes it so Kotlin's default-argument constructor fills in CartItem().
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      UpdateItemCartRequest(
          cartItem = cartItem,
      )
    } else {
      // The constructor lookup is stored in constructorRef after the first miss and reused on
      // later reads.
      val localConstructor: Constructor<UpdateItemCartRequest> = this.constructorRef ?:
          UpdateItemCartRequest::class.java.getDeclaredConstructor(UpdateItemCartRequest.CartItem::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          cartItem,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateItemCartRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItem")
    nullableCartItemAdapter.toJson(writer, value_.cartItem)
    writer.endObject()
  }
}
