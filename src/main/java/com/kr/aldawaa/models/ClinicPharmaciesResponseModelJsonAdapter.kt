/*
 * Converts ClinicPharmaciesResponseModel to and from a JSON object with the keys "cityPharmacies",
 * "Message" and "StatusCode", handing each value to a Moshi sub-adapter. fromJson records which
 * keys appeared in the bit mask mask0, then picks a constructor. It uses the plain constructor
 * when all three keys appeared, and otherwise calls Kotlin's default-argument constructor, which
 * it looks up once and caches in constructorRef. toJson always writes all three keys in the same
 * fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.ClinicPharmaciesResponseModel.CityPharmacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicPharmaciesResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClinicPharmaciesResponseModel>() {
    /**
     * The position of each name here is the index that selectName returns, so 0, 1 and 2 must stay
     * in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cityPharmacies",
        "Message", "StatusCode")

    private val listOfCityPharmacyAdapter: JsonAdapter<List<CityPharmacy>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CityPharmacy::class.java),
            emptySet(), "cityPharmacies")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "statusCode")

    @Volatile
    private var constructorRef: Constructor<ClinicPharmaciesResponseModel>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ClinicPharmaciesResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ClinicPharmaciesResponseModel {
        var cityPharmacies: List<CityPharmacy>? = null
        var message: String? = null
        // This starts at 0 rather than null because a primitive int parameter needs a value even
        // when the key is missing and the default is used.
        var statusCode: Int? = 0
        // Every bit starts set, and each key that is read clears its own bit (1, 2 or 4). When all
        // three appear, the result is -1 and ~7 = -8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cityPharmacies = listOfCityPharmacyAdapter.fromJson(reader)
                    if (cityPharmacies == null) {
                        // An explicit JSON null is rejected here; it does not fall back to a
                        // default. Only a missing key reaches the default path.
                        throw Util.unexpectedNull("cityPharmacies", "cityPharmacies", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "Message", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    statusCode = intAdapter.fromJson(reader)
                    if (statusCode == null) {
                        throw Util.unexpectedNull("statusCode", "StatusCode", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -8 means every field was read, so the plain constructor can take the non-null
        // values directly.
        if (mask0 == -8) {
            return ClinicPharmaciesResponseModel(cityPharmacies!!, message!!,
                statusCode!!)
        } else {
            // Bits still set in mask0 tell the default-argument constructor which parameters take
            // their declared defaults. A race on constructorRef only repeats the reflective
            // lookup.
            val localConstructor: Constructor<ClinicPharmaciesResponseModel> =
                this.constructorRef ?:
                        ClinicPharmaciesResponseModel::class.java.getDeclaredConstructor(List::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(cityPharmacies, message, statusCode, mask0,
                null)
        }
    }

    /**
     * A null value throws, so callers that need null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ClinicPharmaciesResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cityPharmacies")
        listOfCityPharmacyAdapter.toJson(writer, value_.cityPharmacies)
        writer.name("Message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("StatusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
