/*
 * Converts GuestVerificationCodeResponse to and from a JSON object with required string properties
 * code, message and status, all handled by one shared string adapter. Decoding collects each value
 * into a nullable local and skips unknown names. An explicit null fails at once with
 * unexpectedNull, and a property missing from the object fails after the object closes with
 * missingProperty. No default-value path exists, so the constructor is called directly.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuestVerificationCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuestVerificationCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GuestVerificationCodeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GuestVerificationCodeResponse {
    var code: String? = null
    var message: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error helpers take the Kotlin property name first and the JSON name second; here they
        // match.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing property throws here, naming the first one absent in code, message, status
    // order.
    return GuestVerificationCodeResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null value throws, so nullable writes need nullSafe; output order is code, message, status.
   */
  override fun toJson(writer: JsonWriter, value_: GuestVerificationCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
