/*
 * Converts one weekday's opening entry between JSON and WeekDayOpening: a boxed Boolean closed
 * flag, nested closing and opening time objects, and two strings. fromJson passes each known key
 * to its field adapter and clears that key's bit in a presence mask. It then builds the object
 * with the plain constructor if all five keys appeared, or else with the defaults-taking
 * constructor. The nested time objects go through whatever adapters Moshi supplies for ClosingTime
 * and OpeningTime. toJson writes the five fields in a fixed order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class
ProductStoresByLocationRespModel_Store_OpeningHours_WeekDayOpeningJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening>() {
    // The index of each name is what selectName returns, so fromJson's branches 0 to 4 depend on
    // this exact order.
    private val options: JsonReader.Options = JsonReader.Options.of("closed", "closingTime",
            "openingTime", "shift", "weekDay")

    // javaObjectType requests the boxed Boolean adapter, so a JSON null becomes null instead of
    // causing a failure.
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "closed")

    private val nullableClosingTimeAdapter:
            JsonAdapter<ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime?> =
            moshi.adapter(ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime::class.java,
            emptySet(), "closingTime")

    private val nullableOpeningTimeAdapter:
            JsonAdapter<ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.OpeningTime?>
            = moshi.adapter(ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.OpeningTime::class.java,
            emptySet(), "openingTime")

    // A single adapter serves both shift and weekDay, since both are nullable strings.
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shift")

    // Found by reflection when an entry first arrives with a key missing, then cached. Volatile
    // publishes it to other threads; concurrent first calls just repeat the lookup.
    @Volatile
    private var constructorRef:
            Constructor<ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening>? = null

    // 88 is the exact length of the resulting text.
    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening").append(')')
    }

    override fun fromJson(reader: JsonReader):
            ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening {
        var closed: Boolean? = null
        var closingTime: ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime? = null
        var openingTime: ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.OpeningTime? = null
        var shift: String? = null
        var weekDay: String? = null
        // One bit per key, bits 0 to 4 in options order, all starting set; a cleared bit means the
        // key appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, whatever their shape.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null clears the bit too, so absent and null are told apart:
                    // only absent keys fall back to defaults.
                    closed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    closingTime = nullableClosingTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    openingTime = nullableOpeningTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    shift = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    weekDay = nullableStringAdapter.fromJson(reader)
                    // Bit 4 (0x10) records weekDay; a repeated key clears the same bit again and
                    // keeps the last value.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared. For input with only closed and weekDay, the
        // mask is 0xffffffee: bits 1, 2 and 3 stay set, so closingTime, openingTime and shift take
        // their defaults through the else branch.
        if (mask0 == 0xffffffe0.toInt()) {
            return ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening(
                closed,
                closingTime,
                openingTime,
                shift,
                weekDay
            )
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults from the mask.
            @Suppress("UNCHECKED_CAST") var constructorRef =
                    this.constructorRef
            if (constructorRef == null) {
                // Boolean uses javaObjectType to match the nullable parameter, while the mask uses
                // javaPrimitiveType. Any mismatch with the declared signature throws
                // NoSuchMethodException.
                constructorRef = ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.ClosingTime::class.java,
                        ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening.OpeningTime::class.java,
                        String::class.java, String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                this.constructorRef = constructorRef
            }
            // mask0 tells the constructor which arguments to ignore in favour of defaults, and the
            // trailing null fills the marker parameter.
            return constructorRef.newInstance(closed, closingTime, openingTime, shift, weekDay,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening?) {
        // A null entry cannot be written directly; wrapping with nullSafe() handles that case.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null fields are emitted or omitted according to the writer's serializeNulls setting.
        writer.name("closed")
        nullableBooleanAdapter.toJson(writer, value_.closed)
        writer.name("closingTime")
        nullableClosingTimeAdapter.toJson(writer, value_.closingTime)
        writer.name("openingTime")
        nullableOpeningTimeAdapter.toJson(writer, value_.openingTime)
        writer.name("shift")
        nullableStringAdapter.toJson(writer, value_.shift)
        writer.name("weekDay")
        nullableStringAdapter.toJson(writer, value_.weekDay)
        writer.endObject()
    }
}
