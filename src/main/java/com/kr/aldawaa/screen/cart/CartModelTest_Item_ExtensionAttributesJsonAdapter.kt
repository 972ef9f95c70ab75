/*
 * Converts JSON objects to and from CartModelTest.Item.ExtensionAttributes using Moshi. fromJson
 * matches each key against the options table and reads the value with one of two child adapters.
 * It records in the bit mask mask0 which keys arrived, then builds the object. When all six keys
 * are present it calls the normal constructor. When some are missing it calls a constructor found
 * by reflection and cached in constructorRef, which receives the mask. toJson writes the same six
 * keys back with the same child adapters.
 */
package com.kr.aldawaa.screen.cart

import com.kr.aldawaa.screen.cart.CartModelTest.Item
import com.kr.aldawaa.screen.cart.CartModelTest.Item.ExtensionAttributes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartModelTest_Item_ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item.ExtensionAttributes>() {
    /**
     * The order here is the contract with the when branches in fromJson: selectName returns 0–5 by
     * position in this list, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gift_children",
            "gift_parent_cart_item_id", "gift_parent_cart_item_name", "loyalty_points",
            "thumbnail", "url_base")

    /**
     * Reads and writes gift_children as a list of untyped JSON values; the last argument is the
     * property name that Moshi reports in errors.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "giftChildren")

    /**
     * This one adapter is shared by all five string properties, in both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "giftParentCartItemId")

    @Volatile
    private var constructorRef: Constructor<ExtensionAttributes>? = null

    /**
     * The capacity 60 is the exact length of the text: 21 characters of prefix, 38 of type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("CartModelTest.Item.ExtensionAttributes").append(')')
        }

    override fun fromJson(reader: JsonReader): Item.ExtensionAttributes {
        var giftChildren_: List<Any>? = null
        var giftParentCartItemId: String? = null
        var giftParentCartItemName: String? = null
        var loyaltyPoints: String? = null
        var thumbnail: String? = null
        var urlBase: String? = null
        // Starts with every bit set; bit n stands for constructor parameter n and is cleared when
        // that key is read, so a set bit means missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to a default; a
                    // repeated key simply overwrites the earlier value.
                    giftChildren_ = listOfAnyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("giftChildren", "gift_children", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    giftParentCartItemId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("giftParentCartItemId",
                                    "gift_parent_cart_item_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    giftParentCartItemName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("giftParentCartItemName",
                                    "gift_parent_cart_item_name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    loyaltyPoints = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("loyaltyPoints", "loyalty_points", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    thumbnail = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    urlBase = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("urlBase", "url_base", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with only the low six bits cleared, meaning all six keys were read, so
        // each !! below is known to succeed.
        if (mask0 == 0xffffffc0.toInt()) {
            return ExtensionAttributes(
                giftChildren_!!,
                giftParentCartItemId!!,
                giftParentCartItemName!!,
                loyaltyPoints!!,
                thumbnail!!,
                urlBase!!
            )
        } else {
            // Example: JSON holding only "thumbnail" leaves mask0 = 0xffffffef, so bits 0–3 and 5
            // ask the constructor to use declared defaults for the other five parameters.
            val localConstructor: Constructor<ExtensionAttributes> =
                this.constructorRef ?:
                    Item.ExtensionAttributes::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Null variables for missing keys are passed through, but their set mask bits tell the
            // constructor to substitute defaults; the final null fills the marker parameter.
            return localConstructor.newInstance(
                giftChildren_,
                giftParentCartItemId,
                giftParentCartItemName,
                loyaltyPoints,
                thumbnail,
                urlBase,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written on each call, so output always has all six keys even when the
     * input JSON lacked some.
     */
    override fun toJson(writer: JsonWriter, value_: Item.ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gift_children")
        listOfAnyAdapter.toJson(writer, value_.giftChildren)
        writer.name("gift_parent_cart_item_id")
        stringAdapter.toJson(writer, value_.giftParentCartItemId)
        writer.name("gift_parent_cart_item_name")
        stringAdapter.toJson(writer, value_.giftParentCartItemName)
        writer.name("loyalty_points")
        stringAdapter.toJson(writer, value_.loyaltyPoints)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("url_base")
        stringAdapter.toJson(writer, value_.urlBase)
        writer.endObject()
    }
}
