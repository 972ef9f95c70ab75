/*
 * Moshi adapter for CuraCheckoutIdRequestModel. A four-bit mask tracks which of Device_Token,
 * Payment_Method, RequestId and UserId were read. The primary constructor runs when all four were
 * present; otherwise the cached default-argument constructor fills the missing ones with the
 * model's empty-string defaults. toJson writes all four keys in declaration order.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CuraCheckoutIdRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CuraCheckoutIdRequestModel>() {
  /**
   * The index order here (0 for Device_Token to 3 for UserId) matches both the when branches and
   * the bits 1, 2, 4 and 8 they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Device_Token", "Payment_Method",
      "RequestId", "UserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  @Volatile
  private var constructorRef: Constructor<CuraCheckoutIdRequestModel>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CuraCheckoutIdRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): CuraCheckoutIdRequestModel {
    var deviceToken: String? = null
    var paymentMethod: String? = null
    var requestId: String? = null
    var userId: String? = null
    // -1 sets every bit, and only the low four are ever cleared, which is why the full-read test
    // compares against 0xfffffff0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present but null is an error even though the property has a default;
          // only a missing key falls back to "".
          deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
              "Device_Token", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
              "Payment_Method", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
              "RequestId", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "UserId",
              reader)
          mask0 = mask0 and (8.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All four fields were read, so no defaults are needed.
    if (mask0 == 0xfffffff0.toInt()) {
      // Reached only when each variable was assigned from a non-null read, so the casts below hold
      // despite the suppression names.
      return CuraCheckoutIdRequestModel(
        deviceToken =
            @Suppress("CAST_NEVER_SUCCEEDS")
            deviceToken as String,
        paymentMethod =
            @Suppress("CAST_NEVER_SUCCEEDS")
            paymentMethod as String,
        requestId =
            @Suppress("CAST_NEVER_SUCCEEDS")
            requestId as String,
        userId =
            @Suppress("CAST_NEVER_SUCCEEDS")
            userId as String
      )
    } else {
      // Example: JSON holding only UserId clears bit 3, leaving mask0 as 0xfffffff7, so
      // deviceToken, paymentMethod and requestId are built as "" and userId keeps the value read.
      val localConstructor: Constructor<CuraCheckoutIdRequestModel> = this.constructorRef ?:
          CuraCheckoutIdRequestModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter; nulls among the first four
      // are replaced by defaults because their mask bits are set.
      return localConstructor.newInstance(
              deviceToken,
              paymentMethod,
              requestId,
              userId,
              mask0,
              null)
    }
  }

  /**
   * Every property is written, so an empty-string default appears as "" rather than the key being
   * left out.
   */
  override fun toJson(writer: JsonWriter, value_: CuraCheckoutIdRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Device_Token")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.name("Payment_Method")
    stringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("RequestId")
    stringAdapter.toJson(writer, value_.requestId)
    writer.name("UserId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
