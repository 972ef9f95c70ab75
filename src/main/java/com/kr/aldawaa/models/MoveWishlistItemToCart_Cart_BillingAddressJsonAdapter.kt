/*
 * Converts a billing address JSON object into MoveWishlistItemToCart.Cart.BillingAddress and back,
 * using Moshi. fromJson reads keys in one pass, hands each value to a child adapter chosen by
 * declared type, and clears one mask bit per key found. If all fifteen keys are present, it calls
 * the primary constructor. Otherwise it uses the defaults-filling constructor, found by reflection
 * and cached in constructorRef. toJson writes all fifteen keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCart_Cart_BillingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<MoveWishlistItemToCart.Cart.BillingAddress>() {
    /**
     * Index order here fixes the branch numbers and the mask bits. For example, "street" is index
     * 13 and clears 0x2000, and "telephone" is index 14 and clears 0x4000.
     */
    private val options = JsonReader.Options.of("city", "country_id", "customer_id", "email",
            "firstname", "id", "lastname", "postcode", "region", "region_code", "region_id",
            "same_as_billing", "save_in_address_book", "street", "telephone")

    /**
     * Shared by the nine keys typed Any. It accepts any JSON value and yields Moshi's generic
     * forms, so a numeric postcode such as 12345 arrives as the Double 12345.0, and a nested
     * object arrives as a Map.
     */
    private val nullableAnyAdapter = moshi.adapter<Any>(Any::class.java, emptySet(), "city")

    /**
     * Shared by customer_id, id, same_as_billing and save_in_address_book. A JSON true or false in
     * the last two makes the read throw, because only numbers or numeric strings convert to Int.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
            "customerId")

    /**
     * Used only for email.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")

    /**
     * Reads the array of street lines, whose entries may be null.
     */
    private val nullableListOfNullableStringAdapter =
            moshi.adapter<List<String?>>(Types.newParameterizedType(List::class.java,
                    String::class.java), emptySet(), "street")

    @Volatile
    private var constructorRef: Constructor<MoveWishlistItemToCart.Cart.BillingAddress>? = null

    /**
     * 64 is the exact length of the result: 21 prefix characters, the 42-character type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.BillingAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): MoveWishlistItemToCart.Cart.BillingAddress {
        reader.beginObject()
        // Starts with every bit set; branch i clears bit 1 shl i once key i has been read, even
        // when its value is null.
        var mask0 = -1
        var city: Any? = null
        var countryId: Any? = null
        var customerId: Int? = null
        var email: String? = null
        var firstname: Any? = null
        var id: Int? = null
        var lastname: Any? = null
        var postcode: Any? = null
        var region: Any? = null
        var regionCode: Any? = null
        var regionId: Any? = null
        var sameAsBilling: Int? = null
        var saveInAddressBook: Int? = null
        var street: List<String?>? = null
        var telephone: Any? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    city = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                    continue
                }
                1 -> {
                    countryId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                    continue
                }
                2 -> {
                    customerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                    continue
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                    continue
                }
                4 -> {
                    firstname = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                    continue
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                    continue
                }
                6 -> {
                    lastname = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                    continue
                }
                7 -> {
                    postcode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                    continue
                }
                8 -> {
                    region = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                    continue
                }
                9 -> {
                    regionCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                    continue
                }
                10 -> {
                    regionId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                    continue
                }
                11 -> {
                    sameAsBilling = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                    continue
                }
                12 -> {
                    saveInAddressBook = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                    continue
                }
                13 -> {
                    street = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                    continue
                }
                14 -> {
                    telephone = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                    continue
                }
                -1 -> {
                    // The name of an unknown key is not consumed by selectName, so both the name
                    // and its value are skipped, and unknown keys never change mask0.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

            }
        }
        reader.endObject()
        // The fifteen keys use bits 0 to 14, so full coverage leaves ~0x7FFF, which is 0xffff8000;
        // any other value means at least one key was missing.
        if (mask0 == 0xffff8000.toInt()) {
            return MoveWishlistItemToCart.Cart.BillingAddress(city, countryId, customerId, email,
                    firstname, id, lastname, postcode, region, regionCode, regionId, sameAsBilling,
                    saveInAddressBook, street, telephone)
        } else {
            // Fields absent from the JSON get their defaults through the synthetic constructor.
            val localConstructor: Constructor<MoveWishlistItemToCart.Cart.BillingAddress> = this.constructorRef
                    ?: MoveWishlistItemToCart.Cart.BillingAddress::class.java.getDeclaredConstructor(
                            Any::class.java, Any::class.java, Int::class.javaObjectType, String::class.java,
                            Any::class.java, Int::class.javaObjectType, Any::class.java, Any::class.java,
                            Any::class.java, Any::class.java, Any::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, List::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The arguments mirror the lookup: fifteen values in declaration order, then the mask,
            // then null for the marker. If the JSON held only "email", mask0 is 0xfffffff7, so
            // email comes from the JSON and the other fourteen properties fall back to the
            // defaults declared on BillingAddress.
            return localConstructor.newInstance(city, countryId, customerId, email, firstname, id, lastname, postcode,
                    region, regionCode, regionId, sameAsBilling, saveInAddressBook, street,
                    telephone, mask0, null)
        }
    }

    /**
     * Emits all fifteen keys in declaration order. Any values are written according to their
     * runtime type, so a postcode read as a Double goes back out as a JSON number.
     */
    override fun toJson(writer: JsonWriter, value_: MoveWishlistItemToCart.Cart.BillingAddress?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("city")
        nullableAnyAdapter.toJson(writer, value_.city)
        writer.name("country_id")
        nullableAnyAdapter.toJson(writer, value_.countryId)
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("firstname")
        nullableAnyAdapter.toJson(writer, value_.firstname)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("lastname")
        nullableAnyAdapter.toJson(writer, value_.lastname)
        writer.name("postcode")
        nullableAnyAdapter.toJson(writer, value_.postcode)
        writer.name("region")
        nullableAnyAdapter.toJson(writer, value_.region)
        writer.name("region_code")
        nullableAnyAdapter.toJson(writer, value_.regionCode)
        writer.name("region_id")
        nullableAnyAdapter.toJson(writer, value_.regionId)
        writer.name("same_as_billing")
        nullableIntAdapter.toJson(writer, value_.sameAsBilling)
        writer.name("save_in_address_book")
        nullableIntAdapter.toJson(writer, value_.saveInAddressBook)
        writer.name("street")
        nullableListOfNullableStringAdapter.toJson(writer, value_.street)
        writer.name("telephone")
        nullableAnyAdapter.toJson(writer, value_.telephone)
        writer.endObject()
    }
}
