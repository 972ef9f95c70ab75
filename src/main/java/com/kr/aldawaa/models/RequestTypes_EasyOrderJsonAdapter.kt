/*
 * Converts RequestTypes.EasyOrder to and from a JSON object with six string keys. fromJson matches
 * each key against options and reads its value with the shared string adapter. Each key it reads
 * clears one bit in mask0, and the bits left set decide which constructor builds the result.
 * toJson always writes all six keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestTypes_EasyOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestTypes.EasyOrder>() {
  /**
   * selectName returns a key's position in this list, or -1 when it is absent, so this order must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_note",
      "prescription_image", "city", "mobile", "address", "area")

  /**
   * Every property is a String, so this one adapter serves them all; the last argument is only the
   * name Moshi reports in errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderNote")

  /**
   * Holds the defaults constructor after its first lookup; threads racing on that lookup may each
   * fetch it, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<RequestTypes.EasyOrder>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestTypes.EasyOrder").append(')') }

  public override fun fromJson(reader: JsonReader): RequestTypes.EasyOrder {
    var orderNote: String? = null
    var prescriptionImage: String? = null
    var city: String? = null
    var mobile: String? = null
    var address: String? = null
    var area: String? = null
    // Starts with all bits set, and reading option n clears bit n+1. A set bit makes the defaults
    // constructor use that parameter's default. Bit 0 is never cleared, so the leading constructor
    // parameter always takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws an error naming both the property and the key; a repeated key
            // overwrites the earlier value.
            orderNote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNote",
                "request_note", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
            prescriptionImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prescriptionImage",
                "prescription_image", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
            city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                reader)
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff81 is -1 with bits 1 through 6 cleared, so this matches only when all six keys
    // appeared. With only request_note and city, mask0 is -1 & ~2 & ~8 = 0xfffffff5, and the
    // reflective path runs.
    if (mask0 == 0xffffff81.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequestTypes.EasyOrder(
        orderNote = orderNote!!,
        prescriptionImage = prescriptionImage!!,
        city = city!!,
        mobile = mobile!!,
        address = address!!,
        area = area!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RequestTypes.EasyOrder> =
          this.constructorRef ?: RequestTypes.EasyOrder::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order: null for the defaulted leading slot, the six fields
      // (null where missing, then replaced by defaults per mask0), the mask and the marker.
      return localConstructor.newInstance(
          null, // $default
          orderNote,
          prescriptionImage,
          city,
          mobile,
          address,
          area,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestTypes.EasyOrder?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_note")
    stringAdapter.toJson(writer, value_.orderNote)
    writer.name("prescription_image")
    stringAdapter.toJson(writer, value_.prescriptionImage)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("area")
    stringAdapter.toJson(writer, value_.area)
    writer.endObject()
  }
}
