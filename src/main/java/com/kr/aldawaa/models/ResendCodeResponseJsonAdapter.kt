/*
 * Converts ResendCodeResponse to and from a JSON object with the string keys code, customer_id,
 * message and status. fromJson fills four nullable locals as it meets those keys and skips unknown
 * keys. A repeated key overwrites the value read earlier. No field has a default, so a JSON null
 * throws at once with unexpectedNull. A key that never appears throws with missingProperty only
 * after the whole object has been consumed. toJson writes all four keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResendCodeResponse>() {
  /**
   * The position of each name here is the index handled by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "customer_id", "message",
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResendCodeResponse").append(')') }

  override fun fromJson(reader: JsonReader): ResendCodeResponse {
    var code: String? = null
    var customerId: String? = null
    var message: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customer_id", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order. For example, {"code":"1","status":"ok"} fails on customerId
    // first, even though message is also missing.
    return ResendCodeResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null value is rejected; wrap with nullSafe to write one.
   */
  override fun toJson(writer: JsonWriter, value: ResendCodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("customer_id")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
