/*
 * Converts the Customer part of a login response between JSON and a Customer object using Moshi.
 * The options table maps each snake_case key to an index. fromJson uses that index to fill one
 * local per property and builds the Customer once the object closes. toJson writes the same keys
 * in the same order. The Moshi instance resolves the adapters for nested lists and objects once,
 * in the constructor, and every call reuses them. All text fields share one String adapter and all
 * numeric fields share one Int adapter.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.LoginResponseModel.Customer
import com.kr.aldawaa.models.LoginResponseModel.Customer.Addresse
import com.kr.aldawaa.models.LoginResponseModel.Customer.CustomAttribute
import com.kr.aldawaa.models.LoginResponseModel.Customer.ExtensionAttributes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoginResponseModel_CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {
  /**
   * Positions in this list are the indices that fromJson switches on, so "group_id" is index 10
   * and "gender" is 16. A new key must be appended here and given a branch with the matching
   * number, because reordering would shift every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addresses", "created_at",
      "created_in", "custom_attributes", "default_billing", "default_shipping",
      "disable_auto_group_change", "email", "extension_attributes", "firstname", "group_id", "id",
      "lastname", "store_id", "updated_at", "website_id", "gender")

  private val addressesAdapter: JsonAdapter<List<Addresse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Addresse::class.java), emptySet(), "addresses")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val customAttributesAdapter: JsonAdapter<List<CustomAttribute>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomAttribute::class.java), emptySet(), "customAttributes")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null instead of
   * failing. This one adapter serves disable_auto_group_change, group_id, id, store_id, website_id
   * and gender. The last argument only names the property in lookup errors.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "disableAutoGroupChange")

  private val extensionAttributesAdapter: JsonAdapter<ExtensionAttributes?> = moshi.adapter(ExtensionAttributes::class.java,
      emptySet(), "extensionAttributes")

  /**
   * Capacity 49 is the exact length of the result: 21 characters of prefix, 27 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(49)
      .append("GeneratedJsonAdapter(").append("LoginResponseModel.Customer").append(')').toString()

  /**
   * A key missing from the object leaves its property null, since nothing here rejects an absent
   * field. A repeated key overwrites the earlier value with the later one.
   */
  override fun fromJson(reader: JsonReader): Customer {
    reader.beginObject()
    var addresses: List<Addresse>? = null
    var createdAt: String? = null
    var createdIn: String? = null
    var customAttributes: List<CustomAttribute>? = null
    var defaultBilling: String? = null
    var defaultShipping: String? = null
    var disableAutoGroupChange: Int? = null
    var email: String? = null
    var extensionAttributes: ExtensionAttributes? = null
    var firstname: String? = null
    var groupId: Int? = null
    var id: Int? = null
    var lastname: String? = null
    var storeId: Int? = null
    var updatedAt: String? = null
    var websiteId: Int? = null
    var gender: Int? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, and that case falls through to the else
      // branch.
      when (reader.selectName(options)) {
        0 -> addresses = addressesAdapter.fromJson(reader)
        1 -> createdAt = stringAdapter.fromJson(reader)
        2 -> createdIn = stringAdapter.fromJson(reader)
        3 -> customAttributes = customAttributesAdapter.fromJson(reader)
        4 -> defaultBilling = stringAdapter.fromJson(reader)
        5 -> defaultShipping = stringAdapter.fromJson(reader)
        6 -> disableAutoGroupChange = intAdapter.fromJson(reader)
        7 -> email = stringAdapter.fromJson(reader)
        8 -> extensionAttributes = extensionAttributesAdapter.fromJson(reader)
        9 -> firstname = stringAdapter.fromJson(reader)
        10 -> groupId = intAdapter.fromJson(reader)
        11 -> id = intAdapter.fromJson(reader)
        12 -> lastname = stringAdapter.fromJson(reader)
        13 -> storeId = intAdapter.fromJson(reader)
        14 -> updatedAt = stringAdapter.fromJson(reader)
        15 -> websiteId = intAdapter.fromJson(reader)
        16->gender=intAdapter.fromJson(reader)
        else -> {
          // The unknown name is skipped before its value so the reader ends up at the next key,
          // which lets extra server fields pass without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Without it, an enclosing reader, such as the one for a list of
    // customers, would still be positioned inside this object.
    reader.endObject()
    return Customer(
        addresses = addresses,
        createdAt = createdAt,
        createdIn = createdIn,
        customAttributes = customAttributes,
        defaultBilling = defaultBilling,
        defaultShipping = defaultShipping,
        disableAutoGroupChange = disableAutoGroupChange,
        email = email,
        extensionAttributes = extensionAttributes,
        firstname = firstname,
        groupId = groupId,
        id = id,
        lastname = lastname,
        storeId = storeId,
        updatedAt = updatedAt,
        websiteId = websiteId,
        gender = gender
    )
  }

  /**
   * Rejects a null Customer outright; wrapping with nullSafe() writes a JSON null instead. Null
   * properties are handed to the delegate adapters, and whether their names remain in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Customer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    addressesAdapter.toJson(writer, value_.addresses)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("created_in")
    stringAdapter.toJson(writer, value_.createdIn)
    writer.name("custom_attributes")
    customAttributesAdapter.toJson(writer, value_.customAttributes)
    writer.name("default_billing")
    stringAdapter.toJson(writer, value_.defaultBilling)
    writer.name("default_shipping")
    stringAdapter.toJson(writer, value_.defaultShipping)
    writer.name("disable_auto_group_change")
    intAdapter.toJson(writer, value_.disableAutoGroupChange)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("extension_attributes")
    extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("group_id")
    intAdapter.toJson(writer, value_.groupId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("store_id")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("website_id")
    intAdapter.toJson(writer, value_.websiteId)
    writer.name("gender")
    // gender is written last, matching its position 16 in options, so written keys keep the same
    // order as options.
    intAdapter.toJson(writer,value_.gender)
    writer.endObject()
  }
}
