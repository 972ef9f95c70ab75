/*
 * Converts JSON objects to and from CartModelTest.Item.ProductOption using Moshi. fromJson handles
 * a single key, extension_attributes, and hands its value to the nested ExtensionAttributes
 * adapter. It tracks in mask0 whether that key was seen. Based on that, it uses either the plain
 * constructor or a reflected constructor that fills in defaults. toJson writes the one key back.
 */
package com.kr.aldawaa.screen.cart

import com.kr.aldawaa.screen.cart.CartModelTest.Item
import com.kr.aldawaa.screen.cart.CartModelTest.Item.ProductOption
import com.kr.aldawaa.screen.cart.CartModelTest.Item.ProductOption.ExtensionAttributes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartModelTest_Item_ProductOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item.ProductOption>() {
    /**
     * selectName returns 0 for this key and -1 for any other, which is then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes")

    /**
     * Delegates the nested object to whatever adapter Moshi provides for the ProductOption
     * ExtensionAttributes type.
     */
    private val extensionAttributesAdapter: JsonAdapter<ExtensionAttributes> =
            moshi.adapter(ExtensionAttributes::class.java, emptySet(),
            "extensionAttributes")

    /**
     * Found by reflection only when extension_attributes is absent, then kept for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ProductOption>? = null

    /**
     * 54 = 21 prefix characters + 32 for the type name + 1 parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("CartModelTest.Item.ProductOption").append(')')
        }

    override fun fromJson(reader: JsonReader): Item.ProductOption {
        var extensionAttributes: ExtensionAttributes? = null
        // Bit 0 stays set until extension_attributes is read; the other bits are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than using the default.
                    extensionAttributes = extensionAttributesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("extensionAttributes",
                                    "extension_attributes", reader)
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
        // 0xfffffffe means bit 0 was cleared, so the value is present and the !! cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            return ProductOption(
                extensionAttributes!!
            )
        } else {
            // Example: {} leaves mask0 = -1, so bit 0 tells this constructor to use the declared
            // default for extensionAttributes.
            val localConstructor: Constructor<ProductOption> =
                this.constructorRef ?:
                    Item.ProductOption::class.java.getDeclaredConstructor(
                        ExtensionAttributes::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                extensionAttributes,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes extension_attributes, even if the source JSON omitted it.
     */
    override fun toJson(writer: JsonWriter, value_: Item.ProductOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extension_attributes")
        extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.endObject()
    }
}
