/*
 * Reads and writes RefreshFirebaseTokenResponseModel.Data as a JSON object with the keys
 * "StatusCode" and "CuraUserApiKey". Neither value is checked for null, so a JSON null is stored
 * as it is. A missing key instead leaves its mask bit set, so the defaults constructor supplies
 * that value.
 */
package com.kr.aldawaa.screen.cura.firebasetokensession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefreshFirebaseTokenResponseModel_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshFirebaseTokenResponseModel.Data>() {
  /**
   * Index 0 maps to StatusCode and index 1 to CuraUserApiKey in the when below; any other key
   * gives -1 and is skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("StatusCode", "CuraUserApiKey")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "curaUserApiKey")

  @Volatile
  private var constructorRef: Constructor<RefreshFirebaseTokenResponseModel.Data>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("RefreshFirebaseTokenResponseModel.Data").append(')') }

  override fun fromJson(reader: JsonReader): RefreshFirebaseTokenResponseModel.Data {
    var statusCode: Boolean? = null
    var curaUserApiKey: String? = null
    // Bit 0 tracks StatusCode and bit 1 tracks CuraUserApiKey; a cleared bit means the key was
    // present, even if its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusCode = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          curaUserApiKey = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both low bits were cleared; with only StatusCode present the mask stays
    // 0xfffffffe and the reflective path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RefreshFirebaseTokenResponseModel.Data(
          statusCode = statusCode,
          curaUserApiKey = curaUserApiKey
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RefreshFirebaseTokenResponseModel.Data> =
          this.constructorRef ?:
          RefreshFirebaseTokenResponseModel.Data::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the order of the constructor lookup above: the two values, the mask, and
      // null for the marker parameter.
      return localConstructor.newInstance(
          statusCode,
          curaUserApiKey,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null Data; otherwise both values go to their adapters even when they are null.
   */
  override fun toJson(writer: JsonWriter, value: RefreshFirebaseTokenResponseModel.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("StatusCode")
    nullableBooleanAdapter.toJson(writer, value.statusCode)
    writer.name("CuraUserApiKey")
    nullableStringAdapter.toJson(writer, value.curaUserApiKey)
    writer.endObject()
  }
}
