/*
 * Converts ProductStoresByLocationRespModel.Product.Brand to and from a JSON object through Moshi,
 * covering eight nullable properties: four strings, a nested CategoryDetails, two booleans and an
 * integer. fromJson reads the object once. Each known name is sent through options to a child
 * adapter for its type and clears one bit in mask0, and unknown names are skipped. If all eight
 * names were seen, the plain constructor builds the result. Otherwise a mask-taking constructor is
 * looked up once, cached in constructorRef, and used so that absent properties take their
 * defaults. toJson writes all eight names in a fixed order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Product_BrandJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductStoresByLocationRespModel.Product.Brand>() {
    /**
     * The position of each name is the index that selectName returns, so entries 0 to 7 must stay
     * aligned with the when branches and with bits 0x1 to 0x80 of mask0; reordering only this list
     * would put values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardComponents",
            "categoryDetails", "code", "invisibleOnMenu", "invisibleOnOffers", "name",
            "numberOfProducts", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardComponents")

    private val nullableCategoryDetailsAdapter:
            JsonAdapter<ProductStoresByLocationRespModel.Product.Brand.CategoryDetails?> =
            moshi.adapter(ProductStoresByLocationRespModel.Product.Brand.CategoryDetails::class.java,
            emptySet(), "categoryDetails")

    /**
     * The boxed Boolean class lets a JSON null read as null, and this one adapter serves both
     * invisibleOnMenu and invisibleOnOffers.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "invisibleOnMenu")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberOfProducts")

    @Volatile
    private var constructorRef: Constructor<ProductStoresByLocationRespModel.Product.Brand>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Product.Brand)"

    override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Product.Brand {
        // A name missing from the input leaves its local null and its mask bit set, so the
        // constructor uses the default in place of that null.
        var cardComponents: String? = null
        var categoryDetails: ProductStoresByLocationRespModel.Product.Brand.CategoryDetails? = null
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
            // A name that appears twice is read twice, the later value replaces the earlier one,
            // and its bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    cardComponents = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null is kept rather than replaced by the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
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
        // 0xffffff00 is -1 with its low eight bits cleared, which only happens when all eight
        // names appeared; input with only code and name clears 0x4 and 0x20, leaves 0xffffffdb,
        // and takes the reflective path.
        if (mask0 == 0xffffff00.toInt()) {
            return ProductStoresByLocationRespModel.Product.Brand(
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
            // The parameter types are the eight properties in order, then an int for the mask and
            // the marker class; if the properties change, this list must match them, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<ProductStoresByLocationRespModel.Product.Brand> =
                    this.constructorRef
                    ?: ProductStoresByLocationRespModel.Product.Brand::class.java.getDeclaredConstructor(
                            String::class.java,
                            ProductStoresByLocationRespModel.Product.Brand.CategoryDetails::class.java,
                            String::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, String::class.java,
                            Int::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The eight values come first, then mask0, whose set bits select defaults, then null
            // for the marker parameter.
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
            value_: ProductStoresByLocationRespModel.Product.Brand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included; whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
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
