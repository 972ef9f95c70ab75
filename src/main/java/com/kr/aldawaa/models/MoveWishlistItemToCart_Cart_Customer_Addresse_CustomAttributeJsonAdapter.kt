/*
 * Converts the CustomAttribute model, two nullable strings under attribute_code and value, to and
 * from JSON with Moshi. fromJson tracks the two keys in a bit mask and skips unknown ones. It uses
 * the full constructor only when both keys appeared and otherwise uses a defaults constructor
 * found by reflection and cached. toJson writes both names in a fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.MoveWishlistItemToCart.Cart.Customer.Addresse.CustomAttribute
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCart_Cart_Customer_Addresse_CustomAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomAttribute>() {
    /**
     * Index 0 maps to attribute_code and mask bit 0x1; index 1 maps to value and bit 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attribute_code",
            "value")

    /**
     * One String adapter serves both properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "attributeCode")

    @Volatile
    private var constructorRef: Constructor<CustomAttribute>? = null

    /**
     * 83 is the exact length of the result: 21 for the prefix, 61 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(83) {
            append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.Customer.Addresse.CustomAttribute")
            append(')') }

    override fun fromJson(reader: JsonReader): CustomAttribute {
        reader.beginObject()
        var mask = -0x1
        var attributeCode: String? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attributeCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2).inv()
                }
            }
        }
        reader.endObject()
        // -0x4 is -1 with bits 0 and 1 cleared, so both keys were read, even if either one held
        // null. With only attribute_code present, the mask is -0x2, and the defaults path supplies
        // the default for value.
        if (mask == (-0x4)) {
            return MoveWishlistItemToCart.Cart.Customer.Addresse.CustomAttribute(attributeCode,
                value_)
        }
        // Some fields were absent: use the synthetic constructor that applies defaults per mask bit.
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // The parameter list is the two String properties, the int mask and the marker type,
            // and it must track the model's constructor.
            localConstructor =
                    MoveWishlistItemToCart.Cart.Customer.Addresse.CustomAttribute::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The null fills the marker slot.
        return localConstructor.newInstance(attributeCode, value_, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CustomAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute_code")
        nullableStringAdapter.toJson(writer, value_.attributeCode)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
