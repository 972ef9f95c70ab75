/*
 * Converts MoveWishlistItemToCart.Cart.Currency to and from a JSON object whose snake_case keys
 * hold its eight nullable currency codes and exchange rates. fromJson matches each key against a
 * fixed name table and fills one local per property. It also records in a bit mask which keys it
 * saw. If every key appeared, it calls the primary constructor; otherwise it calls the Kotlin
 * default-arguments constructor, found once by reflection and cached, so absent properties keep
 * their declared defaults. toJson writes all eight keys in the same order, sharing one string
 * adapter and one double adapter across properties.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCart_Cart_CurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoveWishlistItemToCart.Cart.Currency>() {
    /**
     * Each key's position here is the index selectName returns, so it must match the branch
     * numbers in fromJson: base_currency_code is 0 and store_to_quote_rate is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "base_currency_code",
        "base_to_global_rate",
        "base_to_quote_rate",
        "global_currency_code",
        "quote_currency_code",
        "store_currency_code",
        "store_to_base_rate",
        "store_to_quote_rate"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "baseCurrencyCode")

    /**
     * Double is requested as the boxed type, so the adapter accepts JSON null for the rate
     * properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "baseToGlobalRate")

    /**
     * Caches the reflective default-arguments constructor; volatile so a lookup done on one thread
     * is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MoveWishlistItemToCart.Cart.Currency>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.Currency").append(')')
    }

    override fun fromJson(reader: JsonReader): MoveWishlistItemToCart.Cart.Currency {
        var baseCurrencyCode: String? = null
        var baseToGlobalRate: Double? = null
        var baseToQuoteRate: Double? = null
        var globalCurrencyCode: String? = null
        var quoteCurrencyCode: String? = null
        var storeCurrencyCode: String? = null
        var storeToBaseRate: Double? = null
        var storeToQuoteRate: Double? = null
        // Each field read clears its bit; bits still set mark fields that take their default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options; that key and its value are skipped, so
            // unknown fields are ignored rather than rejected.
            when (reader.selectName(options)) {
                0 -> {
                    baseCurrencyCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was JSON null, so an explicit
                    // null replaces the property's default, while a missing key keeps it.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    baseToGlobalRate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    baseToQuoteRate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    globalCurrencyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    quoteCurrencyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    storeCurrencyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    storeToBaseRate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    storeToQuoteRate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 has bits 0 to 7 clear and every higher bit set, meaning all eight keys were read;
        // an object lacking only store_to_quote_rate leaves bit 7 set, so mask is -128 and the
        // else branch runs.
        if (mask == -256) {
            return MoveWishlistItemToCart.Cart.Currency(
                baseCurrencyCode = baseCurrencyCode,
                baseToGlobalRate = baseToGlobalRate,
                baseToQuoteRate = baseToQuoteRate,
                globalCurrencyCode = globalCurrencyCode,
                quoteCurrencyCode = quoteCurrencyCode,
                storeCurrencyCode = storeCurrencyCode,
                storeToBaseRate = storeToBaseRate,
                storeToQuoteRate = storeToQuoteRate
            )
        } else {
            // The parameter list is the eight properties with boxed Double types, then the
            // primitive int mask, then the DefaultConstructorMarker class; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<MoveWishlistItemToCart.Cart.Currency> =
                this.constructorRef ?:
                    MoveWishlistItemToCart.Cart.Currency::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // For properties whose mask bit is still set, the constructor ignores the null locals
            // passed and uses the declared defaults; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                baseCurrencyCode,
                baseToGlobalRate,
                baseToQuoteRate,
                globalCurrencyCode,
                quoteCurrencyCode,
                storeCurrencyCode,
                storeToBaseRate,
                storeToQuoteRate,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MoveWishlistItemToCart.Cart.Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null ones included; whether null pairs stay in the output
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("base_currency_code")
        nullableStringAdapter.toJson(writer, value_.baseCurrencyCode)
        writer.name("base_to_global_rate")
        nullableDoubleAdapter.toJson(writer, value_.baseToGlobalRate)
        writer.name("base_to_quote_rate")
        nullableDoubleAdapter.toJson(writer, value_.baseToQuoteRate)
        writer.name("global_currency_code")
        nullableStringAdapter.toJson(writer, value_.globalCurrencyCode)
        writer.name("quote_currency_code")
        nullableStringAdapter.toJson(writer, value_.quoteCurrencyCode)
        writer.name("store_currency_code")
        nullableStringAdapter.toJson(writer, value_.storeCurrencyCode)
        writer.name("store_to_base_rate")
        nullableDoubleAdapter.toJson(writer, value_.storeToBaseRate)
        writer.name("store_to_quote_rate")
        nullableDoubleAdapter.toJson(writer, value_.storeToQuoteRate)
        writer.endObject()
    }
}
