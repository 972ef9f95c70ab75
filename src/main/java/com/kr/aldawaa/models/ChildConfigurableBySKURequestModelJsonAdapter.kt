/*
 * Converts ChildConfigurableBySKURequestModel to and from JSON for Moshi using the
 * configurable_item_options key. Parsing records in a bit mask whether that key was seen. If it
 * was, the normal constructor is called; if not, a cached reflective default-argument constructor
 * supplies the declared default list.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildConfigurableBySKURequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChildConfigurableBySKURequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("configurable_item_options")

    /**
     * The element-list adapter is obtained once from the Moshi instance passed in.
     */
    private val listOfConfigurableItemOptionAdapter: JsonAdapter<List<ChildConfigurableBySKURequestModel.ConfigurableItemOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ChildConfigurableBySKURequestModel.ConfigurableItemOption::class.java),
            emptySet(), "configurableItemOptions")

    /**
     * The volatile field lets a constructor cached on one thread be seen by others, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChildConfigurableBySKURequestModel>? = null

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("ChildConfigurableBySKURequestModel").append(')')
        }

    override fun fromJson(reader: JsonReader): ChildConfigurableBySKURequestModel {
        var configurableItemOptions: List<ChildConfigurableBySKURequestModel.ConfigurableItemOption>? = null
        // Bit 0 set means the list was not read; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
            0 -> {
                // An explicit JSON null throws an exception instead of falling back to the default
                // list.
                configurableItemOptions = listOfConfigurableItemOptionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("configurableItemOptions",
                        "configurable_item_options", reader)
                mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only when the key was present, so every constructor argument is
        // known.
        if (mask0 == 1.inv()) {
            return ChildConfigurableBySKURequestModel(
            configurableItemOptions as List<ChildConfigurableBySKURequestModel.ConfigurableItemOption>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChildConfigurableBySKURequestModel> =
                this.constructorRef ?:
                        ChildConfigurableBySKURequestModel::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // The set bit tells the synthetic constructor to substitute listOf() for the null
            // list, and the trailing null fills the marker parameter. For example, {} leaves mask0
            // at -1 and yields an empty list.
            return localConstructor.newInstance(
                configurableItemOptions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChildConfigurableBySKURequestModel?) {
        if (value_ == null) {
            // Null models are refused, so callers must wrap this adapter with nullSafe to write
            // them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configurable_item_options")
        listOfConfigurableItemOptionAdapter.toJson(writer, value_.configurableItemOptions)
        writer.endObject()
    }
}
