/*
 * Converts ClinicUpdateappointmentRequestModel to and from a JSON object with seven keys, using
 * one Int adapter for the two ids and one String adapter for the five text fields. fromJson clears
 * one mask bit for each key it reads. When all seven keys arrived it calls the constructor
 * directly. Otherwise it passes the mask to a cached reflective constructor, so absent fields take
 * the data class defaults. toJson writes every key in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicUpdateappointmentRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClinicUpdateappointmentRequestModel>() {
  /**
   * Positions 0 to 6 are the indices selectName returns and pair with mask bits 1 through 0x40, so
   * reordering the names would mix up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ApointmentId",
      "AppointmentDate", "DevImei", "DevOsName", "DevOsVersion", "Language", "PatientId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "apointmentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appointmentDate")

  /**
   * Set on the first incomplete object and reused after that; concurrent first calls may each look
   * it up and store an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<ClinicUpdateappointmentRequestModel>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ClinicUpdateappointmentRequestModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ClinicUpdateappointmentRequestModel {
    // Int slots start at 0 and strings at null. For an absent key the value passed is not what
    // ends up in the object, because its mask bit stays set.
    var apointmentId: Int? = 0
    var appointmentDate: String? = null
    var devImei: String? = null
    var devOsName: String? = null
    var devOsVersion: String? = null
    var language: String? = null
    var patientId: Int? = 0
    // A set bit marks a constructor parameter left at its default value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails with unexpectedNull instead of using the default, and a
          // repeated key overwrites the earlier value.
          apointmentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apointmentId",
              "ApointmentId", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          appointmentDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("appointmentDate", "AppointmentDate", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          devImei = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devImei",
              "DevImei", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          devOsName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devOsName",
              "DevOsName", reader)
          mask = mask and (8.inv())
        }
        4 -> {
          devOsVersion = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("devOsVersion", "DevOsVersion", reader)
          mask = mask and (0x10.inv())
        }
        5 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "Language", reader)
          mask = mask and (0x20.inv())
        }
        6 -> {
          patientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientId",
              "PatientId", reader)
          mask = mask and (0x40.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means the low seven bits are all cleared. For example, a body with only
    // ApointmentId and PatientId gives -1 and ~1 and ~0x40 = 0xffffffbe. That takes the reflective
    // branch, and the five strings become empty.
    return if (mask == 0xffffff80.toInt()) {
      ClinicUpdateappointmentRequestModel(
          apointmentId = apointmentId!!,
          appointmentDate = appointmentDate!!,
          devImei = devImei!!,
          devOsName = devOsName!!,
          devOsVersion = devOsVersion!!,
          language = language!!,
          patientId = patientId!!
      )
    } else {
      // The parameter types list the seven properties in order, then one Int mask and the marker
      // type, and they must change whenever the data class constructor does.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: ClinicUpdateappointmentRequestModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructorRef.newInstance(
          apointmentId,
          appointmentDate,
          devImei,
          devOsName,
          devOsVersion,
          language,
          patientId,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClinicUpdateappointmentRequestModel?) {
    // Nullable values need nullSafe(), which deals with null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Default values are written as well, so a model built with no arguments serialises with
    // ApointmentId 0 and empty strings instead of leaving keys out.
    writer.beginObject()
    writer.name("ApointmentId")
    intAdapter.toJson(writer, value_.apointmentId)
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
    writer.name("PatientId")
    intAdapter.toJson(writer, value_.patientId)
    writer.endObject()
  }
}
