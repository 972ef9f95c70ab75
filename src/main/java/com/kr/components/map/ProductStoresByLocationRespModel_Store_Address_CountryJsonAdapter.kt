/*
 * Maps JSON objects holding isocode and name to Country values and back through Moshi. Reading
 * fills two locals and clears a mask bit per key seen. If both keys appeared, the Country is built
 * directly. If not, a cached, reflectively found defaults constructor receives the mask so the
 * class supplies values for the absent keys.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Store_Address_CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductStoresByLocationRespModel.Store.Address.Country>() {
    /**
     * Index 0 is isocode and 1 is name, matching the branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")

    /**
     * Both fields use this one nullable String adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "isocode")

    /**
     * Holds the reflected constructor after its first use; volatile so every thread sees the
     * stored value.
     */
    @Volatile
    private var constructorRef:
            Constructor<ProductStoresByLocationRespModel.Store.Address.Country>? = null

    /**
     * 76 is 21 for the prefix, 54 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Store.Address.Country").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Store.Address.Country {
        var isocode: String? = null
        var name: String? = null
        // Bits still set mark absent fields, which the default constructor fills in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isocode = nullableStringAdapter.fromJson(reader)
                    // A key present with a null value still clears its bit, so null is kept and
                    // not replaced by a default.
                    mask = mask and 0b01.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were present.
        if (mask == 0b11.inv()) {
            return ProductStoresByLocationRespModel.Store.Address.Country(isocode = isocode, name = name)
        } else {
            val localConstructor:
                    Constructor<ProductStoresByLocationRespModel.Store.Address.Country>? = this.constructorRef
            // Example: JSON holding only name leaves mask as 0b10.inv(), equal to -3, with bit 0
            // still set, so isocode takes its default.
            val constructor: Constructor<ProductStoresByLocationRespModel.Store.Address.Country> = localConstructor
                ?: ProductStoresByLocationRespModel.Store.Address.Country::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The order is isocode, name, then the mask, with a null marker to match the declared
            // parameter list.
            return constructor.newInstance(isocode, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel.Store.Address.Country?) {
        // Null input throws; writing a null needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isocode")
        nullableStringAdapter.toJson(writer, value_.isocode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
