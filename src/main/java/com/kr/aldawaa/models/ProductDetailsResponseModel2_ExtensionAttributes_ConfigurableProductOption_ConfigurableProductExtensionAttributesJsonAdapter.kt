/*
 * Maps a JSON object with a single value_type key to ConfigurableProductExtensionAttributes.
 * fromJson reads that key if present, skips any other key, and clears bit 0 of mask0 when
 * value_type is read. A complete object goes to the primary constructor, and one without
 * value_type goes to a defaults constructor found by reflection and cached in constructorRef.
 * toJson writes value_type only.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsResponseModel2_ExtensionAttributes_ConfigurableProductOption_ConfigurableProductExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "value_type"
    )
    /**
     * Reading and writing value_type both go through this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "valueType"
    )
    @Volatile
    private var constructorRef:
            Constructor<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes>? = null

    public override fun toString(): String = buildString(135)
    {
        append("GeneratedJsonAdapter(")
        append("ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes
    {
        var valueType: String? = null
        // With only bit 0 to clear, reading value_type moves mask0 from -1 to -2, the value the
        // final check compares against.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(this.options))
            {
                0 ->
                    {
                        // A JSON null for value_type throws instead of falling back to a default.
                        valueType = this.stringAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("valueType", "value_type", reader)
                        mask0 = mask0 and 0x1.inv()
                    }
                -1 ->
                    {
                        // Other keys are skipped whole, so the mask stays at -1 if value_type
                        // never appears.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor applies.
        return if (mask0 == -2) ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes(valueType as String) else
        {
            // Reached only when value_type was absent, so mask0 is -1 and the defaults constructor
            // supplies valueType in place of the null passed below. The lookup runs once, and
            // later reads reuse constructorRef.
            val localConstructor = this.constructorRef ?: ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes::
            class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                    }
            localConstructor.newInstance(valueType, mask0, null)
        }
    }

    public override
            fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.ConfigurableProductExtensionAttributes?): Unit
    {
        // Writing null is refused; callers who want null output must wrap the adapter with
        // nullSafe.
        if (value_ == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The written object always has exactly one key, so reading it back through fromJson takes
        // the primary constructor.
        writer.beginObject()
        writer.name("value_type")
        this.stringAdapter.toJson(writer, value_.valueType)
        writer.endObject()
    }
}
