/*
 * Converts a closing time between JSON and ClosingTime, which holds a formatted string and
 * nullable hour and minute integers. fromJson records in a bit mask which of the three keys
 * appeared and uses the full constructor only when all did. Otherwise it calls the defaults-taking
 * constructor, found once by reflection and then cached. toJson writes the three keys in the same
 * order every time.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class
ProductStoresByLocationRespModel_Store_OpeningHours_WeekDayOpening_ClosingTimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime>() {
    // The list order fixes the indices fromJson switches on: 0 formattedHour, 1 hour, 2 minute.
    private val options: JsonReader.Options = JsonReader.Options.of("formattedHour", "hour",
            "minute")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "formattedHour")

    // A boxed Integer adapter, so a JSON null maps to null; hour and minute share it.
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "hour")

    // Filled in on the first partial object and reused afterwards; volatile so the cached value is
    // visible across threads.
    @Volatile
    private var constructorRef:
            Constructor<ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime>?
            = null

    // 100 is the exact length of the resulting text.
    override fun toString(): String = buildString(100) {
        append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime").append(')')
    }

    override fun fromJson(reader: JsonReader):
            ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime {
        var formattedHour: String? = null
        var hour: Int? = null
        var minute: Int? = null
        // Bits 0, 1 and 2 stand for formattedHour, hour and minute; all start set and each key
        // read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    formattedHour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null still counts as present, so hour stays null instead of
                    // taking its default.
                    hour = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    minute = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The full mask 0xfffffff8 requires all three keys. For input with only hour and minute,
        // the mask is 0xfffffffe: bit 0 stays set, so formattedHour takes its default through the
        // else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            return ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime(
                formattedHour,
                hour,
                minute
            )
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults from the mask.
            @Suppress("UNCHECKED_CAST") var constructorRef =
                    this.constructorRef
            if (constructorRef == null) {
                // The two Int? parameters need javaObjectType and the mask needs
                // javaPrimitiveType; swapping them makes the lookup throw NoSuchMethodException.
                constructorRef = ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                this.constructorRef = constructorRef
            }
            // The mask selects the defaulted parameters, and the final null fills the marker slot.
            return constructorRef.newInstance(formattedHour, hour, minute, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime?) {
        // A null ClosingTime must go through nullSafe() instead of this method.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("formattedHour")
        nullableStringAdapter.toJson(writer, value_.formattedHour)
        writer.name("hour")
        nullableIntAdapter.toJson(writer, value_.hour)
        writer.name("minute")
        nullableIntAdapter.toJson(writer, value_.minute)
        writer.endObject()
    }
}
