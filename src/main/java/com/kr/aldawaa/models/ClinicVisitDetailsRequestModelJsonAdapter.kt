/*
 * Converts ClinicVisitDetailsRequestModel to and from JSON with Moshi. fromJson reads the object
 * once, matches each key through options_FromJson, keeps decoded values in locals and clears one
 * bit of missingProperty per property found. If every key was present it calls the plain
 * constructor. Otherwise it calls the Kotlin default-argument constructor, found by reflection and
 * cached in constructorRef, so absent keys take their declared defaults. toJson writes all five
 * keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicVisitDetailsRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClinicVisitDetailsRequestModel>() {
  override fun fromJson(reader: JsonReader): ClinicVisitDetailsRequestModel {
    var DevImei_result: String? = null
    var DevOsName_result: String? = null
    var DevOsVersion_result: String? = null
    var Language_result: String? = null
    var VisitId_result: Int? = 0

    // Each property read from JSON clears its bit; bits still set fall back to the default values.
    var missingProperty: Int = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // selectName returns the key's index in options_FromJson, so branches 0 to 4 must follow the
      // order of the names listed there; -1 means an unlisted key.
      when(reader.selectName(options_FromJson)) {
        0 -> {
          val _value: String? = stringAdapter.fromJson(reader)

          if (_value !== null) {
            DevImei_result = _value
            // A repeated key overwrites the earlier value; its bit is already clear, so clearing
            // it again changes nothing.
            missingProperty = missingProperty and 1.inv()
          }
          else {
            // An explicit JSON null fails instead of falling back to the default, because the
            // property is non-null.
            throw Util.unexpectedNull("devImei", "DevImei", reader)
          }
        }

        1 -> {
          val _value: String? = stringAdapter.fromJson(reader)

          if (_value !== null) {
            DevOsName_result = _value
            missingProperty = missingProperty and 2.inv()
          }
          else {
            throw Util.unexpectedNull("devOsName", "DevOsName", reader)
          }
        }

        2 -> {
          val _value: String? = stringAdapter.fromJson(reader)

          if (_value !== null) {
            DevOsVersion_result = _value
            missingProperty = missingProperty and 4.inv()
          }
          else {
            throw Util.unexpectedNull("devOsVersion", "DevOsVersion", reader)
          }
        }

        3 -> {
          val _value: String? = stringAdapter.fromJson(reader)

          if (_value !== null) {
            Language_result = _value
            missingProperty = missingProperty and 8.inv()
          }
          else {
            throw Util.unexpectedNull("language", "Language", reader)
          }
        }

        4 -> {
          val _value: Int? = intAdapter.fromJson(reader)

          if (_value !== null) {
            VisitId_result = _value
            missingProperty = missingProperty and 0x10.inv()
          }
          else {
            throw Util.unexpectedNull("visitId", "VisitId", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Starting from -1 (all bits set) and clearing the five low bits gives -32, so this branch
    // means every key was read and the non-null assertions hold.
    if (missingProperty == -32) {
      return ClinicVisitDetailsRequestModel(
          DevImei_result!!,
          DevOsName_result!!,
          DevOsVersion_result!!,
          Language_result!!,
          VisitId_result!!
      )
    }
    else {
      // The synthetic constructor takes the five properties, an Int mask and a
      // DefaultConstructorMarker; it is looked up once and then reused.
      val localConstructor: Constructor<ClinicVisitDetailsRequestModel> = this.constructorRef
          ?: ClinicVisitDetailsRequestModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each parameter whose bit is still set in the mask gets its declared default, so a missing
      // DevImei passed as null becomes an empty string; the marker slot takes null.
      return localConstructor.newInstance(
          DevImei_result,
          DevOsName_result,
          DevOsVersion_result,
          Language_result,
          VisitId_result,
          missingProperty,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, ClinicVisitDetailsRequestModel_result:
      ClinicVisitDetailsRequestModel?) {
    if (ClinicVisitDetailsRequestModel_result === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("DevImei")
    stringAdapter.toJson(writer, ClinicVisitDetailsRequestModel_result.devImei)
    writer.name("DevOsName")
    stringAdapter.toJson(writer, ClinicVisitDetailsRequestModel_result.devOsName)
    writer.name("DevOsVersion")
    stringAdapter.toJson(writer, ClinicVisitDetailsRequestModel_result.devOsVersion)
    writer.name("Language")
    stringAdapter.toJson(writer, ClinicVisitDetailsRequestModel_result.language)
    writer.name("VisitId")
    intAdapter.toJson(writer, ClinicVisitDetailsRequestModel_result.visitId)
    writer.endObject()
  }

  /**
   * Volatile so a constructor cached by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ClinicVisitDetailsRequestModel>? = null

  private val options_FromJson: JsonReader.Options = JsonReader.Options.of("DevImei", "DevOsName",
      "DevOsVersion", "Language", "VisitId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "devImei")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "visitId")

  /**
   * Capacity 52 is the exact length: 21 characters for GeneratedJsonAdapter(, 30 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ClinicVisitDetailsRequestModel").append(')') }
}
