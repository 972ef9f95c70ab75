/*
 * Converts a postal address between JSON and
 * SaveShipmentDataRequestModel.AddressInformation.Address, covering eight keys: six strings, the
 * int region_id and the string list street. fromJson accepts keys in any order and rejects an
 * explicit null for any of them. It tracks the keys it sees in a bitmask, which picks either the
 * plain constructor or a cached reflective one that fills defaults for missing keys. toJson writes
 * all eight keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * JSON serializer/deserializer for [SaveShipmentDataRequestModel.AddressInformation.Address].
 *
 * Keys used:
 *   city, country_id, firstname, lastname, postcode,
 *   region_id, street (List<String>), telephone
 */
class SaveShipmentDataRequestModel_AddressInformation_AddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveShipmentDataRequestModel.AddressInformation.Address>() {

    override fun toString() = "GeneratedJsonAdapter(SaveShipmentDataRequestModel.AddressInformation.Address)"

    /**
     * Index order drives the when branches and bit positions, so city is bit 0x01 and telephone is
     * bit 0x80; any change here must move both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city", "country_id", "firstname", "lastname",
        "postcode", "region_id", "street", "telephone"
    )

    /**
     * A single instance handles all six plain string keys: city, country_id, firstname, lastname,
     * postcode and telephone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city")
    /**
     * Looked up for the primitive int type, matching the primitive int region_id parameter in the
     * reflective constructor.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "regionId")
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "street"
        )

    /**
     * Holds the default-argument constructor, resolved on the first read that lacks a key.
     * Concurrent first reads may each repeat the lookup, which yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SaveShipmentDataRequestModel.AddressInformation.Address>? = null

    override fun fromJson(reader: JsonReader): SaveShipmentDataRequestModel.AddressInformation.Address {
        // Each bit still set marks a field that was absent and takes its default value
        var mask = -1
        var city: String? = null
        var countryId: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var postcode: String? = null
        // Starts at 0 rather than null because the reflective call passes it to a primitive int
        // parameter. A null there could not be unboxed when region_id is missing.
        var regionId: Int? = 0
        var street: List<String>? = null
        var telephone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key overwrites the
            // earlier value. Every known key throws through Util.unexpectedNull on a JSON null, so
            // no property read here is ever null.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader); mask = mask and 0x00000001.inv() }
                1 -> { countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "country_id", reader); mask = mask and 0x00000002.inv() }
                2 -> { firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname", "firstname", reader); mask = mask and 0x00000004.inv() }
                3 -> { lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname", reader); mask = mask and 0x00000008.inv() }
                4 -> { postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode", "postcode", reader); mask = mask and 0x00000010.inv() }
                5 -> { regionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId", "region_id", reader); mask = mask and 0x00000020.inv() }
                6 -> { street = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader); mask = mask and 0x00000040.inv() }
                7 -> { telephone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephone", "telephone", reader); mask = mask and 0x00000080.inv() }
            }
        }
        reader.endObject()

        // -256 is -1 with the low eight bits cleared, meaning every key was present, so the !!
        // casts below cannot fail. For example, an object without street keeps 0x40 set, giving
        // -192 and the reflective path.
        return if (mask == -256) {
            SaveShipmentDataRequestModel.AddressInformation.Address(
                city        = city!!,
                countryId   = countryId!!,
                firstname   = firstname!!,
                lastname    = lastname!!,
                postcode    = postcode!!,
                regionId    = regionId!!,
                street      = street!!,
                telephone   = telephone!!
            )
        } else {
            // Parameters follow the eight properties in order, with region_id as primitive int.
            // They are followed by the int mask and a DefaultConstructorMarker that is passed as
            // null.
            val ctor = constructorRef ?: SaveShipmentDataRequestModel.AddressInformation.Address::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            ctor.newInstance(city, countryId, firstname, lastname, postcode, regionId, street, telephone, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaveShipmentDataRequestModel.AddressInformation.Address?) {
        // A null value fails with a NullPointerException, so callers needing null support wrap
        // this adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        value_!!
        // Keys are written in this fixed order whatever order they were read in, with street
        // written as a JSON array of strings.
        writer.beginObject()
        writer.name("city");       stringAdapter.toJson(writer, value_.city)
        writer.name("country_id"); stringAdapter.toJson(writer, value_.countryId)
        writer.name("firstname");  stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname");   stringAdapter.toJson(writer, value_.lastname)
        writer.name("postcode");   stringAdapter.toJson(writer, value_.postcode)
        writer.name("region_id");  intAdapter.toJson(writer, value_.regionId)
        writer.name("street");     listOfStringAdapter.toJson(writer, value_.street)
        writer.name("telephone");  stringAdapter.toJson(writer, value_.telephone)
        writer.endObject()
    }
}
