/*
 * Converts SaveAppointmentRequestModel to and from JSON with Moshi, using one string adapter and
 * one int adapter for the eight capitalised keys. fromJson reads the object key by key and clears
 * one bit of mask0 for each known key it stores. When all eight keys were read it calls the plain
 * constructor. Otherwise it calls a defaults constructor that it finds by reflection once and
 * caches in constructorRef. toJson always writes every property.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantSetter", "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "IMPLICIT_CAST_TO_ANY", "RedundantExplicitType"
)
class SaveAppointmentRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAppointmentRequestModel>() {

  /**
   * The key order here sets the index that selectName returns, so branch 0 is AppointmentDate and
   * branch 7 is PhoneNumber; if you reorder the keys, renumber the when branches and their mask
   * bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AppointmentDate", "DevImei",
      "DevOsName", "DevOsVersion", "Language", "Notes", "PharmacyId", "PhoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appointmentDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "pharmacyId")

  @Volatile
  private var constructorRef:
      Constructor<SaveAppointmentRequestModel>? = null

  override fun fromJson(reader: JsonReader): SaveAppointmentRequestModel {
    // Starts with every bit set; reading the key at index n of options clears bit n, so each bit
    // still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var appointmentDate: String? = null
    var devImei: String? = null
    var devOsName: String? = null
    var devOsVersion: String? = null
    var language: String? = null
    var notes: String? = null
    // Starts at 0 rather than null because it is passed by reflection to a primitive int
    // parameter, where null cannot be unboxed; the constructor ignores the 0 while bit 6 stays
    // set.
    var pharmacyId: Int? = 0
    var phoneNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a known key fails with an error that names both the property and the
          // key, rather than falling back to the default; a repeated key overwrites the earlier
          // value.
          appointmentDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "appointmentDate", "AppointmentDate", reader)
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
          devOsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "devOsVersion", "DevOsVersion", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "Language", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "Notes",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pharmacyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyId",
              "PharmacyId", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "PhoneNumber", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when bits 0 to 7 are all cleared, meaning all eight keys appeared, so the
    // !! casts below cannot fail; with only AppointmentDate and PharmacyId present, mask0 ends as
    // 0xffffffbe and the else branch runs.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SaveAppointmentRequestModel(
          appointmentDate = appointmentDate!!,
          devImei = devImei!!,
          devOsName = devOsName!!,
          devOsVersion = devOsVersion!!,
          language = language!!,
          notes = notes!!,
          pharmacyId = pharmacyId!!,
          phoneNumber = phoneNumber!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_INHERITANCE")
      val localConstructor: Constructor<SaveAppointmentRequestModel> = this.constructorRef ?:
          SaveAppointmentRequestModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the lookup's parameter order: the eight values, then mask0, then null for
      // the marker parameter.
      return localConstructor.newInstance(
          appointmentDate,
          devImei,
          devOsName,
          devOsVersion,
          language,
          notes,
          pharmacyId,
          phoneNumber,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eight keys in a fixed order, including empty strings and zero; a null model throws
   * unless this adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SaveAppointmentRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AppointmentDate")
    stringAdapter.toJson(writer, value_.appointmentDate)
    writer.name("DevImei")
    stringAdapter.toJson(writer, value_.devImei)
    writer.name("DevOsName")
    stringAdapter.toJson(writer, value_.devOsName)
    writer.name("DevOsVersion")
    stringAdapter.toJson(writer, value_.devOsVersion)
    writer.name("Language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("Notes")
    stringAdapter.toJson(writer, value_.notes)
    writer.name("PharmacyId")
    intAdapter.toJson(writer, value_.pharmacyId)
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  /**
   * The capacity of 49 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SaveAppointmentRequestModel").append(')')
  }
}
