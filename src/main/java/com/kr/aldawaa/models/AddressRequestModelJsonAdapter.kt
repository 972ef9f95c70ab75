/*
 * Converts AddressRequestModel to and from a JSON object for Moshi. fromJson matches each incoming
 * key to its position in options and sends string values through one shared nullable String
 * adapter and street through a list adapter. It builds the model only after the closing brace.
 * toJson writes all thirteen keys in a fixed order and passes null fields to the string adapter.
 * The order in options and the case numbers in fromJson must stay in step.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressRequestModel>() {
  /**
   * A name's index here is its case number in fromJson's when. For example, "street" is 11, so
   * inserting a key earlier would shift every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_latitude",
      "address_longitude", "city", "postcode", "city_code", "firstname", "is_default_billing",
      "is_default_shipping", "lastname", "region", "region_code", "street", "telephone")

  /**
   * This one instance reads and writes all twelve String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "addressLatitude")

  /**
   * It is requested as MutableList<String> and held as List<String>, and it handles only the
   * street array.
   */
  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "street")

  /**
   * Returns a fixed label naming the model. 41 is only the initial buffer capacity.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AddressRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): AddressRequestModel {
    var addressLatitude: String? = null
    var addressLongitude: String? = null
    var city: String? = null
    var postcode: String? = null
    var cityCode: String? = null
    var firstname: String? = null
    var isDefaultBilling: String? = null
    var isDefaultShipping: String? = null
    var lastname: String? = null
    var region: String? = null
    var regionCode: String? = null
    // street starts null so that a missing key can be detected after the loop.
    var street: List<String>? = null
    var telephone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addressLatitude = nullableStringAdapter.fromJson(reader)
        1 -> addressLongitude = nullableStringAdapter.fromJson(reader)
        2 -> city = nullableStringAdapter.fromJson(reader)
        3 -> postcode = nullableStringAdapter.fromJson(reader)
        4 -> cityCode = nullableStringAdapter.fromJson(reader)
        5 -> firstname = nullableStringAdapter.fromJson(reader)
        6 -> isDefaultBilling = nullableStringAdapter.fromJson(reader)
        7 -> isDefaultShipping = nullableStringAdapter.fromJson(reader)
        8 -> lastname = nullableStringAdapter.fromJson(reader)
        9 -> region = nullableStringAdapter.fromJson(reader)
        10 -> regionCode = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for street fails at once, while every other key accepts null.
        11 -> street = mutableListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("street", "street", reader)
        12 -> telephone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their fields null, except street, whose absence throws. If
    // a key appears twice, the last value read is kept.
    return AddressRequestModel(addressLatitude = addressLatitude,
        addressLongitude = addressLongitude,
        city = city,
        postCode = postcode,
        cityCode = cityCode,
        firstname = firstname,
        isDefaultBilling = isDefaultBilling,
        isDefaultShipping = isDefaultShipping,
        lastname = lastname,
        region = region,
        regionCode = regionCode,
        street = street ?: throw Util.missingProperty("street", "street", reader),
        telephone = telephone)
  }

  override fun toJson(writer: JsonWriter, value_: AddressRequestModel?) {
    // A null model is rejected rather than written as JSON null. Callers who need null output must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as options, and null fields are still handed to the
    // string adapter.
    writer.beginObject()
    writer.name("address_latitude")
    nullableStringAdapter.toJson(writer, value_.addressLatitude)
    writer.name("address_longitude")
    nullableStringAdapter.toJson(writer, value_.addressLongitude)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value_.postCode)
    writer.name("city_code")
    nullableStringAdapter.toJson(writer, value_.cityCode)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("is_default_billing")
    nullableStringAdapter.toJson(writer, value_.isDefaultBilling)
    writer.name("is_default_shipping")
    nullableStringAdapter.toJson(writer, value_.isDefaultShipping)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("region_code")
    nullableStringAdapter.toJson(writer, value_.regionCode)
    writer.name("street")
    // street is never null here, so the list adapter always receives a list.
    mutableListOfStringAdapter.toJson(writer, value_.street)
    writer.name("telephone")
    nullableStringAdapter.toJson(writer, value_.telephone)
    writer.endObject()
  }
}
