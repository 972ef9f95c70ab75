/*
 * Converts ClinicCitesRequestModel to and from JSON with Moshi, matching its eight keys through a
 * fixed options table. Reading walks the object once, storing each recognised value and clearing
 * one bit of a mask, so the mask afterwards records which keys were absent. When all eight keys
 * were seen, the primary constructor is called. Otherwise Kotlin's defaults constructor is looked
 * up reflectively, cached in a volatile field, and passed the mask so absent properties take their
 * declared defaults. Writing emits all eight keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicCitesRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClinicCitesRequestModel>() {
  /**
   * selectName returns a key's position in this list, and the when branches and mask bits in
   * fromJson depend on that order. A new key must be added here, in fromJson and in toJson
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ArName", "DevImei",
      "DevOsName", "DevOsVersion", "EnName", "Language", "PageNumber", "PageSize")

  /**
   * This one adapter reads and writes all six String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "arName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pageNumber")

  /**
   * Filled on the first read that lacks a key. Two threads may both look it up; volatile makes the
   * stored reference visible to later reads.
   */
  @Volatile
  private var constructorRef: Constructor<ClinicCitesRequestModel>? = null

  override fun fromJson(reader: JsonReader): ClinicCitesRequestModel {
    var arName: String? = null
    var devImei: String? = null
    var devOsName: String? = null
    var devOsVersion: String? = null
    var enName: String? = null
    var language: String? = null
    // These are only placeholders. For a property whose mask bit is still set, the defaults
    // constructor ignores the passed value, so these zeros and the null strings never reach the
    // object.
    var pageNumber: Int? = 0
    var pageSize: Int? = 0
    // Starts with all bits set, and reading option n clears bit n, so only the low eight bits ever
    // change.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the later value overwrites the earlier one; its bit is already
      // clear, so the mask stays the same.
      when (reader.selectName(options)) {
        0 -> {
          arName = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null throws here; the default applies only when the
          // key is missing.
          if (arName == null) {
            throw Util.unexpectedNull("arName", "ArName", reader)
          }
          mask0 = mask0 and 0xfffffffE.toInt()
        }
        1 -> {
          devImei = stringAdapter.fromJson(reader)
          if (devImei == null) {
            throw Util.unexpectedNull("devImei", "DevImei", reader)
          }
          mask0 = mask0 and 0xfffffffD.toInt()
        }
        2 -> {
          devOsName = stringAdapter.fromJson(reader)
          if (devOsName == null) {
            throw Util.unexpectedNull("devOsName", "DevOsName", reader)
          }
          mask0 = mask0 and 0xfffffffB.toInt()
        }
        3 -> {
          devOsVersion = stringAdapter.fromJson(reader)
          if (devOsVersion == null) {
            throw Util.unexpectedNull("devOsVersion", "DevOsVersion", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          enName = stringAdapter.fromJson(reader)
          if (enName == null) {
            throw Util.unexpectedNull("enName", "EnName", reader)
          }
          mask0 = mask0 and 0xffffffEF.toInt()
        }
        5 -> {
          language = stringAdapter.fromJson(reader)
          if (language == null) {
            throw Util.unexpectedNull("language", "Language", reader)
          }
          mask0 = mask0 and 0xffffffDF.toInt()
        }
        6 -> {
          pageNumber = intAdapter.fromJson(reader)
          if (pageNumber == null) {
            throw Util.unexpectedNull("pageNumber", "PageNumber", reader)
          }
          mask0 = mask0 and 0xffffffBF.toInt()
        }
        7 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) {
            throw Util.unexpectedNull("pageSize", "PageSize", reader)
          }
          mask0 = mask0 and 0xffffff7F.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input holding only ArName and PageSize clears bits 0 and 7, giving 0xffffff7E.
    // That fails this test, so the reflective path fills the other six properties from their
    // defaults.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClinicCitesRequestModel(
          arName = arName!!,
          devImei = devImei!!,
          devOsName = devOsName!!,
          devOsVersion = devOsVersion!!,
          enName = enName!!,
          language = language!!,
          pageNumber = pageNumber!!,
          pageSize = pageSize!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClinicCitesRequestModel> =
          this.constructorRef ?:
              ClinicCitesRequestModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The argument order is the eight properties, then the mask, then a null marker; each set
      // bit makes that property take its default.
      return localConstructor.newInstance(
          arName,
          devImei,
          devOsName,
          devOsVersion,
          enName,
          language,
          pageNumber,
          pageSize,
          mask0,
          null
      )
    }
  }

  /**
   * All eight keys are always written, including values equal to their defaults.
   */
  override fun toJson(writer: JsonWriter, value_: ClinicCitesRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ArName")
    stringAdapter.toJson(writer, value_.arName)
    writer.name("DevImei")
    stringAdapter.toJson(writer, value_.devImei)
    writer.name("DevOsName")
    stringAdapter.toJson(writer, value_.devOsName)
    writer.name("DevOsVersion")
    stringAdapter.toJson(writer, value_.devOsVersion)
    writer.name("EnName")
    stringAdapter.toJson(writer, value_.enName)
    writer.name("Language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("PageNumber")
    intAdapter.toJson(writer, value_.pageNumber)
    writer.name("PageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ClinicCitesRequestModel").append(')') }
}
