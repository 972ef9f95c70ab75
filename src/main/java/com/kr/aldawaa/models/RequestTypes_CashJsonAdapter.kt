/*
 * Converts RequestTypes.Cash to and from a JSON object of seven string fields, all read and
 * written through one shared String adapter. fromJson clears one bit per field it finds. When
 * every field is present it calls the constructor directly. Otherwise it calls a reflected
 * defaults constructor, cached in constructorRef, which also receives a leading parameter that the
 * JSON never supplies. toJson writes every field under its snake_case key.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestTypes_CashJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestTypes.Cash>() {
  /**
   * selectName returns 0 to 6 in this order, and each index clears mask bit index plus one in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "area", "city",
      "city_text", "mobile", "prescription_image", "request_note")

  /**
   * This one adapter serves all seven properties, because each of them is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  @Volatile
  private var constructorRef: Constructor<RequestTypes.Cash>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RequestTypes.Cash)"

  override fun fromJson(reader: JsonReader): RequestTypes.Cash {
    var address: String? = null
    var area: String? = null
    var city: String? = null
    var cityText: String? = null
    var mobile: String? = null
    var prescriptionImage: String? = null
    var requestNote: String? = null
    // Bit 0 belongs to the first constructor parameter, which is never read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of these strings throws, and the error names both the Kotlin
          // property and the JSON key.
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
          cityText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityText",
              "city_text", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
              "mobile", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        5 -> {
          prescriptionImage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("prescriptionImage", "prescription_image", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        6 -> {
          requestNote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestNote",
              "request_note", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader on the next name, so unknown fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff01 is -1 with bits 1 to 7 cleared and bit 0 still set. For example, a document
    // missing only request_note leaves bit 7 set, which gives 0xffffff81 and falls through to the
    // defaults constructor.
    if (mask0 == 0xffffff01.toInt()) {
      // Every JSON property was read, so the constructor can be called directly.
      return RequestTypes.Cash(
          address = address!!,
          area = area!!,
          city = city!!,
          cityText = cityText!!,
          mobile = mobile!!,
          prescriptionImage = prescriptionImage!!,
          requestNote = requestNote!!
      )
    }
    // Some properties are missing: use the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<RequestTypes.Cash> = this.constructorRef
        ?: RequestTypes.Cash::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The constructor has eight String parameters, then the int mask, then the marker. The leading
    // null fills the first String, and because bit 0 stays set the constructor gives it its
    // default, as it does for any field whose bit was not cleared.
    return localConstructor.newInstance(null, address, area, city, cityText, mobile,
        prescriptionImage, requestNote, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: RequestTypes.Cash?) {
    // Null is rejected here, and nullable output needs the adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written with the same spellings as options, such as city_text and request_note, so
    // this output reads back through fromJson.
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("area")
    stringAdapter.toJson(writer, value_.area)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("city_text")
    stringAdapter.toJson(writer, value_.cityText)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("prescription_image")
    stringAdapter.toJson(writer, value_.prescriptionImage)
    writer.name("request_note")
    stringAdapter.toJson(writer, value_.requestNote)
    writer.endObject()
  }
}
