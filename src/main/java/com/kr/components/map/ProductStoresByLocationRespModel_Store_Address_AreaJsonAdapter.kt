/*
 * Reads a JSON object with the keys code, latitude, longitude and name into an Area value with
 * Moshi, and writes an Area back out as the same kind of object. fromJson collects the keys in any
 * order into locals and records in a bit mask which keys appeared. If all four appeared, it calls
 * the primary constructor. Otherwise it calls a reflected defaults constructor so the class fills
 * in the missing fields, and it keeps that constructor in a shared field for later calls. toJson
 * writes all four keys in a fixed order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Store_Address_AreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductStoresByLocationRespModel.Store.Address.Area>() {
    /**
     * selectName returns positions in this list, so 0 is code and 3 is name; reordering these
     * strings would send values to the wrong locals and mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "latitude", "longitude", "name")

    /**
     * One String? adapter serves both code and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Boxed Double, so a JSON null reads as null instead of failing as a primitive would; latitude
     * and longitude share it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * Volatile makes a constructor stored by one thread visible to the others; a race can only
     * repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<ProductStoresByLocationRespModel.Store.Address.Area>? = null

    /**
     * Capacity 73 is the exact length: 21 for the prefix, 51 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Store.Address.Area").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Store.Address.Area {
        var code: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        // Bits still set mark absent fields, which the default constructor fills in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor as null and does not become a default; a repeated
                    // key overwrites the earlier value.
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
                    // An unknown key is dropped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present, so the plain constructor runs
        // without reflection.
        if (mask == 0b1111.inv()) {
            return ProductStoresByLocationRespModel.Store.Address.Area(
                code = code,
                latitude = latitude,
                longitude = longitude,
                name = name
            )
        } else {
            val localConstructor: Constructor<ProductStoresByLocationRespModel.Store.Address.Area>? =
                this.constructorRef
            // The defaults constructor takes the four fields, an int mask and a marker; set bits
            // tell it which parameters to replace with declared defaults. Example: only code and
            // name present leaves mask as 0b1001.inv(), with bits 1 and 2 still set, so latitude
            // and longitude get their defaults.
            val constructor: Constructor<ProductStoresByLocationRespModel.Store.Address.Area> =
                localConstructor
                    ?: ProductStoresByLocationRespModel.Store.Address.Area::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            Double::class.javaObjectType,
                            Double::class.javaObjectType,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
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

    override fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel.Store.Address.Area?) {
        // A null Area is rejected here; a null can be written only by wrapping this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        // Null fields still pass through the nullable adapter, which writes JSON null or drops the
        // key when the writer is not serializing nulls.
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
