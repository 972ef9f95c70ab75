/*
 * Converts between JSON objects with snake_case keys and LandingScreenResponseModel.Category
 * values, whose five properties are all nullable strings read and written through one shared
 * string adapter. fromJson matches each key against a precomputed options table and records which
 * keys it saw in a bitmask. It then calls the primary constructor directly when every key was
 * present, or otherwise a reflectively found defaults constructor that it caches in
 * constructorRef. toJson writes the same five keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingScreenResponseModel_CategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingScreenResponseModel.Category>() {
    @Volatile
    private var constructorRef: Constructor<LandingScreenResponseModel.Category>? = null

    /**
     * The order of these keys defines the indices selectName returns, so index 0 is category_id
     * and index 4 is category_name_text_color. The when branches and the mask bits in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category_id", "category_image", "category_name", "square_background_image", "category_name_text_color")

    /**
     * One adapter serves all five string properties. The last argument is the field name Moshi
     * reports in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryId")

    /**
     * 57 is the exact length of the result: 21 characters of prefix, 35 of type name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.Category").append(')')
    }

    public override fun fromJson(reader: JsonReader): LandingScreenResponseModel.Category {
        var categoryId: String? = null
        var categoryImage: String? = null
        var categoryName: String? = null
        var squareBackgroundImage: String? = null
        var categoryNameTextColor: String? = null
        // All bits start set, and each key seen clears its own bit (category_id is bit 0,
        // category_name_text_color is bit 4). A key given as JSON null still counts as present and
        // yields null rather than a default. A repeated key keeps its later value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1).inv()
                }
                1 -> {
                    categoryImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2).inv()
                }
                2 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4).inv()
                }
                3 -> {
                    squareBackgroundImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8).inv()
                }
                4 -> {
                    categoryNameTextColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16).inv()
                }
            }
        }
        reader.endObject()
        // When any field was absent, the synthetic defaults constructor fills it using the mask.
        return if (mask == -32) {
            // -32 is -1 with the low five bits cleared, which happens only when every key was
            // present. For example, if category_image is missing, bit 1 stays set and mask is -30,
            // so the else branch runs.
            LandingScreenResponseModel.Category(
                categoryId = categoryId,
                categoryImage = categoryImage,
                categoryName = categoryName,
                squareBackgroundImage = squareBackgroundImage,
                categoryNameTextColor = categoryNameTextColor,
            )
        } else {
            // These parameter types must match the JVM signature of the defaults constructor
            // exactly: five strings, the int mask and the marker type. Changing the model's
            // properties means updating this list and the newInstance arguments together, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<LandingScreenResponseModel.Category> =
                this.constructorRef ?: LandingScreenResponseModel.Category::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Bits still set in mask mark the parameters that take their declared defaults. The
            // trailing null fills the marker slot.
            localConstructor.newInstance(categoryId,
                categoryImage, categoryName, squareBackgroundImage, categoryNameTextColor, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: LandingScreenResponseModel.Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null, and JsonWriter's serializeNulls setting
        // decides whether a null value and its name appear in the output.
        writer.beginObject()
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value.categoryId)
        writer.name("category_image")
        nullableStringAdapter.toJson(writer, value.categoryImage)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("square_background_image")
        nullableStringAdapter.toJson(writer, value.squareBackgroundImage)
        writer.name("category_name_text_color")
        nullableStringAdapter.toJson(writer, value.categoryNameTextColor)
        writer.endObject()
    }
}
