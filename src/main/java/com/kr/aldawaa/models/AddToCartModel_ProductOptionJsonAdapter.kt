/*
 * Converts ProductOption to and from a JSON object with a single extension_attributes key, passing
 * the nested value to the ExtensionAttributes adapter that Moshi supplies. fromJson uses the same
 * presence mask as the other adapters here. It calls the direct constructor when the key was seen
 * and the reflective default-argument constructor otherwise.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.AddToCartModel.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddToCartModel_ProductOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes")

    private val extensionAttributesAdapter: JsonAdapter<ProductOption.ExtensionAttributes> =
        moshi.adapter(ProductOption.ExtensionAttributes::class.java, emptySet(),
        "extensionAttributes")

    @Volatile
    private var constructorRef: Constructor<ProductOption>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AddToCartModel.ProductOption").append(')') }

    override fun fromJson(reader: JsonReader): ProductOption {
        // Only bit 0 is used: finding the key clears it, which leaves -2.
        var mask0 = -1
        var extensionAttributes: ProductOption.ExtensionAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is an error, but an absent key is allowed and leaves bit 0
                    // set.
                    extensionAttributes = extensionAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes",
                                reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        // With an empty object {} the mask stays -1, so the reflective branch runs and
        // extensionAttributes is passed as null with bit 0 set.
        return if (mask0 == -2) {
            ProductOption(
                extensionAttributes = extensionAttributes!!
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<ProductOption> = this.constructorRef ?: ProductOption::class.java.getDeclaredConstructor(ProductOption.ExtensionAttributes::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // mask0 tells the constructor which parameters to default, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                extensionAttributes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extension_attributes")
        extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.endObject()
    }
}
