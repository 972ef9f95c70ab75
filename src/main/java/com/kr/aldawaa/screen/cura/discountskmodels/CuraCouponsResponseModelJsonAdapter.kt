/*
 * Converts the top-level coupon response JSON, with keys code, message and data, to and from
 * CuraCouponsResponseModel. fromJson marks each key it reads in a bit mask. When all three appear
 * it calls the constructor directly. Otherwise it calls a reflective constructor, cached in
 * constructorRef, that falls back to the declared defaults of 0, an empty string and Data(). An
 * explicit null for any key throws.
 */
package com.kr.aldawaa.screen.cura.discountskmodels

import com.kr.aldawaa.screen.cura.discountskmodels.CuraCouponsResponseModel.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraCouponsResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CuraCouponsResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Delegates the nested data object to whatever adapter the Moshi instance supplies for Data.
   */
  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CuraCouponsResponseModel>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CuraCouponsResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): CuraCouponsResponseModel {
    // Starts at 0 so that the primitive int argument of the reflective call is not null when code
    // is absent.
    var result3: Int? = 0
    reader.beginObject()
    var localConstructorMask = -1
    var message: String? = null
    var data: Data? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          localConstructorMask = localConstructorMask and 1.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          localConstructorMask = localConstructorMask and 2.inv()
        }
        2 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          localConstructorMask = localConstructorMask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits were cleared. Example: {"code":200} leaves the mask at
    // 0xfffffffe, so the reflective constructor receives 200, null, null and a mask with bits 1
    // and 2 set, which yields message "" and data Data().
    if (localConstructorMask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val result4 = result3!!
      return CuraCouponsResponseModel(
          result4,
          message!!,
          data!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CuraCouponsResponseModel> = this.constructorRef ?:
          CuraCouponsResponseModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The argument order must match the parameter types given to getDeclaredConstructor above:
      // the three properties, then the mask, then null for the marker.
      return localConstructor.newInstance(
          result3,
          message,
          data,
          localConstructorMask,
          null
      )
    }
  }

  /**
   * A null input throws and points callers to nullSafe(); otherwise all three keys are written in
   * declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: CuraCouponsResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
