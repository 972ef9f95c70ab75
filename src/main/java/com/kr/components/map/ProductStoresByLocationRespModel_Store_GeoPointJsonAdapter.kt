/*
 * Moves GeoPoint values to and from JSON objects with latitude and longitude keys. Each key read
 * clears one bit in a mask. When both keys appear, the primary constructor is called; when either
 * is missing, a reflected defaults constructor is looked up once, cached and passed the mask so
 * the class supplies the absent coordinate. Writing emits both keys in a fixed order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Store_GeoPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductStoresByLocationRespModel.Store.GeoPoint>() {
    /**
     * Index 0 is latitude and 1 is longitude, matching the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * Volatile cache of the defaults constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<ProductStoresByLocationRespModel.Store.GeoPoint>? = null

    /**
     * 69 is 21 for the prefix, 47 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Store.GeoPoint").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Store.GeoPoint {
        var latitude: Double? = null
        var longitude: Double? = null
        // Bits still set mark absent fields, which the default constructor fills in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    // Explicit JSON null still clears the bit, so the coordinate stays null and
                    // does not take a default.
                    mask = mask and 0b01.inv()
                }
                1 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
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
            return ProductStoresByLocationRespModel.Store.GeoPoint(latitude = latitude, longitude = longitude)
        } else {
            val localConstructor:
                    Constructor<ProductStoresByLocationRespModel.Store.GeoPoint>? = this.constructorRef
            // java.lang.Double::class.java is the boxed type, the same one
            // Double::class.javaObjectType gives elsewhere, matching nullable Double parameters.
            // Example: an empty object leaves mask at -1, so both coordinates take defaults.
            val constructor: Constructor<ProductStoresByLocationRespModel.Store.GeoPoint> = localConstructor
                ?: ProductStoresByLocationRespModel.Store.GeoPoint::class.java
                    .getDeclaredConstructor(
                        java.lang.Double::class.java,
                        java.lang.Double::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Positional arguments: latitude, longitude, mask and a null marker.
            return constructor.newInstance(latitude, longitude, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel.Store.GeoPoint?) {
        // Null input throws; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
