/*
 * Converts ShowShippingSlotsGuestRequestModel to and from a JSON object with cartId and
 * shippingCity string fields. fromJson accepts the names in any order and skips unknown ones. It
 * records in a bitmask which fields it saw, and the mask then picks either the plain constructor
 * or a cached reflective call to the Kotlin defaults constructor. toJson writes both fields every
 * time.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowShippingSlotsGuestRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowShippingSlotsGuestRequestModel>() {
    /**
     * Index order matters: selectName returns 0 for cartId and 1 for shippingCity, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "shippingCity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "cartId")

    @Volatile
    private var constructorRef: Constructor<ShowShippingSlotsGuestRequestModel>? = null

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("ShowShippingSlotsGuestRequestModel").append(')') }

    override fun fromJson(reader: JsonReader): ShowShippingSlotsGuestRequestModel {
        var cartId: String? = null
        var shippingCity: String? = null
        // Starts with all bits set, and each field read clears its own bit, so a bit still set
        // means that parameter was absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of leaving the field unset.
                    cartId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cartId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    shippingCity = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingCity",
                        "shippingCity", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear. If only cartId was read, mask is
        // 0xfffffffe, so the else branch runs with bit 1 still set, and the defaults constructor
        // uses the default for shippingCity.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ShowShippingSlotsGuestRequestModel(
                cartId!!,
                shippingCity!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ShowShippingSlotsGuestRequestModel> =
                this.constructorRef ?:
                ShowShippingSlotsGuestRequestModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                cartId,
                shippingCity,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShowShippingSlotsGuestRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        this.stringAdapter.toJson(writer, value_.cartId)
        writer.name("shippingCity")
        this.stringAdapter.toJson(writer, value_.shippingCity)
        writer.endObject()
    }
}
