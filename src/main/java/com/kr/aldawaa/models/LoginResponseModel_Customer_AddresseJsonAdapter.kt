/*
 * Reads and writes one address inside a customer's "addresses" array, converting JSON into an
 * Addresse and back with Moshi. fromJson walks the object key by key, using the index of each name
 * in options to pick a delegate adapter and a local to fill. It then builds the Addresse from
 * those locals. toJson emits the same keys in the same order, so a value that is read and then
 * written keeps the key layout of options.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.LoginResponseModel.Customer.Addresse
import com.kr.aldawaa.models.LoginResponseModel.Customer.Addresse.CustomAttribute
import com.kr.aldawaa.models.LoginResponseModel.Customer.Addresse.ExtensionAttributes
import com.kr.aldawaa.models.LoginResponseModel.Customer.Addresse.Region
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoginResponseModel_Customer_AddresseJsonAdapter(moshi: Moshi) :
    JsonAdapter<Addresse>() {
  /**
   * Indices here drive the when branches in fromJson, so "region" is 11 and "street" is 13. Adding
   * a key means appending it and adding a branch with the next number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "country_id",
      "custom_attributes", "customer_id", "default_billing", "default_shipping",
      "extension_attributes", "firstname", "id", "lastname", "postcode", "region", "region_id",
      "street", "telephone")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val customAttributesAdapter: JsonAdapter<List<CustomAttribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
      emptySet(), "customAttributes")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "customerId")

  /**
   * Here default_billing and default_shipping are read as Boolean, whereas the customer-level
   * adapter reads keys of the same name as String. A JSON string in these slots would make this
   * adapter throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "defaultBilling")

  private val extensionAttributesAdapter: JsonAdapter<ExtensionAttributes?> =
      moshi.adapter(ExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  private val regionAdapter: JsonAdapter<Region?> = moshi.adapter(Region::class.java, emptySet(),
      "region")

  /**
   * street is a JSON array of strings, read as a list of lines rather than a single text value.
   */
  private val streetAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "street")

  /**
   * 58 equals 21 prefix characters plus 36 for the type name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(58)
      .append("GeneratedJsonAdapter(").append("LoginResponseModel.Customer.Addresse").append(')')
      .toString()

  /**
   * Properties whose key is absent stay null. For a duplicate key, the last occurrence wins
   * because each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): Addresse {
    reader.beginObject()
    var city: String? = null
    var countryId: String? = null
    var customAttributes: List<CustomAttribute>? = null
    var customerId: Int? = null
    var defaultBilling: Boolean? = null
    var defaultShipping: Boolean? = null
    var extensionAttributes: ExtensionAttributes? = null
    var firstname: String? = null
    var id: Int? = null
    var lastname: String? = null
    var postcode: String? = null
    var region: Region? = null
    var regionId: Int? = null
    var street: List<String>? = null
    var telephone: String? = null
    while (reader.hasNext()) {
      // Any name outside options yields -1 and goes to else, so no index maps to the wrong field.
      when (reader.selectName(options)) {
        0 -> city = stringAdapter.fromJson(reader)
        1 -> countryId = stringAdapter.fromJson(reader)
        2 -> customAttributes = customAttributesAdapter.fromJson(reader)
        3 -> customerId = intAdapter.fromJson(reader)
        4 -> defaultBilling = booleanAdapter.fromJson(reader)
        5 -> defaultShipping = booleanAdapter.fromJson(reader)
        6 -> extensionAttributes = extensionAttributesAdapter.fromJson(reader)
        7 -> firstname = stringAdapter.fromJson(reader)
        8 -> id = intAdapter.fromJson(reader)
        9 -> lastname = stringAdapter.fromJson(reader)
        10 -> postcode = stringAdapter.fromJson(reader)
        11 -> region = regionAdapter.fromJson(reader)
        12 -> regionId = intAdapter.fromJson(reader)
        13 -> street = streetAdapter.fromJson(reader)
        14 -> telephone = stringAdapter.fromJson(reader)
        else -> {
          // Both the name and its value must be skipped, in that order, to keep the reader aligned
          // on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object here returns control to the list adapter in the customer adapter, which
    // continues with the next address.
    reader.endObject()
    return Addresse(
        city = city,
        countryId = countryId,
        customAttributes = customAttributes,
        customerId = customerId,
        defaultBilling = defaultBilling,
        defaultShipping = defaultShipping,
        extensionAttributes = extensionAttributes,
        firstname = firstname,
        id = id,
        lastname = lastname,
        postcode = postcode,
        region = region,
        regionId = regionId,
        street = street,
        telephone = telephone
    )
  }

  /**
   * A null address throws unless the adapter is wrapped with nullSafe(). Null properties go to the
   * delegates, and the writer's serializeNulls setting decides whether their keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: Addresse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("country_id")
    stringAdapter.toJson(writer, value_.countryId)
    writer.name("custom_attributes")
    customAttributesAdapter.toJson(writer, value_.customAttributes)
    writer.name("customer_id")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("default_billing")
    booleanAdapter.toJson(writer, value_.defaultBilling)
    writer.name("default_shipping")
    booleanAdapter.toJson(writer, value_.defaultShipping)
    writer.name("extension_attributes")
    extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("region")
    // region is delegated to its own adapter as a nested object, while region_id is written
    // separately as a number.
    regionAdapter.toJson(writer, value_.region)
    writer.name("region_id")
    intAdapter.toJson(writer, value_.regionId)
    writer.name("street")
    streetAdapter.toJson(writer, value_.street)
    writer.name("telephone")
    stringAdapter.toJson(writer, value_.telephone)
    writer.endObject()
  }
}
