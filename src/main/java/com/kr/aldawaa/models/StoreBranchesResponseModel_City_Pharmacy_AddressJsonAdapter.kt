/*
 * Converts a pharmacy address to and from JSON with seven keys; country_id and region_id map to
 * countryId and regionId. In fromJson, each key that appears clears one bit of mask0, in options
 * order from city at bit 0 to street at bit 6. When all seven appear the full constructor is
 * called. Otherwise the default-arguments constructor, looked up once and kept in constructorRef,
 * receives the mask. Every adapter here accepts JSON null, so no key throws for a null value.
 * toJson writes all seven keys in the same order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreBranchesResponseModel_City_Pharmacy_AddressJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreBranchesResponseModel.City.Pharmacy.Address>() {

    private val options: JsonReader.Options = JsonReader.Options.of("city", "country_id", "firstname",
            "lastname", "region", "region_id", "street")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city")

    /**
     * The boxed Integer type matches Int::class.javaObjectType in the constructor lookup, so
     * region_id may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "regionId")

    /**
     * street is read as a JSON array of strings, and a null in place of the whole array is
     * accepted.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "street")

    @Volatile private var constructorRef:
            Constructor<StoreBranchesResponseModel.City.Pharmacy.Address>? = null

    override fun fromJson(reader: JsonReader): StoreBranchesResponseModel.City.Pharmacy.Address {
        var city: String? = null
        var countryId: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var region: String? = null
        var regionId: Int? = null
        var street: List<String>? = null
        // Each cleared bit marks a property present in the JSON; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 without being consumed, so their name and value are
            // skipped separately.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null replaces
                    // the default while an absent key keeps it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    countryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    region = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    regionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    street = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Worked example: {"city":"A","street":["B"]} clears bits 0 and 6, leaving 0xffffffbe
        // rather than 0xffffff80. The default-arguments path then runs, and the other five
        // properties get their defaults.
        if (mask0 == 0xffffff80.toInt()) {
            return StoreBranchesResponseModel.City.Pharmacy.Address(city, countryId, firstname,
                    lastname, region, regionId, street)
        } else {
            // Synthetic default-arguments constructor fills in the missing properties.
            val localConstructor = constructorRef ?:
            StoreBranchesResponseModel.City.Pharmacy.Address::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The argument order must match the lookup's parameter list. The int after street is
            // the mask, and the final null is the marker.
            return localConstructor.newInstance(city, countryId, firstname, lastname, region,
                    regionId, street, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
        value_: StoreBranchesResponseModel.City.Pharmacy.Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.countryId)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("region_id")
        // Null values reach the writer as nulls. Whether "region_id" then appears depends on the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.regionId)
        writer.name("street")
        nullableListOfStringAdapter.toJson(writer, value_.street)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("StoreBranchesResponseModel.City.Pharmacy.Address")
        append(')')
    }
}
