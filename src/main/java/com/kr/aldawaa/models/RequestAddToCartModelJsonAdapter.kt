/*
 * Converts RequestAddToCartModel to and from a JSON object with a single "cartItem" key, passing
 * the nested value to an adapter obtained from the Moshi instance. While reading, fromJson records
 * in a bit mask which constructor parameters appeared. If every defaulted parameter was seen, it
 * calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor
 * through reflection, looking that constructor up once and caching it.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
public class RequestAddToCartModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestAddToCartModel>() {
  /**
   * Index 0 from selectName means the name was "cartItem"; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

  private val nullableCartItemAdapter: JsonAdapter<RequestAddToCartModel.CartItem?> =
      moshi.adapter(RequestAddToCartModel.CartItem::class.java, emptySet(), "cartItem")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to other threads. If two
   * threads race here, they only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RequestAddToCartModel>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequestAddToCartModel").append(')') }

  override fun fromJson(reader: JsonReader): RequestAddToCartModel {
    var cartItem: RequestAddToCartModel.CartItem? = null
    // All bits start set, and a set bit means the parameter was absent. Clearing bit 0 records
    // that cartItem was supplied, even when its JSON value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartItem = nullableCartItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffffe means only bit 0 was cleared, so the value that was read is passed as
    // it is. For input {}, the mask stays -1, and the synthetic constructor then applies the
    // default CartItem().
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RequestAddToCartModel(
        cartItem = cartItem
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RequestAddToCartModel> = this.constructorRef ?:
          RequestAddToCartModel::class.java.getDeclaredConstructor(RequestAddToCartModel.CartItem::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      localConstructor.newInstance(
          cartItem,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestAddToCartModel?) {
    if (value_ == null) {
      // A null model is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItem")
    nullableCartItemAdapter.toJson(writer, value_.cartItem)
    writer.endObject()
  }
}
