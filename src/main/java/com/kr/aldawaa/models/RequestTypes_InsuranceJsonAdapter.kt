/*
 * Converts RequestTypes.Insurance to and from a JSON object with eleven snake_case string keys,
 * using one shared Moshi String adapter for every value. fromJson accepts keys in any order and
 * records in a bit mask which fields arrived. It then calls the primary constructor directly, or,
 * when some field is absent, calls a defaults constructor that it finds by reflection and caches
 * in constructorRef. toJson writes all eleven keys back in a fixed order. The option indexes, the
 * mask bits and the constructor parameter order must stay aligned, or values land in the wrong
 * fields.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestTypes_InsuranceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestTypes.Insurance>() {
  /**
   * selectName returns the position of a matched key in this list, so the when branches in
   * fromJson depend on this exact order. Adding or reordering a key means renumbering those
   * branches and the mask bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "area", "city",
      "city_text", "identification_number", "insurance_company_id", "invoice_details",
      "medical_transfer", "mobile", "prescription_image", "request_note")

  /**
   * Shared by all eleven fields. It yields null for a JSON null, and fromJson turns that null into
   * an error because every field here is non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "address")

  @Volatile
  private var constructorRef: Constructor<RequestTypes.Insurance>? = null

  /**
   * Capacity 44 is the exact length: 21 characters for the prefix, 22 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestTypes.Insurance").append(')') }

  override fun fromJson(reader: JsonReader): RequestTypes.Insurance {
    var address: String? = null
    var area: String? = null
    var city: String? = null
    var cityText: String? = null
    var identificationNumber: String? = null
    var insuranceCompanyId: String? = null
    var invoiceDetails: String? = null
    var medicalTransfer: String? = null
    var mobile: String? = null
    var prescriptionImage: String? = null
    var requestNote: String? = null
    // All bits start set, and reading option index n clears bit n+1, so bit 0 and the bits above
    // 11 stay set. A bit still set tells the defaults constructor to use that parameter's default
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their value. A repeated key overwrites
      // the earlier value, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field fails here, naming both the Kotlin property and the
          // JSON key, rather than reaching the constructor.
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
          insuranceCompanyId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("insuranceCompanyId", "insurance_company_id", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        6 -> {
          invoiceDetails = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("invoiceDetails", "invoice_details", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        7 -> {
          medicalTransfer = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("medicalTransfer", "medical_transfer", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        8 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        9 -> {
          prescriptionImage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("prescriptionImage", "prescription_image", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        10 -> {
          requestNote = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requestNote", "request_note", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> { reader.skipName()
          reader.skipValue() }
      }
    }
    reader.endObject()
    // Example: with all eleven keys present, bits 1 through 11 are cleared, leaving 0xfffff001.
    // Every local is then set and the !! assertions cannot fail, while the parameter not named in
    // this call keeps its default.
    if (mask0 == 0xfffff001.toInt()) {
      return RequestTypes.Insurance(address = address!!,
        area = area!!,
        city = city!!,
        cityText = cityText!!,
        identificationNumber = identificationNumber!!,
        insuranceCompanyId = insuranceCompanyId!!,
        invoiceDetails = invoiceDetails!!,
        medicalTransfer = medicalTransfer!!,
        mobile = mobile!!,
        prescriptionImage = prescriptionImage!!,
        requestNote = requestNote!!)
    }
    // The field is read once into a local so that the null check and the later use see the same
    // value.
    val localConstructorRef = this.constructorRef
    val constructorRef: Constructor<RequestTypes.Insurance> =
        if (localConstructorRef == null) {
      // The synthetic defaults constructor takes twelve String parameters, then the int mask, then
      // the marker. This signature must match the parameter list of RequestTypes.Insurance.
      val newConstructor =
          RequestTypes.Insurance::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    } else {
      localConstructorRef
    }
    // The leading null fills the first String parameter, whose bit 0 stays set so its default is
    // used. Missing fields are also passed as null, but their set bits make the constructor ignore
    // them. Example: without request_note the mask is 0xfffff801, so only requestNote and the
    // first parameter fall back to defaults.
    return constructorRef.newInstance(null, /* -> address = */ address, /* -> area = */ area,
        /* -> city = */ city, /* -> cityText = */ cityText,
        /* -> identificationNumber = */ identificationNumber,
        /* -> insuranceCompanyId = */ insuranceCompanyId,
        /* -> invoiceDetails = */ invoiceDetails, /* -> medicalTransfer = */ medicalTransfer,
        /* -> mobile = */ mobile, /* -> prescriptionImage = */ prescriptionImage,
        /* -> requestNote = */ requestNote,
        /* mask0 = */ mask0,
        /* DefaultConstructorMarker = */ null)
  }

  /**
   * Only non-null values can be written: a null value throws, and nullSafe() is the wrapper that
   * handles null. Keys are written in the same order as the options list, each through
   * stringAdapter.
   */
  override fun toJson(writer: JsonWriter, `value`: RequestTypes.Insurance?) {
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
    writer.name("insurance_company_id")
    stringAdapter.toJson(writer, `value`.insuranceCompanyId)
    writer.name("invoice_details")
    stringAdapter.toJson(writer, `value`.invoiceDetails)
    writer.name("medical_transfer")
    stringAdapter.toJson(writer, `value`.medicalTransfer)
    writer.name("mobile")
    stringAdapter.toJson(writer, `value`.mobile)
    writer.name("prescription_image")
    stringAdapter.toJson(writer, `value`.prescriptionImage)
    writer.name("request_note")
    stringAdapter.toJson(writer, `value`.requestNote)
    writer.endObject()
  }
}
