/*
 * Reads and writes UpdateUserProfileRequestModel as a JSON object with keys email, firstname,
 * lastname and gender, all through one nullable String adapter. Because the model has no default
 * values, fromJson calls its constructor directly and needs no bitmask or reflection.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateUserProfileRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateUserProfileRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstname", "lastname",
      "gender")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateUserProfileRequestModel").append(')') }

  /**
   * A missing key and a key sent as null both leave the field null; a repeated key keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): UpdateUserProfileRequestModel {
    var email: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var gender: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> firstname = nullableStringAdapter.fromJson(reader)
        2 -> lastname = nullableStringAdapter.fromJson(reader)
        3 -> gender = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateUserProfileRequestModel(
        email = email,
        firstname = firstname,
        lastname = lastname,
        gender = gender
    )
  }

  /**
   * Keys are written in the same order as options, whichever fields hold null.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateUserProfileRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.endObject()
  }
}
