/*
 * Converts RefreshFirebaseTokenResponseModel to and from a JSON object with the keys "code",
 * "data" and "message". Each value is handed to an adapter obtained from Moshi when this adapter
 * is built. fromJson accepts the keys in any order and records in a bit mask which ones appeared.
 * It then calls the plain constructor, or, if any key was missing, the reflective defaults
 * constructor cached in constructorRef.
 */
package com.kr.aldawaa.screen.cura.firebasetokensession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefreshFirebaseTokenResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshFirebaseTokenResponseModel>() {
  /**
   * Position sets the selectName result: 0, 1 and 2 here match the when branches below, and
   * unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val nullableDataAdapter: JsonAdapter<RefreshFirebaseTokenResponseModel.Data?> =
      moshi.adapter(RefreshFirebaseTokenResponseModel.Data::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Looked up once, on the first object that is missing a key, and then reused; volatile so other
   * threads see the cached reference.
   */
  @Volatile
  private var constructorRef: Constructor<RefreshFirebaseTokenResponseModel>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RefreshFirebaseTokenResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): RefreshFirebaseTokenResponseModel {
    var code: Int? = 0
    var data: RefreshFirebaseTokenResponseModel.Data? = null
    var message: String? = null
    // Starts with all bits set; reading code, data or message clears bit 0, 1 or 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for code or message fails with an error naming the field, while data
          // accepts null.
          code = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("message", "message", reader)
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
    // True only when all three keys appeared, so the !! below cannot fail.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RefreshFirebaseTokenResponseModel(
          code = code!!,
          data = data,
          message = message!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RefreshFirebaseTokenResponseModel> =
          this.constructorRef ?:
          RefreshFirebaseTokenResponseModel::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            RefreshFirebaseTokenResponseModel.Data::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only "code" and "message" present the mask is 0xfffffffa, so bit 1 is still
      // set and the constructor uses the default for data, ignoring the null passed; the final
      // null fills the marker parameter.
      return localConstructor.newInstance(
          code,
          data,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RefreshFirebaseTokenResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
