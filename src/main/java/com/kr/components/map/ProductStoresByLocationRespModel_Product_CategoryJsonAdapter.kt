/*
 * Converts ProductStoresByLocationRespModel.Product.Category to and from a JSON object. It uses
 * the same eight property names as the Brand adapter, but its nested type is
 * Category.CategoryDetails. fromJson matches each name against options, reads the value with the
 * child adapter for its type, and clears that property's bit in mask0. The final mask decides
 * between the plain constructor and a reflected constructor that takes the mask and fills in
 * defaults for absent names. That reflected constructor is cached in constructorRef. toJson writes
 * every property under its name.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Product_CategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductStoresByLocationRespModel.Product.Category>() {
    /**
     * selectName returns indices in this order, and the when branches and mask bits 0x1 to 0x80
     * rely on it, so a name added or moved here must be matched in fromJson, toJson and the
     * constructor parameter list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardComponents",
            "categoryDetails", "code", "invisibleOnMenu", "invisibleOnOffers", "name",
            "numberOfProducts", "url")

    /**
     * A single string adapter, resolved once when the adapter is built, reads and writes
     * cardComponents, code, name and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardComponents")

    /**
     * The nested CategoryDetails is handled by whatever adapter Moshi resolves for that class,
     * with null passed through as null.
     */
    private val nullableCategoryDetailsAdapter:
            JsonAdapter<ProductStoresByLocationRespModel.Product.Category.CategoryDetails?> =
            moshi.adapter(ProductStoresByLocationRespModel.Product.Category.CategoryDetails::class.java,
            emptySet(), "categoryDetails")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "invisibleOnMenu")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberOfProducts")

    /**
     * Set on the first call that needs defaults and reused after that; a race on first use only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductStoresByLocationRespModel.Product.Category>? =
            null

    override fun toString(): String = "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Product.Category)"

    override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Product.Category {
        // Locals start null, and a local stays null only when its name never appeared or the JSON
        // value was null; mask0 is what tells those two cases apart.
        var cardComponents: String? = null
        var categoryDetails: ProductStoresByLocationRespModel.Product.Category.CategoryDetails? =
                null
        var code: String? = null
        var invisibleOnMenu: Boolean? = null
        var invisibleOnOffers: Boolean? = null
        var name: String? = null
        var numberOfProducts: Int? = null
        var url: String? = null
        // Each cleared bit marks a property present in the JSON; set bits make the
        // synthetic constructor fall back to the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options, so both the name and its whole
            // value are skipped and the reader stays aligned with the next member.
            when (reader.selectName(options)) {
                0 -> {
                    cardComponents = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // Reading the nested object moves the reader past it completely, so the loop
                    // resumes at the next sibling name.
                    categoryDetails = nullableCategoryDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    invisibleOnMenu = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    invisibleOnOffers = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    numberOfProducts = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A complete object leaves exactly the low eight bits clear; input holding only
        // numberOfProducts and url clears 0x40 and 0x80, giving 0xffffff3f, which goes to the else
        // branch.
        if (mask0 == 0xffffff00.toInt()) {
            return ProductStoresByLocationRespModel.Product.Category(
                    cardComponents = cardComponents,
                    categoryDetails = categoryDetails,
                    code = code,
                    invisibleOnMenu = invisibleOnMenu,
                    invisibleOnOffers = invisibleOnOffers,
                    name = name,
                    numberOfProducts = numberOfProducts,
                    url = url
            )
        } else {
            // The signature is the eight property types in declaration order plus an int mask and
            // the default-constructor marker, and a mismatch throws NoSuchMethodException here.
            val localConstructor: Constructor<ProductStoresByLocationRespModel.Product.Category> =
                    this.constructorRef
                    ?: ProductStoresByLocationRespModel.Product.Category::class.java.getDeclaredConstructor(
                            String::class.java,
                            ProductStoresByLocationRespModel.Product.Category.CategoryDetails::class.java,
                            String::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, String::class.java,
                            Int::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The order of the arguments must match the parameter types above; the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                    cardComponents,
                    categoryDetails,
                    code,
                    invisibleOnMenu,
                    invisibleOnOffers,
                    name,
                    numberOfProducts,
                    url,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductStoresByLocationRespModel.Product.Category?) {
        // Rejects null values; the nullSafe wrapper is how a null Category is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in the same order as options, and null properties are subject to
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cardComponents")
        nullableStringAdapter.toJson(writer, value_.cardComponents)
        writer.name("categoryDetails")
        nullableCategoryDetailsAdapter.toJson(writer, value_.categoryDetails)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("invisibleOnMenu")
        nullableBooleanAdapter.toJson(writer, value_.invisibleOnMenu)
        writer.name("invisibleOnOffers")
        nullableBooleanAdapter.toJson(writer, value_.invisibleOnOffers)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("numberOfProducts")
        nullableIntAdapter.toJson(writer, value_.numberOfProducts)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
