/*
 * Converts JSON objects to and from CategoryResponseModel using Moshi. Reading walks the object's
 * keys, matches each against a fixed name table, decodes it with one of five delegate adapters
 * built from the supplied Moshi, and clears one bit of a mask for each key it finds. When all
 * fifteen keys were seen, the primary constructor is called directly; otherwise a defaults-aware
 * constructor is found by reflection, cached, and handed the mask so absent properties take their
 * declared defaults. Writing always emits all fifteen keys in the same order as the name table.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryResponseModel>() {

    /**
     * The position of each name here is the branch number in fromJson and also the mask bit it
     * clears, so reordering or inserting names breaks both. For example, "category_icon" is index
     * 8, so it clears bit 8 with 0xfffffeff.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "children_data",
        "id",
        "image",
        "include_in_menu",
        "is_active",
        "name",
        "parent_id",
        "position",
        "category_icon",
        "category_color",
        "rectangle_background_image",
        "square_background_image",
        "category_name_text_color",
        "additional_text_color",
        "product_count"
    )

    private val listOfChildrenDataAdapter: JsonAdapter<List<CategoryResponseModel.ChildrenData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryResponseModel.ChildrenData::class.java
            ), emptySet(), "childrenData"
        )

    /**
     * Boxed Integer type, shared by id, parent_id, position and product_count; fromJson stores its
     * results without a null check.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * Same Java type as nullableStringAdapter, but used for the six required strings; fromJson
     * rejects their nulls with explicit checks after each read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

    /**
     * Caches the reflective constructor lookup for the defaults path; volatile so a value stored
     * by one thread is visible to others reading through this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryResponseModel>? = null

    /**
     * Capacity 43 is the exact length of "GeneratedJsonAdapter(CategoryResponseModel)": 21 + 21 +
     * 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CategoryResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryResponseModel {
        // Null here means either not seen yet or read as JSON null; the mask, not these values,
        // tells the two apart.
        var childrenData: List<CategoryResponseModel.ChildrenData>? = null
        var _id: Int? = null
        var image: String? = null
        var includeInMenu: String? = null
        var isActive: Boolean? = null
        var name: String? = null
        var parentId: Int? = null
        var position: Int? = null
        var icon: String? = null
        var bgColor: String? = null
        var rectangleBgImage: String? = null
        var squareBgImage: String? = null
        var categoryNameTextColor: String? = null
        var additionalTextColor: String? = null
        var productCount: Int? = null
        // Each read property clears its bit; bits still set tell the constructor to use defaults
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any key not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the next loop
                    // iteration would read the value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    childrenData = listOfChildrenDataAdapter.fromJson(reader)
                    // children_data may be absent, in which case it takes the default, but an
                    // explicit null is an error.
                    if (childrenData == null) throw Util.unexpectedNull("childrenData", "children_data", reader)
                    mask = mask and 0xfffffffe.toInt()

                }
                1 -> {
                    // An explicit null still clears the bit, so the constructor receives null
                    // rather than the default value.
                    _id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()

                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    includeInMenu = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    parentId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    icon = stringAdapter.fromJson(reader)
                    // Required string: a present null throws, naming both the property and the
                    // JSON key.
                    if (icon == null) throw Util.unexpectedNull("icon", "category_icon", reader)
                    mask = mask and 0xfffffeff.toInt()

                }
                9 -> {
                    bgColor = stringAdapter.fromJson(reader)
                    if (bgColor == null) throw Util.unexpectedNull("bgColor", "category_color", reader)
                    mask = mask and 0xfffffdff.toInt()

                }
                10 -> {
                    rectangleBgImage = stringAdapter.fromJson(reader)
                    if (rectangleBgImage == null) throw Util.unexpectedNull("rectangleBgImage", "rectangle_background_image", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    squareBgImage = stringAdapter.fromJson(reader)
                    if (squareBgImage == null) throw Util.unexpectedNull("squareBgImage", "square_background_image", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    categoryNameTextColor = stringAdapter.fromJson(reader)
                    if (categoryNameTextColor == null) throw Util.unexpectedNull("categoryNameTextColor", "category_name_text_color", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    additionalTextColor = stringAdapter.fromJson(reader)
                    if (additionalTextColor == null) throw Util.unexpectedNull("additionalTextColor", "additional_text_color", reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    // Bit 14 is the highest; after it the low fifteen bits are all used, which is
                    // what the check after the loop relies on.
                    productCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }

            }
        }

        reader.endObject()
        // 0xffff8000 has bits 0 through 14 clear, meaning every key was read at least once. If
        // only product_count is missing, mask ends as 0xffffc000 and the reflective path runs. On
        // the direct path, the casts succeed because each non-null property was checked when read.
        // With duplicate keys, the later value wins and the bit stays cleared.
        return if (mask == 0xffff8000.toInt()) {
            CategoryResponseModel(
                childrenData = childrenData as List<CategoryResponseModel.ChildrenData>,
                id = _id,
                image = image,
                includeInMenu = includeInMenu,
                isActive = isActive,
                name = name,
                parentId = parentId,
                position = position,
                icon = icon as String,
                bgColor = bgColor as String,
                rectangleBgImage = rectangleBgImage as String,
                squareBgImage = squareBgImage as String,
                categoryNameTextColor = categoryNameTextColor as String,
                additionalTextColor = additionalTextColor as String,
                productCount = productCount
            )
        } else {
            // Synthetic defaults constructor: the parameters plus the mask and a marker
            val localConstructor: Constructor<CategoryResponseModel> = this.constructorRef ?:
                    CategoryResponseModel::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The parameter types mirror the primary constructor's order, followed by a primitive
            // int mask and the marker type, and the constructor is looked up only when the cache
            // is empty. Set bits in mask tell it which arguments to replace with defaults. The
            // marker is passed as null.
            localConstructor.newInstance(
                childrenData, _id, image, includeInMenu, isActive, name, parentId, position,
                icon, bgColor, rectangleBgImage, squareBgImage, categoryNameTextColor, additionalTextColor,
                productCount, mask, null)
        }

    }

    /**
     * Writes every key, including those whose values are null, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryResponseModel?) {
        // A null model cannot be written by this adapter itself; callers must wrap it with
        // nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("children_data")
        // childrenData is written with the list adapter, which delegates each element to the
        // ChildrenData adapter obtained from Moshi.
        listOfChildrenDataAdapter.toJson(writer, value.childrenData)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("include_in_menu")
        nullableStringAdapter.toJson(writer, value.includeInMenu)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value.parentId)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("category_icon")
        // The six required strings share stringAdapter, matching how fromJson reads them.
        stringAdapter.toJson(writer, value.icon)
        writer.name("category_color")
        stringAdapter.toJson(writer, value.bgColor)
        writer.name("rectangle_background_image")
        stringAdapter.toJson(writer, value.rectangleBgImage)
        writer.name("square_background_image")
        stringAdapter.toJson(writer, value.squareBgImage)
        writer.name("category_name_text_color")
        stringAdapter.toJson(writer, value.categoryNameTextColor)
        writer.name("additional_text_color")
        stringAdapter.toJson(writer, value.additionalTextColor)
        writer.name("product_count")
        // product_count is the last key written, and endObject then closes the object opened by
        // beginObject.
        nullableIntAdapter.toJson(writer, value.productCount)
        writer.endObject()
    }
}
