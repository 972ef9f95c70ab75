/*
 * Converts CreatePaymentPageResponseModel to and from JSON, where every field may be null or
 * absent. fromJson records in a bitmask which of the five keys it saw. When all five appeared it
 * calls the constructor directly; otherwise it calls Kotlin's default-argument constructor through
 * reflection so that absent fields take their declared defaults. That constructor is looked up on
 * first need and kept in constructorRef for later calls.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePaymentPageResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePaymentPageResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("p_id", "payment_url",
      "response_code", "details", "result")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentUrl")

  /**
   * Volatile so that a constructor stored by one thread is visible to others; two threads may both
   * look it up before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePaymentPageResponseModel>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CreatePaymentPageResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): CreatePaymentPageResponseModel {
    var pId: Int? = null
    var paymentUrl: String? = null
    var responseCode: String? = null
    var details: String? = null
    var result: String? = null
    // Starts with all bits set, and each key seen clears its bit, p_id at bit 0 through result at
    // bit 4. A bit still set marks a field whose default should apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is stored and still clears the bit, so "p_id":null yields null, not
          // the default 0.
          pId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          paymentUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          responseCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          details = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          result = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, which means every key was present. For example,
    // seeing only p_id and payment_url gives -4, so bits 2 to 4 stay set and responseCode, details
    // and result take their default empty strings.
    return if (mask0 == -32) {
      CreatePaymentPageResponseModel(
          pId = pId,
          paymentUrl = paymentUrl,
          responseCode = responseCode,
          details = details,
          result = result
      )
    } else {
      // The parameter list is the five fields followed by the int mask and the marker type that
      // Kotlin's default-argument constructor takes.
      val localConstructor: Constructor<CreatePaymentPageResponseModel> = this.constructorRef ?:
          CreatePaymentPageResponseModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with defaults.
      localConstructor.newInstance(
          pId,
          paymentUrl,
          responseCode,
          details,
          result,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreatePaymentPageResponseModel?) {
    // A null model is rejected, so callers must wrap this adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p_id")
    nullableIntAdapter.toJson(writer, value_.pId)
    writer.name("payment_url")
    nullableStringAdapter.toJson(writer, value_.paymentUrl)
    writer.name("response_code")
    nullableStringAdapter.toJson(writer, value_.responseCode)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
