/*
 * Parses JSON objects with countryIso, isocode, isocodeShort and name into Region values and
 * serializes them back. All four fields are nullable strings handled by one shared adapter. Each
 * key seen clears its own bit in a mask that starts with every bit set. A full set of keys goes to
 * the primary constructor; otherwise a reflected defaults constructor, cached in a volatile field,
 * gets the mask so the class fills in the rest. Output always lists the four keys in declaration
 * order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Store_Address_RegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductStoresByLocationRespModel.Store.Address.Region>() {
    /**
     * The position of each name is the index selectName returns, binding it to the branch and mask
     * bit below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryIso", "isocode", "isocodeShort", "name")

    /**
     * Used for all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryIso")

    /**
     * Set once the first partial object is read; a concurrent first read only performs the
     * reflective lookup again.
     */
    @Volatile
    private var constructorRef:
            Constructor<ProductStoresByLocationRespModel.Store.Address.Region>? = null

    /**
     * 75 is 21 prefix characters, 53 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Store.Address.Region").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Store.Address.Region {
        var countryIso: String? = null
        var isocode: String? = null
        var isocodeShort: String? = null
        var name: String? = null
        // Bits still set mark absent fields, which the default constructor fills in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryIso = nullableStringAdapter.fromJson(reader)
                    // countryIso owns bit 0; isocode, isocodeShort and name own bits 1, 2 and 3.
                    mask = mask and 0b0001.inv()
                }
                1 -> {
                    isocode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0010.inv()
                }
                2 -> {
                    isocodeShort = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0100.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1000.inv()
                }
                -1 -> {
                    // An unlisted key and its value are consumed so the read can go on to the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when every key appeared, with or without a null value.
        if (mask == 0b1111.inv()) {
            return ProductStoresByLocationRespModel.Store.Address.Region(
                countryIso = countryIso,
                isocode = isocode,
                isocodeShort = isocodeShort,
                name = name
            )
        } else {
            val localConstructor: Constructor<ProductStoresByLocationRespModel.Store.Address.Region>? =
                this.constructorRef
            // Example: JSON with only isocode leaves mask as 0b0010.inv(), so bits 0, 2 and 3
            // remain set and countryIso, isocodeShort and name get class defaults.
            val constructor: Constructor<ProductStoresByLocationRespModel.Store.Address.Region> =
                localConstructor
                    ?: ProductStoresByLocationRespModel.Store.Address.Region::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            // Argument order must match the four String parameters, then the int mask, then the
            // null marker.
            return constructor.newInstance(
                /* countryIso = */ countryIso,
                /* isocode = */ isocode,
                /* isocodeShort = */ isocodeShort,
                /* name = */ name,
                /* defaultConstructorMask = */ mask,
                /* defaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel.Store.Address.Region?) {
        // Null Regions are refused; nullSafe() handles them outside this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryIso")
        nullableStringAdapter.toJson(writer, value_.countryIso)
        writer.name("isocode")
        nullableStringAdapter.toJson(writer, value_.isocode)
        writer.name("isocodeShort")
        nullableStringAdapter.toJson(writer, value_.isocodeShort)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
