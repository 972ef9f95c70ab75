/*
 * Converts the Addresse model to and from JSON with Moshi, mapping 15 snake_case JSON names to its
 * properties. fromJson reads an object one key at a time through delegate adapters, one per
 * property type, and records in a bit mask which of the 15 keys appeared. It then builds the model
 * with its full constructor, or, when any key was missing, with a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the same 15 names in a fixed order with
 * the same delegates. The name order in options, the bit each case clears and the constructor
 * argument order must all stay in step.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.MoveWishlistItemToCart.Cart.Customer.Addresse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCart_Cart_Customer_AddresseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Addresse>() {
    /**
     * The index of each name here is the value selectName returns and the case in fromJson that
     * handles it. Index n also owns mask bit 1 shl n, so telephone, at index 14, clears 0x4000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city",
            "country_id", "custom_attributes", "customer_id", "default_billing",
            "default_shipping", "extension_attributes", "firstname", "id",
            "lastname", "postcode", "region", "region_id", "street", "telephone")

    /**
     * One adapter reads and writes all six String properties; the trailing name is only the first
     * property it serves.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city")

    /**
     * The parameterized List<CustomAttribute> type makes Moshi build a list adapter that hands
     * each element to the adapter it finds for CustomAttribute.
     */
    private val nullableListOfNullableCustomAttributeAdapter:
            JsonAdapter<List<Addresse.CustomAttribute?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Addresse.CustomAttribute::class.java), emptySet(), "customAttributes")

    /**
     * Uses the boxed Integer type, so a JSON null decodes to null; it is shared by customerId, id
     * and regionId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "customerId")

    /**
     * Uses the boxed Boolean type, shared by defaultBilling and defaultShipping.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaultBilling")

    private val nullableExtensionAttributesAdapter: JsonAdapter<Addresse.ExtensionAttributes?> =
            moshi.adapter(Addresse.ExtensionAttributes::class.java, emptySet(),
            "extensionAttributes")

    private val nullableRegionAdapter: JsonAdapter<Addresse.Region?> =
            moshi.adapter(Addresse.Region::class.java, emptySet(), "region")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "street")

    @Volatile
    private var constructorRef: Constructor<Addresse>? = null

    /**
     * A capacity of 67 is the exact length of the result: 21 characters for the prefix, 45 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.Customer.Addresse")
            append(')') }

    override fun fromJson(reader: JsonReader): Addresse {
        reader.beginObject()
        // All bits start set, and each key that is read clears its own bit, so a set bit among the
        // low 15 marks a property absent from the JSON. A key present with a JSON null still
        // clears its bit, so null is passed rather than the property's default.
        var mask = -0x1
        var city: String? = null
        var countryId: String? = null
        var customAttributes: List<Addresse.CustomAttribute?>? = null
        var customerId: Int? = null
        var defaultBilling: Boolean? = null
        var defaultShipping: Boolean? = null
        var extensionAttributes: Addresse.ExtensionAttributes? = null
        var firstname: String? = null
        var id: Int? = null
        var lastname: String? = null
        var postcode: String? = null
        var region: Addresse.Region? = null
        var regionId: Int? = null
        var street: List<String?>? = null
        var telephone: String? = null
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for a
            // name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed, so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one and the bit is
                    // simply cleared again.
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    countryId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2).inv()
                }
                2 -> {
                    customAttributes = nullableListOfNullableCustomAttributeAdapter.fromJson(reader)
                    mask = mask and (0x4).inv()
                }
                3 -> {
                    customerId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x8).inv()
                }
                4 -> {
                    defaultBilling = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x10).inv()
                }
                5 -> {
                    defaultShipping = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x20).inv()
                }
                6 -> {
                    extensionAttributes = nullableExtensionAttributesAdapter.fromJson(reader)
                    mask = mask and (0x40).inv()
                }
                7 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x80).inv()
                }
                8 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x100).inv()
                }
                9 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x200).inv()
                }
                10 -> {
                    postcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x400).inv()
                }
                11 -> {
                    region = nullableRegionAdapter.fromJson(reader)
                    mask = mask and (0x800).inv()
                }
                12 -> {
                    regionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x1000).inv()
                }
                13 -> {
                    street = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2000).inv()
                }
                14 -> {
                    telephone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x4000).inv()
                }
            }
        }
        reader.endObject()
        // -0x8000 is -1 with bits 0 through 14 cleared, meaning all 15 keys were seen; only then
        // is the plain constructor used.
        if (mask == (-0x8000)) {
            return MoveWishlistItemToCart.Cart.Customer.Addresse(city, countryId, customAttributes,
                customerId, defaultBilling, defaultShipping, extensionAttributes, firstname, id,
                lastname, postcode, region, regionId, street, telephone)
        }
        // Some fields were absent: use the synthetic constructor that applies defaults per mask bit.
        var localConstructor = this.constructorRef
        // For example, JSON with just city and id clears bits 0 and 8, leaving mask at -0x102.
        // That sends it down this path, and every other parameter takes its declared default.
        if (localConstructor == null) {
            // These parameter types must match the defaults constructor that Kotlin generates: the
            // 15 property types in declaration order, then an int mask and the marker type. Adding
            // or reordering a property means changing this list, options and the bit numbers
            // together.
            localConstructor = MoveWishlistItemToCart.Cart.Customer.Addresse::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Addresse.ExtensionAttributes::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Addresse.Region::class.java, Int::class.javaObjectType,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter, and the mask's set bits tell the
        // constructor which arguments to replace with defaults.
        return localConstructor.newInstance(city, countryId, customAttributes, customerId,
                defaultBilling, defaultShipping, extensionAttributes, firstname, id, lastname,
                postcode, region, regionId, street, telephone, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Addresse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in the order below. Whether a name with a null value reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.countryId)
        writer.name("custom_attributes")
        nullableListOfNullableCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("default_billing")
        nullableBooleanAdapter.toJson(writer, value_.defaultBilling)
        writer.name("default_shipping")
        nullableBooleanAdapter.toJson(writer, value_.defaultShipping)
        writer.name("extension_attributes")
        nullableExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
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
        nullableListOfNullableStringAdapter.toJson(writer, value_.street)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)
        writer.endObject()
    }
}
