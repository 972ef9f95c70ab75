/*
 * Reads and writes CuraPaymentStatusResponseModel JSON for Moshi. It hands code to an Int adapter,
 * data to the Data adapter and message to a nullable String adapter. fromJson records which keys
 * it saw in a bitmask. It then builds the model directly when all three arrived, or through a
 * cached reflective defaults constructor otherwise.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentStatusResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CuraPaymentStatusResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val dataAdapter: JsonAdapter<CuraPaymentStatusResponseModel.Data> =
      moshi.adapter(CuraPaymentStatusResponseModel.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * This is cached after the first reflective lookup. It is volatile so other threads see it, and
   * concurrent first calls only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CuraPaymentStatusResponseModel>? = null

  /**
   * The capacity 52 is 21 characters for the prefix, 30 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CuraPaymentStatusResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): CuraPaymentStatusResponseModel {
    // code starts at 0 rather than null because the reflective call passes it to a primitive int
    // parameter. The mask bit still decides whether that value is used.
    var code: Int? = 0
    var data_: CuraPaymentStatusResponseModel.Data? = null
    var message: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null code or data throws, since both model fields are non-null.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // An explicit null is accepted here and clears bit 2, so the model gets null instead of
          // its empty-string default.
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with only code and message leaves the mask at 0xfffffffa, so data takes
    // its default Data() through the reflective path.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CuraPaymentStatusResponseModel(
        code = code!!,
        data = data_!!,
        message = message
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<CuraPaymentStatusResponseModel> = this.constructorRef ?:
        CuraPaymentStatusResponseModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        CuraPaymentStatusResponseModel.Data::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        code,
        data_,
        message,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CuraPaymentStatusResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
