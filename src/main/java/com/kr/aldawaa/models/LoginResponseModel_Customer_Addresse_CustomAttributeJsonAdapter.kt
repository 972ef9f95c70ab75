/*
 * Maps a single attribute_code/value pair on an address to a CustomAttribute and back with Moshi.
 * Both keys are read as text, so a value sent as a JSON number is returned as its string form,
 * while an array or object there makes the String adapter throw.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.LoginResponseModel.Customer.Addresse.CustomAttribute
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponseModel_Customer_Addresse_CustomAttributeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_code", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "attributeCode")

  /**
   * 74 is 21 characters of prefix, 52 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(74)
      .append("GeneratedJsonAdapter(").append("LoginResponseModel.Customer.Addresse.CustomAttribute").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): CustomAttribute {
    reader.beginObject()
    var attributeCode: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attributeCode = stringAdapter.fromJson(reader)
        1 -> value = stringAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomAttribute(
        attributeCode = attributeCode,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_code")
    stringAdapter.toJson(writer, value_.attributeCode)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
