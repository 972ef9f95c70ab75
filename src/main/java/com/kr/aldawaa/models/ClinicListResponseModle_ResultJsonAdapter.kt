/*
 * Converts one clinic list entry between JSON and ClinicListResponseModle.Result, mapping six
 * PascalCase JSON names to its properties. fromJson accepts the fields in any order, skips unknown
 * names, and tracks the fields present in a six-bit mask. An object with all six uses the plain
 * constructor, and any other goes through a defaults constructor that is found by reflection and
 * cached in constructorRef. toJson writes all six properties every time.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicListResponseModle_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClinicListResponseModle.Result>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "Date",
        "DoctorName",
        "Id",
        "PatientId",
        "PharmacyName",
        "PharmacyId"
    )
    /**
     * One String adapter serves Date, DoctorName and PharmacyName, and intAdapter below serves Id,
     * PatientId and PharmacyId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "date")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ClinicListResponseModle.Result>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ClinicListResponseModle.Result").append(')')
    }

    override fun fromJson(reader: JsonReader): ClinicListResponseModle.Result? {
        var date: String? = null
        var doctorName: String? = null
        // The Int locals start at 0, but that value reaches the object only when the field was
        // read; when a field is absent, its mask bit stays set and the defaults constructor uses
        // the declared default instead.
        var id: Int? = 0
        var patientId: Int? = 0
        var pharmacyName: String? = null
        var pharmacyId: Int? = 0
        // Bits 0x1 through 0x20 follow the options order from Date to PharmacyId; bits above 0x20
        // are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of the six names throws with both the property and JSON
                    // names, rather than falling back to a default.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "Date", reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    doctorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doctorName", "DoctorName", reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    patientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientId", "PatientId", reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    pharmacyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyName", "PharmacyName", reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    pharmacyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyId", "PharmacyId", reader)
                    mask0 = mask0 and 0x0020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with its low six bits cleared, which means all six names appeared. If
        // only PatientId is missing, the mask is 0xfffffff7 and the else branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are assigned, invoke the regular constructor.
            return ClinicListResponseModle.Result(
                date = date!!,
                doctorName = doctorName!!,
                id = id!!,
                patientId = patientId!!,
                pharmacyName = pharmacyName!!,
                pharmacyId = pharmacyId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ClinicListResponseModle.Result> = this.constructorRef ?:
        ClinicListResponseModle.Result::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.java, Int::class.java, String::class.java, Int::class.java,
        Boolean::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The looked-up constructor takes the six properties, two Boolean parameters, the mask
            // and a marker. The Booleans are passed false, but mask bits 0x40 and 0x80 stay set
            // from -1, so any declared defaults for those two parameters apply.
            return localConstructor.newInstance(
                date,
                doctorName,
                id,
                patientId,
                pharmacyName,
                pharmacyId,
                false,
                false,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClinicListResponseModle.Result?) {
      // Null values are rejected; wrap this adapter with nullSafe() to write them.
      if (value_ == null) {
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Properties that still hold their defaults are written too, in the same order as options.
      writer.beginObject()
      writer.name("Date")
      stringAdapter.toJson(writer, value_.date)
      writer.name("DoctorName")
      stringAdapter.toJson(writer, value_.doctorName)
      writer.name("Id")
      intAdapter.toJson(writer, value_.id)
      writer.name("PatientId")
      intAdapter.toJson(writer, value_.patientId)
      writer.name("PharmacyName")
      stringAdapter.toJson(writer, value_.pharmacyName)
      writer.name("PharmacyId")
      intAdapter.toJson(writer, value_.pharmacyId)
      writer.endObject()
    }
}
