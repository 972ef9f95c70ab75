/*
 * Converts the ExtensionAttributes model, a nullable string and two nullable booleans under
 * country_name, is_default_billing and is_default_shipping, to and from JSON with Moshi. fromJson
 * records which of the three keys appeared in a bit mask and skips unknown keys. It builds the
 * model with its full constructor when all three keys were seen, and otherwise with a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all three names in a
 * fixed order through the same two delegate adapters.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.MoveWishlistItemToCart.Cart.Customer.Addresse.ExtensionAttributes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCart_Cart_Customer_Addresse_ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtensionAttributes>() {
    /**
     * Index n is the case in fromJson and mask bit 1 shl n: country_name is 0x1,
     * is_default_billing is 0x2 and is_default_shipping is 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_name",
            "is_default_billing", "is_default_shipping")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "countryName")

    /**
     * Uses the boxed Boolean type, so a JSON null decodes to null; both flags share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultBilling")

    @Volatile
    private var constructorRef: Constructor<ExtensionAttributes>? = null

    /**
     * 87 is the exact length of the result: 21 for the prefix, 65 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(87) {
            append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.Customer.Addresse.ExtensionAttributes")
            append(')') }

    override fun fromJson(reader: JsonReader): ExtensionAttributes {
        reader.beginObject()
        var mask = -0x1
        var countryName: String? = null
        var isDefaultBilling: Boolean? = null
        var isDefaultShipping: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped whole, name and value, so the next selectName
                    // starts on a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    isDefaultBilling = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x2).inv()
                }
                2 -> {
                    isDefaultShipping = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x4).inv()
                }
            }
        }
        reader.endObject()
        // -0x8 means bits 0 to 2 are all cleared. If only is_default_billing arrived, the mask is
        // -0x3, so the other two parameters get their defaults below.
        if (mask == (-0x8)) {
            return MoveWishlistItemToCart.Cart.Customer.Addresse.ExtensionAttributes(countryName,
                isDefaultBilling, isDefaultShipping)
        }
        // Some fields were absent: use the synthetic constructor that applies defaults per mask bit.
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // The parameter types are a String, two boxed Booleans, the int mask and the marker,
            // matching the Kotlin defaults constructor in order.
            localConstructor =
                    MoveWishlistItemToCart.Cart.Customer.Addresse.ExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The mask's set bits choose which arguments are replaced by defaults, and the null fills
        // the marker slot.
        return localConstructor.newInstance(countryName, isDefaultBilling, isDefaultShipping,
                mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three names are always written, and whether a null value's name is kept depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("country_name")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("is_default_billing")
        nullableBooleanAdapter.toJson(writer, value_.isDefaultBilling)
        writer.name("is_default_shipping")
        nullableBooleanAdapter.toJson(writer, value_.isDefaultShipping)
        writer.endObject()
    }
}
