/*
 * Converts CuraCheckoutIdResponseModel.Data to and from a JSON object whose only key is
 * "CheckOutId". fromJson records in a one-bit mask whether the key appeared. It then picks the
 * plain constructor or a cached reflective one that applies the default. toJson always writes the
 * key.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraCheckoutIdResponseModel_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CuraCheckoutIdResponseModel.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CheckOutId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "checkOutId")

  @Volatile
  private var constructorRef: Constructor<CuraCheckoutIdResponseModel.Data>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CuraCheckoutIdResponseModel.Data").append(')') }

  override fun fromJson(reader: JsonReader): CuraCheckoutIdResponseModel.Data {
    var checkOutId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is kept as null and still clears the bit, so {"CheckOutId":null} yields
          // null, not the "" default.
          checkOutId = nullableStringAdapter.fromJson(reader)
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
    // A cleared bit 0 means the key was read; for {} mask0 stays -1 and the else branch lets the
    // default "" apply.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CuraCheckoutIdResponseModel.Data(
        checkOutId = checkOutId
      )
    } else {
      // The reflective lookup runs while constructorRef is unset; concurrent first calls may each
      // perform it.
      val localConstructor: Constructor<CuraCheckoutIdResponseModel.Data> = this.constructorRef ?:
          CuraCheckoutIdResponseModel.Data::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(checkOutId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CuraCheckoutIdResponseModel.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CheckOutId")
    nullableStringAdapter.toJson(writer, value_.checkOutId)
    writer.endObject()
  }
}
