/*
 * Converts CuraPaymentMethodRequestModel to and from a JSON object keyed "UserId", "RequestId" and
 * "Amount". fromJson tracks missing fields in a bit mask. It uses the plain constructor when no
 * field is missing, and otherwise a cached reflective constructor that supplies the class
 * defaults. toJson writes all three names in that order.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentMethodRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CuraPaymentMethodRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UserId", "RequestId", "Amount")

  /**
   * One String adapter serves both userId and requestId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  @Volatile
  private var constructorRef: Constructor<CuraPaymentMethodRequestModel>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CuraPaymentMethodRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): CuraPaymentMethodRequestModel {
    var userId: String? = null
    var requestId: String? = null
    // Starts at 0.0 so the primitive double slot of the reflective call has a value when "Amount"
    // is absent.
    var amount: Double? = 0.0
    // Bit 0 tracks userId, bit 1 requestId, bit 2 amount; a set bit means the field is not yet
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "UserId",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
              "RequestId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for Amount, as for either id, throws instead of falling back to 0.0.
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "Amount",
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
    // Example: {"UserId":"u","Amount":5} clears bits 0 and 2, leaving 0xfffffffa, so this test
    // fails and requestId takes its default "" in the else branch.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CuraPaymentMethodRequestModel(
        userId = userId!!,
        requestId = requestId!!,
        amount = amount!!
      )
    } else {
      val localConstructor: Constructor<CuraPaymentMethodRequestModel> = this.constructorRef ?:
          CuraPaymentMethodRequestModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing string fields are passed as null; the mask tells the constructor to replace them
      // with defaults.
      return localConstructor.newInstance(userId, requestId, amount, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CuraPaymentMethodRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("RequestId")
    stringAdapter.toJson(writer, value_.requestId)
    writer.name("Amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
