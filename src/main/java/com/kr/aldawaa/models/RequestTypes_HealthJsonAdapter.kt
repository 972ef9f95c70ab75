/*
 * Converts RequestTypes.Health to and from a JSON object with seven string keys, including
 * city_text and prescription_number. fromJson matches each key against options, reads its value
 * through one shared string adapter and clears that key's bit in mask0. A complete set of keys
 * builds the object through its plain constructor. Any gap goes through a defaults constructor,
 * found reflectively and cached, which supplies defaults for the missing parameters. toJson writes
 * every key, in the same order as options.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestTypes_HealthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestTypes.Health>() {
  /**
   * selectName gives the position of a key in this list, or -1 for any other key; positions 0 to 6
   * must line up with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identification_number", "city",
      "city_text", "mobile", "address", "area", "prescription_number")

  /**
   * One adapter reads and writes all seven properties because they are all String; the last
   * argument only names the property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identificationNumber")

  /**
   * Caches the reflective constructor lookup. Concurrent first calls may each look it up, and the
   * last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<RequestTypes.Health>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RequestTypes.Health").append(')') }

  public override fun fromJson(reader: JsonReader): RequestTypes.Health {
    var identificationNumber: String? = null
    var city: String? = null
    var cityText: String? = null
    var mobile: String? = null
    var address: String? = null
    var area: String? = null
    var prescriptionNumber: String? = null
    // All bits start set. Option n clears bit n+1, and any bit still set tells the defaults
    // constructor to substitute that parameter's default. Bit 0 stays set, so the leading
    // parameter always uses its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // JSON null is not accepted and throws with the property and key names; a duplicate
            // key simply replaces the earlier value.
            identificationNumber = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("identificationNumber", "identification_number",
                reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
            city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
            cityText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityText",
                "city_text", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
            mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
                "mobile", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
            address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                "address", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        5 -> {
            area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area",
                reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        6 -> {
            prescriptionNumber = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("prescriptionNumber", "prescription_number", reader)
            // Option 6 clears bit 7, the highest bit this mask uses.
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff01 equals -1 with bits 1 through 7 cleared, reached only when all seven keys were
    // read. If just city and mobile arrive, mask0 is -1 & ~4 & ~16 = 0xffffffeb, so the reflective
    // branch is taken.
    if (mask0 == 0xffffff01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequestTypes.Health(
        identificationNumber = identificationNumber!!,
        city = city!!,
        cityText = cityText!!,
        mobile = mobile!!,
        address = address!!,
        area = area!!,
        prescriptionNumber = prescriptionNumber!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RequestTypes.Health> =
          this.constructorRef ?: RequestTypes.Health::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order mirrors the constructor: null for the defaulted first slot, the seven
      // fields (null for missing ones, which mask0 swaps for defaults), the mask and the marker.
      return localConstructor.newInstance(
          null, // $default
          identificationNumber,
          city,
          cityText,
          mobile,
          address,
          area,
          prescriptionNumber,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Null input throws instead of emitting JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestTypes.Health?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are always written, even when a value equals its default.
    writer.beginObject()
    writer.name("identification_number")
    stringAdapter.toJson(writer, value_.identificationNumber)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("city_text")
    stringAdapter.toJson(writer, value_.cityText)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("area")
    stringAdapter.toJson(writer, value_.area)
    writer.name("prescription_number")
    stringAdapter.toJson(writer, value_.prescriptionNumber)
    writer.endObject()
  }
}
