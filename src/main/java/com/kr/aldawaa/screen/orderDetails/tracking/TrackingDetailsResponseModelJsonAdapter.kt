/*
 * Converts the tracking response between JSON and TrackingDetailsResponseModel using Moshi.
 * fromJson reads the keys error, result and success in any order and hands each value to a
 * type-specific adapter fetched from Moshi at construction. It records in a bitmask which keys
 * appeared, and keys it never saw are left to the model's declared defaults through the Kotlin
 * default-argument constructor.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.kr.aldawaa.screen.orderDetails.tracking.TrackingDetailsResponseModel.ResultFromServer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackingDetailsResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingDetailsResponseModel>() {
  /**
   * Index order here (0 error, 1 result, 2 success) is what selectName returns, and both the when
   * branches and the mask bits depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "result", "success")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "error")

  private val nullableResultFromServerAdapter:
      JsonAdapter<TrackingDetailsResponseModel.ResultFromServer?> =
      moshi.adapter(TrackingDetailsResponseModel.ResultFromServer::class.java, emptySet(),
      "result")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<TrackingDetailsResponseModel>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TrackingDetailsResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): TrackingDetailsResponseModel {
    var error: Any? = null
    var result: ResultFromServer? = null
    var success: Boolean? = false
    // Every bit starts set, meaning use the default; reading key i clears bit i, even when the
    // value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // error
          error = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // result
          result = this.nullableResultFromServerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // success
          success = this.booleanAdapter.fromJson(reader) ?: throw
              // A JSON null for success is rejected with a JsonDataException naming the property
              // and reader path rather than being defaulted.
              Util.unexpectedNull("success", "success", reader)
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
    // 0xfffffff8 means bits 0 to 2 are all cleared; if only result and success arrived the mask is
    // 0xfffffff9, and error falls back to its default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TrackingDetailsResponseModel(
          error = error,
          result = result,
          success = success!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<TrackingDetailsResponseModel> =
        this.constructorRef ?:
        TrackingDetailsResponseModel::class.java.getDeclaredConstructor(Any::class.java,
            ResultFromServer::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached after the first lookup; threads racing here each find the same constructor, so
        // whichever write lands last does not matter.
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        error,
        result,
        success,
        mask0,
        null
    )
  }

  /**
   * Writes all three names every time; how a null error or result appears in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TrackingDetailsResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    this.nullableAnyAdapter.toJson(writer, value_.error)
    writer.name("result")
    this.nullableResultFromServerAdapter.toJson(writer, value_.result)
    writer.name("success")
    this.booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
