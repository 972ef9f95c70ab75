/*
 * Maps ExtensionAttributes to a JSON object holding one array under configurable_item_options. The
 * array is read and written by a List adapter that Moshi builds for ConfigurableItemOption
 * elements, so each element goes through whatever adapter Moshi resolves for that type. Reading
 * tracks presence in a one-bit mask to choose between the direct constructor and the
 * default-argument constructor, which is cached after its first lookup.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.AddToCartModel.ProductOption.ExtensionAttributes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddToCartModel_ProductOption_ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtensionAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("configurable_item_options")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java would lose
     * to erasure, so Moshi can pick an adapter for each element.
     */
    private val listOfConfigurableItemOptionAdapter:
            JsonAdapter<List<ExtensionAttributes.ConfigurableItemOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddToCartModel.ProductOption.ExtensionAttributes.ConfigurableItemOption::class.java), emptySet(),
        "configurableItemOptions")

    @Volatile
    private var constructorRef: Constructor<ExtensionAttributes>? = null

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("AddToCartModel.ProductOption.ExtensionAttributes")
        .append(')') }

    override fun fromJson(reader: JsonReader): ExtensionAttributes {
        // Bit 0 stands for configurable_item_options.
        var mask0 = -1
        var configurableItemOptions: List<ExtensionAttributes.ConfigurableItemOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null in place of the whole array throws, while an empty array [] is
                    // accepted and yields an empty list.
                    configurableItemOptions = listOfConfigurableItemOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("configurableItemOptions", "configurable_item_options",
                                reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        // -2 means the key was seen. Example: an object holding an empty configurable_item_options
        // array gives -2 and a direct call with an empty list, while {} leaves -1 and takes the
        // reflective path.
        return if (mask0 == -2) {
            ExtensionAttributes(
                configurableItemOptions = configurableItemOptions!!
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<ExtensionAttributes> = this.constructorRef ?: ExtensionAttributes::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The arguments must match the lookup above: the list, which is null when absent, then
            // the mask, then null for the marker.
            localConstructor.newInstance(
                configurableItemOptions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configurable_item_options")
        // The list goes back out through the same parameterized adapter, so the array shape
        // written matches what fromJson accepts.
        listOfConfigurableItemOptionAdapter.toJson(writer, value_.configurableItemOptions)
        writer.endObject()
    }
}
