/*
 * Reads and writes a Country as a JSON object with five required string fields, mapping snake_case
 * keys to the camelCase constructor parameters. fromJson walks the object once and matches each
 * key against options by index. It keeps each value in a nullable local, and only after endObject
 * does it build the Country, throwing for any key it never saw. toJson writes the same five keys
 * in a fixed order, using the one shared string adapter.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country>() {
  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * in fromJson test, so reordering one list means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("full_name_english",
      "full_name_locale", "id", "three_letter_abbreviation", "two_letter_abbreviation")

  /**
   * One String adapter serves all five fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullNameEnglish")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')') }

  override fun fromJson(reader: JsonReader): Country {
    var fullNameEnglish: String? = null
    var fullNameLocale: String? = null
    var id: String? = null
    var threeLetterAbbreviation: String? = null
    var twoLetterAbbreviation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options. A key repeated in the input is read again,
      // and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws at once, naming both the Kotlin property and the JSON
            // key, instead of leaving the local null.
            fullNameEnglish = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("fullNameEnglish", "full_name_english", reader)
        }
        1 -> {
            fullNameLocale = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("fullNameLocale", "full_name_locale", reader)
        }
        2 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
            threeLetterAbbreviation = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("threeLetterAbbreviation",
                "three_letter_abbreviation", reader)
        }
        4 -> twoLetterAbbreviation = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("twoLetterAbbreviation", "two_letter_abbreviation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, and the first such field in
    // parameter order throws missingProperty. For example, {"id":"7"} fails on full_name_english.
    return Country(
        fullNameEnglish = fullNameEnglish ?: throw Util.missingProperty("fullNameEnglish",
            "full_name_english", reader),
        fullNameLocale = fullNameLocale ?: throw Util.missingProperty("fullNameLocale",
            "full_name_locale", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        threeLetterAbbreviation = threeLetterAbbreviation ?: throw
            Util.missingProperty("threeLetterAbbreviation", "three_letter_abbreviation", reader),
        twoLetterAbbreviation = twoLetterAbbreviation ?: throw
            Util.missingProperty("twoLetterAbbreviation", "two_letter_abbreviation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Country?) {
    // A null Country is rejected, so callers who need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_name_english")
    stringAdapter.toJson(writer, value_.fullNameEnglish)
    writer.name("full_name_locale")
    stringAdapter.toJson(writer, value_.fullNameLocale)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("three_letter_abbreviation")
    stringAdapter.toJson(writer, value_.threeLetterAbbreviation)
    writer.name("two_letter_abbreviation")
    stringAdapter.toJson(writer, value_.twoLetterAbbreviation)
    writer.endObject()
  }
}
