/*
 * Converts between JSON objects with the keys code, latitude, longitude and name and City values.
 * Each key found while reading is stored in a local and clears one bit of a mask. After the object
 * ends, the mask decides which path builds the City. With every key present, the primary
 * constructor is called directly. With any key missing, a reflected constructor is used so the
 * class can apply its defaults, and that lookup is cached in a volatile field. Writing always
 * emits the four keys in the same order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Store_Address_CityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductStoresByLocationRespModel.Store.Address.City>() {
    /**
     * Order matters: the indexes selectName returns are tied to the when branches and mask bits
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "latitude", "longitude", "name")

    /**
     * Shared by code and name, and nullable, so a JSON null reads as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Shared by latitude and longitude; the boxed Double type accepts JSON null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * Filled on the first read with a missing key; volatile so other threads see it, and a
     * concurrent first use just repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<ProductStoresByLocationRespModel.Store.Address.City>? = null

    /**
     * 73 equals 21 prefix characters plus 51 for the type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Store.Address.City").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Store.Address.City {
        var code: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        // Bits still set mark absent fields, which the default constructor fills in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Bit 0 belongs to code, bit 1 to latitude, bit 2 to longitude and bit 3 to
                    // name.
                    mask = mask and 0b0001.inv()
                }
                1 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b0010.inv()
                }
                2 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b0100.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1000.inv()
                }
                -1 -> {
                    // Keys outside options are skipped with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when all four bits are cleared, that is, every key appeared at least once,
        // even with a null value.
        if (mask == 0b1111.inv()) {
            return ProductStoresByLocationRespModel.Store.Address.City(
                code = code,
                latitude = latitude,
                longitude = longitude,
                name = name
            )
        } else {
            val localConstructor: Constructor<ProductStoresByLocationRespModel.Store.Address.City>? =
                this.constructorRef
            // Example: a body with only latitude and longitude leaves mask as 0b0110.inv(), so
            // bits 0 and 3 stay set and code and name take the class defaults.
            val constructor: Constructor<ProductStoresByLocationRespModel.Store.Address.City> =
                localConstructor
                    ?: ProductStoresByLocationRespModel.Store.Address.City::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            Double::class.javaObjectType,
                            Double::class.javaObjectType,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            // The arguments are positional and must match the parameter types passed to
            // getDeclaredConstructor, with the marker always null.
            return constructor.newInstance(
                /* code = */ code,
                /* latitude = */ latitude,
                /* longitude = */ longitude,
                /* name = */ name,
                /* defaultConstructorMask = */ mask,
                /* defaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel.Store.Address.City?) {
        // The adapter handles only non-null values; nullSafe() adds null handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        // The keys are written in a fixed order regardless of the order in which they were read.
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
