/*
 * Maps a payment method between a JSON object with code and title keys and its Kotlin model. Both
 * keys go through one non-null string adapter. fromJson marks each key read in a mask and falls
 * back to a cached default-argument constructor when either key is missing.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class
    SaveShippingDataResponseModel_PaymentMethodJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveShippingDataResponseModel.PaymentMethod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<SaveShippingDataResponseModel.PaymentMethod>? = null

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("SaveShippingDataResponseModel.PaymentMethod").append(')')
      }


  public override fun fromJson(reader: JsonReader): SaveShippingDataResponseModel.PaymentMethod {
    var code: String? = null
    var title: String? = null
    // Bit 0 is cleared by code and bit 1 by title; every other bit stays set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
              throw Util.unexpectedNull("code", "code", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
          mask = mask and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys were read, so the primary constructor runs and any other constructor parameter
    // keeps its declared default.
    if (mask == 0xfffffffc.toInt()) {
      return SaveShippingDataResponseModel.PaymentMethod(
          code = code!!,
          title = title!!
      )
    }
    // This constructor has a third, Boolean parameter with no JSON key; its mask bit (value 4) is
    // never cleared, so the false passed below is replaced by that parameter's default.
    val localConstructor: Constructor<SaveShippingDataResponseModel.PaymentMethod> =
        this.constructorRef ?:
        SaveShippingDataResponseModel.PaymentMethod::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(code, title, false, mask, null)
  }

  public override fun toJson(writer: JsonWriter,
      value_: SaveShippingDataResponseModel.PaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Only code and title are written; the third constructor value has no key in either direction.
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
