/*
 * Converts RequestTypes.Myprescription to and from a JSON object with ten snake_case keys. Nine
 * required strings go through stringAdapter, and free_shipping_message goes through
 * nullableStringAdapter. fromJson tracks in a bit mask which keys were seen, then calls the
 * primary constructor when all ten appeared, or else a cached defaults constructor found by
 * reflection. toJson writes the ten keys back in the options order. Option indexes, mask bits and
 * constructor parameter order must stay aligned when a field is added or moved.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestTypes_MyprescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestTypes.Myprescription>() {
  /**
   * The index order here fixes the when branches in fromJson and the bits they clear: index n
   * clears bit n+1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "area", "city",
      "city_text", "identification_number", "mobile", "prescription_number", "prescription_image",
      "request_note", "free_shipping_message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "address")

  /**
   * A separate adapter, so that a JSON null for free_shipping_message is accepted instead of
   * failing like the other keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "freeShippingMessage")

  @Volatile
  private var constructorRef: Constructor<RequestTypes.Myprescription>? = null

  /**
   * Capacity 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RequestTypes.Myprescription").append(')') }

  override fun fromJson(reader: JsonReader): RequestTypes.Myprescription {
    var address: String? = null
    var area: String? = null
    var city: String? = null
    var cityText: String? = null
    var identificationNumber: String? = null
    var mobile: String? = null
    var prescriptionNumber: String? = null
    var prescriptionImage: String? = null
    var requestNote: String? = null
    var freeShippingMessage: String? = null
    // Starts with all bits set, and reading a key clears its bit. Any bit still set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 marks a key not in options, and it is skipped together with its value. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
          cityText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityText",
              "city_text", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
          identificationNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("identificationNumber", "identification_number", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        5 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        6 -> {
          prescriptionNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("prescriptionNumber", "prescription_number", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        7 -> {
          prescriptionImage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("prescriptionImage", "prescription_image", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        8 -> {
          requestNote = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requestNote", "request_note", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        9 -> {
          // An explicit null is stored and its bit is cleared, so a JSON null overrides the
          // default instead of falling back to it.
          freeShippingMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> { reader.skipName()
          reader.skipValue() }
      }
    }
    reader.endObject()
    // Example: with all ten keys present, bits 1 through 10 are cleared, leaving 0xfffff801. Each
    // required local is then non-null and the !! checks hold, while the parameter not named in
    // this call keeps its default.
    if (mask0 == 0xfffff801.toInt()) {
      return RequestTypes.Myprescription(address = address!!,
        area = area!!,
        city = city!!,
        cityText = cityText!!,
        identificationNumber = identificationNumber!!,
        mobile = mobile!!,
        prescriptionNumber = prescriptionNumber!!,
        prescriptionImage = prescriptionImage!!,
        requestNote = requestNote!!,
        freeShippingMessage = freeShippingMessage)
    }
    val localConstructorRef = this.constructorRef
    val constructorRef: Constructor<RequestTypes.Myprescription> =
        if (localConstructorRef == null) {
      // The synthetic defaults constructor takes eleven Strings, then the int mask, then the
      // marker, in the primary constructor's parameter order.
      val newConstructor =
          RequestTypes.Myprescription::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    } else {
      localConstructorRef
    }
    // The leading null fills the first String parameter, which bit 0 leaves to its default.
    // Example: if only free_shipping_message is absent, bit 10 stays set and the mask is
    // 0xfffffc01. The constructor then uses the default for freeShippingMessage rather than the
    // null passed in.
    return constructorRef.newInstance(null, /* -> address = */ address, /* -> area = */ area,
        /* -> city = */ city, /* -> cityText = */ cityText,
        /* -> identificationNumber = */ identificationNumber,
        /* -> mobile = */ mobile, /* -> prescriptionNumber = */ prescriptionNumber,
        /* -> prescriptionImage = */ prescriptionImage, /* -> requestNote = */ requestNote,
        /* -> freeShippingMessage = */ freeShippingMessage,
        /* mask0 = */ mask0,
        /* DefaultConstructorMarker = */ null)
  }

  /**
   * A null value throws, and nullSafe() is the wrapper for nullable writes. A null
   * freeShippingMessage is written as a JSON null, which JsonWriter drops along with its name
   * unless serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, `value`: RequestTypes.Myprescription?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, `value`.address)
    writer.name("area")
    stringAdapter.toJson(writer, `value`.area)
    writer.name("city")
    stringAdapter.toJson(writer, `value`.city)
    writer.name("city_text")
    stringAdapter.toJson(writer, `value`.cityText)
    writer.name("identification_number")
    stringAdapter.toJson(writer, `value`.identificationNumber)
    writer.name("mobile")
    stringAdapter.toJson(writer, `value`.mobile)
    writer.name("prescription_number")
    stringAdapter.toJson(writer, `value`.prescriptionNumber)
    writer.name("prescription_image")
    stringAdapter.toJson(writer, `value`.prescriptionImage)
    writer.name("request_note")
    stringAdapter.toJson(writer, `value`.requestNote)
    writer.name("free_shipping_message")
    nullableStringAdapter.toJson(writer, `value`.freeShippingMessage)
    writer.endObject()
  }
}
