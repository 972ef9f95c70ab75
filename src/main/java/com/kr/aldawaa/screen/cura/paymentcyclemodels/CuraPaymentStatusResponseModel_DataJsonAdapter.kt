/*
 * Maps the nested status object, whose only key is StatusCode, to and from
 * CuraPaymentStatusResponseModel.Data. fromJson reads the boolean with Moshi's Boolean adapter and
 * records in a one-bit mask whether the key appeared. It builds the object directly when the key
 * was seen and through a cached reflective defaults constructor when it was not.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentStatusResponseModel_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CuraPaymentStatusResponseModel.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("StatusCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "statusCode")

  @Volatile
  private var constructorRef: Constructor<CuraPaymentStatusResponseModel.Data>? = null

  /**
   * 57 is 21 prefix characters, 35 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CuraPaymentStatusResponseModel.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): CuraPaymentStatusResponseModel.Data {
    // statusCode is preset to false so the reflective call passes a non-null value to the
    // primitive boolean parameter. When the key is absent, the set mask bit makes the constructor
    // use the declared default.
    var statusCode: Boolean? = false
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for StatusCode throws instead of defaulting.
          statusCode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
              "StatusCode", reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, which means StatusCode was read.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CuraPaymentStatusResponseModel.Data(
        statusCode = statusCode!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<CuraPaymentStatusResponseModel.Data> = this.constructorRef ?:
        CuraPaymentStatusResponseModel.Data::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        statusCode,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CuraPaymentStatusResponseModel.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("StatusCode")
    booleanAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
