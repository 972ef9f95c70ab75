/*
 * Reads and writes RequestTypes.PrescriptionResponse as a JSON object with string keys "status"
 * and "message", through Moshi. fromJson records in a bitmask which keys it has read. If both were
 * read, it calls the constructor directly. Otherwise it calls the synthetic defaults constructor
 * by reflection, and caches that constructor in a volatile field.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestTypes_PrescriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTypes.PrescriptionResponse>() {
  /**
   * The index of each name here is what selectName returns, so the order must match the 0 and 1
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * The constructor is looked up on first need and then reused. Volatile makes the cached value
   * visible across threads, and two racing threads at worst both look it up.
   */
  @Volatile
  private var constructorRef: Constructor<RequestTypes.PrescriptionResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RequestTypes.PrescriptionResponse").append(')') }

  override fun fromJson(reader: JsonReader): RequestTypes.PrescriptionResponse {
    var status: String? = null
    var message: String? = null
    // All bits start set. Each key that is read clears its own bit, and a set bit tells the
    // defaults constructor to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for status throws here instead of leaving the field unset.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, when both keys are read, -1 loses bit 0 and bit 1 and becomes 0xfffffffc (-4),
    // so the direct path runs. With only status read, the mask stays 0xfffffffe and the reflective
    // path fills message from its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RequestTypes.PrescriptionResponse(
        status = status!!,
        message = message!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RequestTypes.PrescriptionResponse> = this.constructorRef ?:
          RequestTypes.PrescriptionResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
        status,
        message,
        mask0,
        null
      )
    }
  }

  /**
   * toJson always writes status and then message; a null value must be handled by nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: RequestTypes.PrescriptionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
