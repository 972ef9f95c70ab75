/*
 * Reads and writes ConfigurableItemOption as a JSON object with option_id as a string and
 * option_value as an int. Both fields use non-null adapters, so an explicit JSON null for either
 * is rejected, while a missing key is recorded in a two-bit mask. When both keys are present the
 * constructor is called directly. Otherwise the default-argument constructor is looked up
 * reflectively, cached, and told through the mask which parameters to default.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.AddToCartModel.ProductOption.ExtensionAttributes.ConfigurableItemOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddToCartModel_ProductOption_ExtensionAttributes_ConfigurableItemOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigurableItemOption>() {
    /**
     * Index 0 maps to mask bit 0 and index 1 maps to bit 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("option_id", "option_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "optionId")

    /**
     * Integer.TYPE asks Moshi for the primitive int adapter, which matches the non-null Int
     * property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
        "optionValue")

    @Volatile
    private var constructorRef: Constructor<ConfigurableItemOption>? = null

    override fun toString(): String = buildString(93) {
        append("GeneratedJsonAdapter(").append("AddToCartModel.ProductOption.ExtensionAttributes.ConfigurableItemOption").
                append(')') }

    override fun fromJson(reader: JsonReader): ConfigurableItemOption {
        var mask0 = -1
        // A primitive needs a starting value. This 0 reaches the constructor only when
        // option_value is absent, and then bit 1 tells it to use the parameter's default instead.
        var optionValue: Int = 0
        reader.beginObject()
        var optionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null is rejected here, so optionId is null afterwards only if the key never
                    // appeared.
                    optionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId",
                        "option_id", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    optionValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionValue",
                        "option_value", reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. Example: an object with only option_id leaves mask0
        // at -2 because bit 1 is still set, so the reflective path runs with optionValue 0.
        return if (mask0 == -4) {
            ConfigurableItemOption(
                optionId = optionId!!,
                optionValue = optionValue
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<ConfigurableItemOption> = this.constructorRef ?: ConfigurableItemOption::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The argument order must match the constructor looked up above: optionId,
            // optionValue, mask0, then null for the marker. An absent option_id arrives as null
            // with bit 0 set.
            localConstructor.newInstance(
                optionId,
                optionValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigurableItemOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_id")
        stringAdapter.toJson(writer, value_.optionId)
        writer.name("option_value")
        // Writes the Int as a JSON number through the primitive adapter; option_value is never
        // null, so it always appears.
        intAdapter.toJson(writer, value_.optionValue)
        writer.endObject()
    }
}
