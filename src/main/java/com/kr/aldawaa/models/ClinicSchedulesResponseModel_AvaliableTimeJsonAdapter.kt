/*
 * Reads and writes an AvaliableTime as a JSON object with the string keys "DateTime" and "Time",
 * both handled by one Moshi String adapter. fromJson records each key it reads in a bit mask. When
 * both keys were read it calls the constructor directly. Otherwise it calls a reflective
 * constructor, which is looked up once and cached in constructorRef.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.ClinicSchedulesResponseModel.AvaliableTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicSchedulesResponseModel_AvaliableTimeJsonAdapter(moshi: Moshi) : JsonAdapter<AvaliableTime>() {
  /**
   * Index order here is what selectName returns, so it must match the when branches below: 0 is
   * DateTime, 1 is Time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DateTime", "Time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  /**
   * Caches the reflective constructor; two threads may each look it up, and either stored result
   * works the same.
   */
  @Volatile
  private var constructorRef: Constructor<AvaliableTime>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ClinicSchedulesResponseModel.AvaliableTime").append(')')
  }

  override fun fromJson(reader: JsonReader): AvaliableTime {
    var dateTime: String? = null
    var time: String? = null
    // A set bit marks a constructor parameter left at its default value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here instead of counting as absent, and a repeated key just
          // overwrites the earlier value.
          dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
              "DateTime", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "Time",
              reader)
          mask = mask and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1, DateTime clears bit 0 (0xfffffffe) and Time clears bit 1, which leaves
    // 0xfffffffc only when both keys arrived.
    return if (mask == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      AvaliableTime(
          dateTime = dateTime as String,
          time = time as String
      )
    } else {
      // The mask goes to the declared constructor that ends in the default-constructor marker, so
      // parameters whose bits are still set take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: AvaliableTime::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructorRef.newInstance(
          dateTime,
          time,
          0,
          0,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AvaliableTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("Time")
    stringAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
