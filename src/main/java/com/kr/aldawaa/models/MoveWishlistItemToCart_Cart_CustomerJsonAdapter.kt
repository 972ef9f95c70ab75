/*
 * Converts MoveWishlistItemToCart.Cart.Customer to and from a JSON object with fourteen keys,
 * including lists of addresses and custom attributes and a nested extension-attributes object.
 * fromJson matches each key against a fixed name table and hands the value to an adapter chosen by
 * its type. It clears one mask bit per key seen. With all fourteen present it calls the primary
 * constructor; otherwise it uses the cached default-arguments constructor, so missing properties
 * keep their declared defaults. Nested types are handled by adapters taken from the same Moshi
 * instance. toJson writes the fourteen keys in table order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCart_Cart_CustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoveWishlistItemToCart.Cart.Customer>() {
    /**
     * Order here defines the selectName indices: addresses is 0 and website_id is 13. Inserting a
     * key shifts every later index, so the when branches, mask bits and the mask constant must
     * change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addresses",
        "created_at",
        "created_in",
        "custom_attributes",
        "disable_auto_group_change",
        "email",
        "extension_attributes",
        "firstname",
        "group_id",
        "id",
        "lastname",
        "store_id",
        "updated_at",
        "website_id"
    )

    /**
     * Built as List of Addresse through a parameterized type, so Moshi supplies a list adapter
     * that hands each element to the Addresse adapter.
     */
    private val nullableListOfNullableAddresseAdapter: JsonAdapter<List<MoveWishlistItemToCart.Cart.Customer.Addresse?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MoveWishlistItemToCart.Cart.Customer.Addresse::class.java), emptySet(), "addresses")

    /**
     * One string adapter serves createdAt, createdIn, email, firstname, lastname and updatedAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val nullableListOfNullableCustomAttributeAdapter:
            JsonAdapter<List<MoveWishlistItemToCart.Cart.Customer.CustomAttribute?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MoveWishlistItemToCart.Cart.Customer.CustomAttribute::class.java), emptySet(), "customAttributes")

    /**
     * The boxed Int type lets JSON null through; this adapter is shared by disableAutoGroupChange,
     * groupId, id, storeId and websiteId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "disableAutoGroupChange")

    /**
     * Hands the nested extension_attributes object to the adapter Moshi holds for
     * ExtensionAttributes.
     */
    private val nullableExtensionAttributesAdapter:
            JsonAdapter<MoveWishlistItemToCart.Cart.Customer.ExtensionAttributes?> =
        moshi.adapter(MoveWishlistItemToCart.Cart.Customer.ExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    /**
     * Volatile cache of the reflective constructor; concurrent first calls may each look it up,
     * and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<MoveWishlistItemToCart.Cart.Customer>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.Customer").append(')')
    }

    override fun fromJson(reader: JsonReader): MoveWishlistItemToCart.Cart.Customer {
        var addresses: List<MoveWishlistItemToCart.Cart.Customer.Addresse?>? = null
        var createdAt: String? = null
        var createdIn: String? = null
        var customAttributes: List<MoveWishlistItemToCart.Cart.Customer.CustomAttribute?>? = null
        var disableAutoGroupChange: Int? = null
        var email: String? = null
        var extensionAttributes: MoveWishlistItemToCart.Cart.Customer.ExtensionAttributes? = null
        var firstname: String? = null
        var groupId: Int? = null
        var id: Int? = null
        var lastname: String? = null
        var storeId: Int? = null
        var updatedAt: String? = null
        var websiteId: Int? = null
        // Each field read clears its bit; bits still set mark fields that take their default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value; a repeated key is read again,
            // so the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    addresses = nullableListOfNullableAddresseAdapter.fromJson(reader)
                    // The bit is cleared whether or not the value was null, so an explicit null
                    // overrides the property's default.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    createdIn = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    customAttributes = nullableListOfNullableCustomAttributeAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    disableAutoGroupChange = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    extensionAttributes = nullableExtensionAttributesAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    storeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    websiteId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16384 has bits 0 to 13 clear and all higher bits set, so it means all fourteen keys
        // appeared; if only website_id is missing, bit 13 stays set, mask is -8192 and the
        // reflective path runs.
        if (mask == -16384) {
            return MoveWishlistItemToCart.Cart.Customer(
                addresses = addresses,
                createdAt = createdAt,
                createdIn = createdIn,
                customAttributes = customAttributes,
                disableAutoGroupChange = disableAutoGroupChange,
                email = email,
                extensionAttributes = extensionAttributes,
                firstname = firstname,
                groupId = groupId,
                id = id,
                lastname = lastname,
                storeId = storeId,
                updatedAt = updatedAt,
                websiteId = websiteId
            )
        } else {
            // The parameter list mirrors the property order, with List and boxed Integer types
            // matching the nullable properties, then the primitive int mask and the
            // DefaultConstructorMarker class; a mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<MoveWishlistItemToCart.Cart.Customer> =
                this.constructorRef ?:
                    MoveWishlistItemToCart.Cart.Customer::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                    String::class.java, List::class.java, Int::class.javaObjectType, String::class.java,
                    MoveWishlistItemToCart.Cart.Customer.ExtensionAttributes::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor applies defaults for properties whose bit is set and ignores the
            // null locals passed for them; the last null fills the marker slot.
            return localConstructor.newInstance(
                addresses,
                createdAt,
                createdIn,
                customAttributes,
                disableAutoGroupChange,
                email,
                extensionAttributes,
                firstname,
                groupId,
                id,
                lastname,
                storeId,
                updatedAt,
                websiteId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MoveWishlistItemToCart.Cart.Customer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written in table order, null values included; whether null pairs
        // remain in the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("addresses")
        nullableListOfNullableAddresseAdapter.toJson(writer, value_.addresses)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_in")
        nullableStringAdapter.toJson(writer, value_.createdIn)
        writer.name("custom_attributes")
        nullableListOfNullableCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("disable_auto_group_change")
        nullableIntAdapter.toJson(writer, value_.disableAutoGroupChange)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("extension_attributes")
        nullableExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("group_id")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("store_id")
        nullableIntAdapter.toJson(writer, value_.storeId)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("website_id")
        nullableIntAdapter.toJson(writer, value_.websiteId)
        writer.endObject()
    }
}
