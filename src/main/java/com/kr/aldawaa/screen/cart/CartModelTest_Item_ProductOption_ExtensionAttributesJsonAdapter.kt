/*
 * Converts JSON objects to and from CartModelTest.Item.ProductOption.ExtensionAttributes using
 * Moshi. fromJson looks only for giftcard_item_option and reads it with the GiftcardItemOption
 * adapter, skipping any other key. A one-bit mask records whether the key was read. The object is
 * then built directly, or through a cached reflected constructor that applies the default. toJson
 * writes the key back.
 */
package com.kr.aldawaa.screen.cart

import com.kr.aldawaa.screen.cart.CartModelTest.Item
import com.kr.aldawaa.screen.cart.CartModelTest.Item.ProductOption.ExtensionAttributes
import com.kr.aldawaa.screen.cart.CartModelTest.Item.ProductOption.ExtensionAttributes.GiftcardItemOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartModelTest_Item_ProductOption_ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtensionAttributes>() {
    /**
     * Index 0 in this table selects the only handled branch; all other keys map to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("giftcard_item_option")

    /**
     * Reads and writes the nested gift card option object with the adapter Moshi supplies for that
     * type.
     */
    private val giftcardItemOptionAdapter: JsonAdapter<GiftcardItemOption> =
            moshi.adapter(GiftcardItemOption::class.java, emptySet(),
            "giftcardItemOption")

    /**
     * Resolved by reflection when giftcard_item_option is missing, then reused by later fromJson
     * calls.
     */
    @Volatile
    private var constructorRef: Constructor<ExtensionAttributes>? = null

    /**
     * 74 = 21 prefix characters + 52 for the type name + 1 parenthesis.
     */
    override fun toString(): String = buildString(74) {
            append("GeneratedJsonAdapter(").append("CartModelTest.Item.ProductOption.ExtensionAttributes").append(')')
        }

    override fun fromJson(reader: JsonReader): ExtensionAttributes {
        var giftcardItemOption: GiftcardItemOption? = null
        // Bit 0 set means giftcard_item_option has not been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here; a duplicate key keeps the last value read.
                    giftcardItemOption = giftcardItemOptionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("giftcardItemOption", "giftcard_item_option",
                                    reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bit 0 was cleared, so giftcardItemOption is non-null.
        if (mask0 == 0xfffffffe.toInt()) {
            return ExtensionAttributes(
                giftcardItemOption!!
            )
        } else {
            // Example: {"other":1} skips "other" and leaves mask0 = -1, so the constructor
            // supplies the default GiftcardItemOption.
            val localConstructor: Constructor<ExtensionAttributes> =
                this.constructorRef ?:
                    Item.ProductOption.ExtensionAttributes::class.java.getDeclaredConstructor(
                        GiftcardItemOption::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the reflected constructor.
            return localConstructor.newInstance(
                giftcardItemOption,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes giftcard_item_option, delegating null checks of the inner value to the child
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("giftcard_item_option")
        giftcardItemOptionAdapter.toJson(writer, value_.giftcardItemOption)
        writer.endObject()
    }
}
