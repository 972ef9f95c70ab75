/*
 * Converts a clinic list response between JSON and ClinicListResponseModle, mapping the JSON names
 * Message, resultList and StatusCode to its three properties. fromJson reads the object once,
 * fills locals through child adapters, and records which fields it saw in a bit mask. That mask
 * then chooses between the plain constructor and a defaults constructor that is found by
 * reflection and cached in constructorRef. toJson writes all three fields back under the same JSON
 * names.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicListResponseModleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClinicListResponseModle>() {

    /**
     * The index order here is what selectName returns, so it must match the 0, 1 and 2 branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Message",
        "resultList",
        "StatusCode"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")
    private val listOfResultAdapter: JsonAdapter<List<ClinicListResponseModle.Result>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClinicListResponseModle.Result::class.java), emptySet(),
        "resultList")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "statusCode")

    @Volatile
    private var constructorRef: Constructor<ClinicListResponseModle>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ClinicListResponseModle").append(')')
    }

    override fun fromJson(reader: JsonReader): ClinicListResponseModle? {
        var message: String? = null
        var resultList: List<ClinicListResponseModle.Result>? = null
        var statusCode: Int? = 0
        // All bits start set, and each field read clears its own bit (Message 0x1, resultList 0x2,
        // StatusCode 0x4), so a bit still set marks a name absent from the JSON.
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
                    // An explicit JSON null throws here instead of falling back to the property's
                    // default; only a missing name gets the default.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "Message", reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    resultList = listOfResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultList", "resultList", reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                        "StatusCode", reader)
                    mask0 = mask0 and 0x0004.inv()
                }
            }
        }
        reader.endObject()
        // With all three fields read, mask0 is -1 with its low three bits cleared, 0xfffffff8. If
        // StatusCode is missing, it stays 0xfffffffb, so the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are assigned, invoke the regular constructor.
            return ClinicListResponseModle(
                message = message!!,
                resultList = resultList!!,
                statusCode = statusCode!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ClinicListResponseModle> =
        this.constructorRef ?:
        ClinicListResponseModle::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set mask bit tells the defaults constructor to ignore that argument and use the
            // declared default, so the 0 or null left in a local never reaches the object; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                message,
                resultList,
                statusCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClinicListResponseModle?) {
      // Null values are rejected; callers that must write null wrap this adapter with nullSafe().
      if (value_ == null) {
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("Message")
      stringAdapter.toJson(writer, value_.message)
      writer.name("resultList")
      listOfResultAdapter.toJson(writer, value_.resultList)
      writer.name("StatusCode")
      intAdapter.toJson(writer, value_.statusCode)
      writer.endObject()
    }
}
