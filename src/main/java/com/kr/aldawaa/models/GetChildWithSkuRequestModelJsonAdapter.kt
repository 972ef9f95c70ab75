/*
 * Maps GetChildWithSkuRequestModel to and from a JSON object with one key, option_id, whose value
 * may be null. fromJson uses the plain constructor when the key is present and the cached
 * reflective defaults constructor when it is absent. toJson always emits the key.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetChildWithSkuRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetChildWithSkuRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("option_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "optionId")

  @Volatile
  private var constructorRef: Constructor<GetChildWithSkuRequestModel>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetChildWithSkuRequestModel").append(')')
      }

  override fun fromJson(reader: JsonReader): GetChildWithSkuRequestModel {
    reader.beginObject()
    var optionId: String? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and stored here, and the key still counts as read.
          optionId = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A present key, even with a null value, gives mask 0xfffffffe. An absent key leaves the mask
    // at -1, so bit 0 stays set and optionId takes its default.
    return if (mask == 0xfffffffe.toInt()) {
      // All JSON properties were read, call the constructor directly
      @Suppress("UNCHECKED_CAST")
      GetChildWithSkuRequestModel(
          optionId = optionId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef: Constructor<GetChildWithSkuRequestModel> =
          this.constructorRef ?: GetChildWithSkuRequestModel::class.java.getDeclaredConstructor(
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The arguments are optionId, the mask and the null marker. This constructor has no Boolean
      // parameter.
      localConstructorRef.newInstance(optionId, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetChildWithSkuRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("option_id")
    // With Moshi's default writer settings, a null optionId causes the whole option_id pair to be
    // left out unless serializeNulls is enabled.
    nullableStringAdapter.toJson(writer, value_.optionId)
    writer.endObject()
  }
}
