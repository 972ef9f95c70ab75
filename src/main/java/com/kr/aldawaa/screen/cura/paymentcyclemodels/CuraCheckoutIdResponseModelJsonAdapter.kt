/*
 * Converts CuraCheckoutIdResponseModel to and from a JSON object, passing each value to a Moshi
 * adapter fetched once at construction. fromJson records in a bit mask which fields appeared. It
 * then uses the plain constructor, or, if any field was missing, a cached reflective constructor
 * that applies the class defaults. toJson writes all three names in a fixed order.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraCheckoutIdResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CuraCheckoutIdResponseModel>() {
  /**
   * Positions here are the branch numbers in fromJson: 0 code, 1 data, 2 message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableDataAdapter: JsonAdapter<CuraCheckoutIdResponseModel.Data?> =
      moshi.adapter(CuraCheckoutIdResponseModel.Data::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<CuraCheckoutIdResponseModel>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CuraCheckoutIdResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): CuraCheckoutIdResponseModel {
    // Starts at 0, not null, so the reflective call still has a value for the primitive int slot
    // when "code" is absent.
    var code: Int? = 0
    var data: CuraCheckoutIdResponseModel.Data? = null
    var message: String? = null
    // Set bits mark missing parameters (bit 0 code, bit 1 data, bit 2 message); reading a field
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null keeps data null instead of the Data() default, because the bit
          // is still cleared.
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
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
    // Reached only when all three fields appeared. For {"code":1} mask0 stays 0xfffffffe, so data
    // falls back to Data() and message to "".
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CuraCheckoutIdResponseModel(
        code = code!!,
        data = data,
        message = message!!
      )
    } else {
      val localConstructor: Constructor<CuraCheckoutIdResponseModel> = this.constructorRef ?:
          CuraCheckoutIdResponseModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              CuraCheckoutIdResponseModel.Data::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(code, data, message, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CuraCheckoutIdResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
