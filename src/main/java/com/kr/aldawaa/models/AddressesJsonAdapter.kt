/*
 * Converts Addresses to and from JSON objects with Moshi, mapping snake_case keys to properties.
 * fromJson reads keys in any order and clears one bit in a mask for each key it sees. It then
 * builds the object with the primary constructor when every key was present, or otherwise with a
 * default-argument constructor found by reflection. toJson writes every key in a fixed order. The
 * per-type adapters are created once when the adapter is built and are shared by all fields of the
 * same type.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressesJsonAdapter(moshi: Moshi) : JsonAdapter<Addresses>() {

    /**
     * The position of each name here is its case number in fromJson and its bit in the mask, so
     * reordering this list means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "country_id", "custom_attributes", "customer_id", "default_billing", "default_shipping", "extension_attributes", "firstname", "id", "lastname", "postcode", "region", "region_id", "street", "telephone")

    /**
     * Reused for every nullable string key, not only city.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

    private val nullableListOfAddressesCustomAttributeAdapter: JsonAdapter<List<AddressesCustomAttribute>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AddressesCustomAttribute::class.java), emptySet(), "customAttributes")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "customerId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaultBilling")

    private val nullableAddressesExtensionAttributesAdapter: JsonAdapter<AddressesExtensionAttributes?> = moshi.adapter(AddressesExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    private val nullableRegionAdapter: JsonAdapter<Region?> = moshi.adapter(Region::class.java, emptySet(), "region")

    /**
     * Not nullable, unlike the other adapters, so fromJson rejects a JSON null for street.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "street")

    @Volatile
    private var constructorRef: Constructor<Addresses>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Addresses").append(')')
    }

    override fun fromJson(reader: JsonReader): Addresses {
        var city: String? = null
        var countryId: String? = null
        var customAttributes: List<AddressesCustomAttribute>? = null
        var customerId: Int? = null
        var defaultBilling: Boolean? = null
        var defaultShipping: Boolean? = null
        var extensionAttributes: AddressesExtensionAttributes? = null
        var firstname: String? = null
        var id: Int? = null
        var lastname: String? = null
        var postcode: String? = null
        var region: Region? = null
        var regionId: Int? = null
        var street: List<String>? = null
        var telephone: String? = null
        // All bits start set, and key i clears bit i (1 shl i); any bit still set later tells the
        // constructor to use that property's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    countryId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    customAttributes = nullableListOfAddressesCustomAttributeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    customerId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    defaultBilling = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    defaultShipping = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    extensionAttributes = nullableAddressesExtensionAttributesAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    postcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    region = nullableRegionAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    regionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    // A street key holding a JSON null fails here, while a missing street key
                    // leaves bit 13 set and falls back to the default.
                    street = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    telephone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
            }
        }
        reader.endObject()
        // Seeing all 15 keys clears bits 0 to 14 and leaves 0xffff8000. For example, an object
        // without telephone leaves bit 14 (16384) set, so the mask is 0xffffc000 and the else
        // branch runs. Reaching the first branch means street was read and was non-null.
        return if (mask == 0xffff8000.toInt()) {
            Addresses(
                city = city,
                countryId = countryId,
                customAttributes = customAttributes,
                customerId = customerId,
                defaultBilling = defaultBilling,
                defaultShipping = defaultShipping,
                extensionAttributes = extensionAttributes,
                firstname = firstname,
                id = id,
                lastname = lastname,
                postcode = postcode,
                region = region,
                regionId = regionId,
                street = street!!,
                telephone = telephone
            )
        } else {
            // The signature lists the 15 JSON properties, then a String and a primitive boolean
            // that the JSON never sets, then the int mask and the marker type taken by Kotlin's
            // synthetic default-argument constructor.
            val localConstructor: Constructor<Addresses> = constructorRef ?:
            Addresses::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, AddressesExtensionAttributes::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Region::class.java, Int::class.javaObjectType,
                    List::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }

            // The null and false fill the two extra parameters. Their mask bits (15 and 16) are
            // never cleared, so they get their defaults, as does any property whose key was
            // missing. The final null is the marker argument.
            localConstructor.newInstance(city, countryId, customAttributes, customerId, defaultBilling,
                defaultShipping, extensionAttributes, firstname, id, lastname, postcode, region,
                regionId, street, telephone, null, false, mask, null)
        }
    }

    /**
     * Writes all 15 keys in options order. Null properties go to the nullable adapters, and
     * whether they appear as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Addresses?) {
        // Only the Addresses value itself is rejected when null; a caller that needs null must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.countryId)
        writer.name("custom_attributes")
        nullableListOfAddressesCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("default_billing")
        nullableBooleanAdapter.toJson(writer, value_.defaultBilling)
        writer.name("default_shipping")
        nullableBooleanAdapter.toJson(writer, value_.defaultShipping)
        writer.name("extension_attributes")
        nullableAddressesExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("region")
        nullableRegionAdapter.toJson(writer, value_.region)
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value_.regionId)
        writer.name("street")
        listOfStringAdapter.toJson(writer, value_.street)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)
        writer.endObject()
    }
}
