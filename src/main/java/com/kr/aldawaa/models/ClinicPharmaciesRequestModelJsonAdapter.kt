/*
 * Converts ClinicPharmaciesRequestModel to and from JSON objects with capitalised keys, using
 * Moshi's Int and String adapters for its nine fields. Reading walks the object once and matches
 * each key against a fixed option table. It records in a bit mask which fields arrived. When all
 * arrived the model is built directly; otherwise a defaults constructor is found by reflection,
 * cached, and given the mask so absent fields take their declared defaults.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicPharmaciesRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClinicPharmaciesRequestModel>() {
  /**
   * The index order here defines what selectName returns, so the when branches and mask bits below
   * depend on it; reordering the names would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CityId",
      "DevImei", "DevOsName", "DevOsVersion", "Language", "PageNumber", "PageSize", "PharmacyCode",
      "PharmacyName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cityId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "devImei")

  /**
   * Caches the reflective defaults constructor after its first lookup, so later partial objects
   * skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<ClinicPharmaciesRequestModel>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ClinicPharmaciesRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): ClinicPharmaciesRequestModel {
    var cityId: Int? = 0
    var devImei: String? = null
    var devOsName: String? = null
    var devOsVersion: String? = null
    var language: String? = null
    var pageNumber: Int? = 0
    var pageSize: Int? = 0
    var pharmacyCode: String? = null
    var pharmacyName: String? = null
    // Starts with all 32 bits set, and branch n clears bit n, so a set bit among the low nine
    // marks an absent field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, including nested objects or arrays, so the reader stays
          // aligned on the next key.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an exception naming both the property and its
          // JSON key; it does not fall back to a default.
          cityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId", "CityId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          devImei = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devImei",
              "DevImei", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          devOsName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devOsName",
              "DevOsName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          devOsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devOsVersion",
              "DevOsVersion", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "Language", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNumber",
              "PageNumber", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "PageSize", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          pharmacyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyCode",
              "PharmacyCode", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          pharmacyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyName",
              "PharmacyName", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // With all nine keys present, bits 0 to 8 are cleared, leaving 0xfffffe00, so every !! below
    // holds. A repeated key just overwrites the value and clears the same bit again.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClinicPharmaciesRequestModel(
        cityId = cityId!!,
        devImei = devImei!!,
        devOsName = devOsName!!,
        devOsVersion = devOsVersion!!,
        language = language!!,
        pageNumber = pageNumber!!,
        pageSize = pageSize!!,
        pharmacyCode = pharmacyCode!!,
        pharmacyName = pharmacyName!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor with a mask for the absent parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ClinicPharmaciesRequestModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Only parameters whose mask bit is still set take their defaults, and the placeholder 0 or
      // null passed for them is ignored. For example, if only CityId arrived, mask0 is 0xfffffffe
      // and the other eight use defaults. The trailing null fills the marker slot.
      return localConstructor.newInstance(
        cityId,
        devImei,
        devOsName,
        devOsVersion,
        language,
        pageNumber,
        pageSize,
        pharmacyCode,
        pharmacyName,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every property even when it equals its default, so reading this output back always
   * takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: ClinicPharmaciesRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CityId")
    intAdapter.toJson(writer, value_.cityId)
    writer.name("DevImei")
    stringAdapter.toJson(writer, value_.devImei)
    writer.name("DevOsName")
    stringAdapter.toJson(writer, value_.devOsName)
    writer.name("DevOsVersion")
    stringAdapter.toJson(writer, value_.devOsVersion)
    writer.name("Language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("PageNumber")
    intAdapter.toJson(writer, value_.pageNumber)
    writer.name("PageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("PharmacyCode")
    stringAdapter.toJson(writer, value_.pharmacyCode)
    writer.name("PharmacyName")
    stringAdapter.toJson(writer, value_.pharmacyName)
    writer.endObject()
  }
}
