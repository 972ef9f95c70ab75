/*
 * Converts a store's opening-hours block between JSON and the OpeningHours model, handing each
 * field to the Moshi adapter for its type. fromJson reads the object once, stores each recognised
 * field and clears that field's bit in a presence mask. It then uses the plain constructor if all
 * three keys appeared, or else the defaults-taking constructor. toJson writes the three fields in
 * a fixed order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Store_OpeningHoursJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductStoresByLocationRespModel.Store.OpeningHours>() {
    /**
     * selectName returns a name's index in this list, so this order must match fromJson's
     * branches: 0 code, 1 specialDayOpeningList, 2 weekDayOpeningList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "specialDayOpeningList",
            "weekDayOpeningList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Elements go through Moshi's untyped adapter, so nested objects come back as maps and JSON
     * numbers as Double.
     */
    private val nullableListOfNullableAnyAdapter:
            JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "specialDayOpeningList")

    private val nullableListOfNullableWeekDayOpeningAdapter:
            JsonAdapter<List<ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening?>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening::class.java),
            emptySet(), "weekDayOpeningList")

    /**
     * Looked up by reflection the first time an object arrives with a key missing, then reused.
     * Volatile makes a stored value visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductStoresByLocationRespModel.Store.OpeningHours>? =
            null

    /**
     * 73 is the exact length of the resulting text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Store.OpeningHours").append(')')
    }

    override fun fromJson(reader: JsonReader):
            ProductStoresByLocationRespModel.Store.OpeningHours {
        var code: String? = null
        var specialDayOpeningList: List<Any?>? = null
        var weekDayOpeningList: List<ProductStoresByLocationRespModel.Store.OpeningHours.WeekDayOpening?>? = null
        // All 32 bits start set, and each key read clears its own bit, so a bit still set at the
        // end marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so unknown JSON
                    // keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key given as JSON null still clears its bit, so the null is kept rather
                    // than replaced by a default. A repeated key overwrites the earlier value.
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    specialDayOpeningList = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    weekDayOpeningList =
                            nullableListOfNullableWeekDayOpeningAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning every key appeared. With only code
        // and weekDayOpeningList present, the mask is 0xfffffffa: bit 1 stays set, so the else
        // branch runs and specialDayOpeningList gets its default.
        if (mask0 == 0xfffffff8.toInt()) {
            return ProductStoresByLocationRespModel.Store.OpeningHours(
                code,
                specialDayOpeningList,
                weekDayOpeningList
            )
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults from the mask.
            @Suppress("UNCHECKED_CAST") var constructorRef =
                    this.constructorRef
            if (constructorRef == null) {
                // Parameter types must be exactly the three field types, a primitive int for the
                // mask and the marker type, or the lookup throws NoSuchMethodException.
                constructorRef = ProductStoresByLocationRespModel.Store.OpeningHours::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker parameter.
            return constructorRef.newInstance(code, specialDayOpeningList,
                    weekDayOpeningList, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductStoresByLocationRespModel.Store.OpeningHours?) {
        // Null objects are rejected here, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // A null field value is written or dropped depending on the writer's serializeNulls
        // setting.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("specialDayOpeningList")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.specialDayOpeningList)
        writer.name("weekDayOpeningList")
        nullableListOfNullableWeekDayOpeningAdapter.toJson(writer, value_.weekDayOpeningList)
        writer.endObject()
    }
}
