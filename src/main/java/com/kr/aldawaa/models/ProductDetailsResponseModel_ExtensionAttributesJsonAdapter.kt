/*
 * Converts between a JSON object with snake_case keys and
 * ProductDetailsResponseModel.ExtensionAttributes using Moshi. Reading walks the object once and
 * sends each key, by its position in options, to a delegate adapter for that type. Non-null fields
 * are checked for null, and each field seen is recorded in a bitmask. If every field was present,
 * the constructor is called directly; otherwise the Kotlin defaults constructor is found by
 * reflection, cached in constructorRef, and called with the mask so that absent fields get their
 * declared defaults. Writing emits all 23 keys in a fixed order through the same delegate
 * adapters.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once from the Moshi instance passed in, when the adapter is
 * built, and are reused for every read and write.
 */
class ProductDetailsResponseModel_ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsResponseModel.ExtensionAttributes>() {
    /**
     * The index of each name is the value selectName returns, and fromJson's branches 0 to 22
     * depend on this exact order. Inserting or reordering a name shifts every branch after it.
     * Note that avg_rating_percent fills ratingValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_prescription",
        "in_stock", "categories_names", "description", "has_cart_offer",
        "is_wishlist_product", "labels", "loyalty_points", "min_giftcard_open_amount",
        "max_giftcard_open_amount", "price_after", "price_before", "product_brand",
        "avg_rating_percent", "short_description", "offer_text", "hide_price",
        "min_amount_inc", "min_amount_text", "specifications", "thumbnail", "url_base",
        "website_ids")

    /**
     * Uses the boxed Boolean type so that a JSON null reads as null; shared by is_prescription and
     * in_stock.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "inPrescription")

    /**
     * Used for every non-null String field; fromJson rejects a null result from it with
     * Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "categoriesNames")

    /**
     * Primitive Boolean shared by has_cart_offer and is_wishlist_product; fromJson rejects a JSON
     * null read through it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "has_cart_offer")

    /**
     * The list itself may be null; its elements are read through whatever adapter Moshi supplies
     * for Labels.
     */
    private val nullableListOfNullableLabelsAdapter:
            JsonAdapter<List<LandingScreenResponseModel.Labels>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LandingScreenResponseModel.Labels::class.java), emptySet(), "labels")

    /**
     * Shared by price_after and price_before; both are non-null Doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "priceAfter")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "offerText")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "hidePrice")

    /**
     * Uses the boxed Float type, so min_amount_inc may be null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "minAmountInc")

    private val listOfSpecificationAdapter:
            JsonAdapter<List<ProductDetailsResponseModel.ExtensionAttributes.Specification>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponseModel.ExtensionAttributes.Specification::class.java),
            emptySet(), "specifications")

    /**
     * Integer::class.java supplies the boxed element type that a List type argument needs.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java),
            emptySet(), "websiteIds")

    /**
     * Holds the defaults constructor, looked up on the first read that lacks a field. Volatile
     * makes a reference stored by one thread visible to others; a race only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<ProductDetailsResponseModel.ExtensionAttributes>? = null

    /**
     * 69 only presizes the builder; the resulting text is fixed for every instance.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel.ExtensionAttributes")
        append(')')
    }

    /**
     * Starts every field at a placeholder, fills fields from matching keys, then builds the object
     * by one of two constructor paths, chosen by which keys appeared.
     */
    override fun fromJson(reader: JsonReader): ProductDetailsResponseModel.ExtensionAttributes {
        var inPrescription: Boolean? = null
        var inStock: Boolean? = null
        var categoriesNames: String? = null
        var description: String? = null
        // Non-null placeholders for the five primitive parameters (this one, isWishlistProduct,
        // priceAfter, priceBefore, hidePrice) are needed because the reflective call unboxes them,
        // and a null would fail there. If the key is absent, its mask bit stays set, so the
        // constructor default replaces the placeholder.
        var has_cart_offer: Boolean? = false
        var isWishlistProduct: Boolean? = false
        var labels: List<LandingScreenResponseModel.Labels>? = null
        var loyaltyPoints: String? = null
        var minGiftcardOpenAmount: String? = null
        var maxGiftcardOpenAmount: String? = null
        var priceAfter: Double? = 0.0
        var priceBefore: Double? = 0.0
        var productBrand: String? = null
        var ratingValue: String? = null
        var shortDescription: String? = null
        var offerText: String? = null
        var hidePrice: Int? = 0
        var minAmountInc: Float? = null
        var minAmountText: String? = null
        var specifications:
                List<ProductDetailsResponseModel.ExtensionAttributes.Specification>? = null
        var thumbnail: String? = null
        var urlBase: String? = null
        var websiteIds: List<Int>? = null
        // Bit n (0 to 22) is cleared when the key at options index n is read; -1 starts with all
        // 32 bits set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value leaves the reader at the next key, so unknown
                    // keys are ignored instead of failing the read.
                    reader.skipValue()
                }
                0 -> {
                    // For a nullable field, an explicit JSON null is stored and its bit is still
                    // cleared, so the null overrides the constructor default.
                    inPrescription = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0; each branch clears only the bit equal to its own index.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    inStock = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    categoriesNames = stringAdapter.fromJson(reader)
                    if (categoriesNames == null) {
                        // An explicit null for a non-null field fails here with the JSON path,
                        // before any constructor runs.
                        throw Util.unexpectedNull("categoriesNames", "categories_names", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A null from booleanAdapter would overwrite the false placeholder, so the
                    // check below stops it from reaching the unboxing casts.
                    has_cart_offer = booleanAdapter.fromJson(reader)
                    if (has_cart_offer == null) {
                        throw Util.unexpectedNull("has_cart_offer", "has_cart_offer", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isWishlistProduct = booleanAdapter.fromJson(reader)
                    if (isWishlistProduct == null) {
                        throw Util.unexpectedNull("isWishlistProduct", "is_wishlist_product",
                            reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // labels is nullable, so a JSON null is kept as null rather than rejected.
                    labels = nullableListOfNullableLabelsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    loyaltyPoints = stringAdapter.fromJson(reader)
                    if (loyaltyPoints == null) {
                        throw Util.unexpectedNull("loyaltyPoints", "loyalty_points", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    minGiftcardOpenAmount = stringAdapter.fromJson(reader)
                    if (minGiftcardOpenAmount == null) {
                        throw Util.unexpectedNull("minGiftcardOpenAmount",
                            "min_giftcard_open_amount", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    maxGiftcardOpenAmount = stringAdapter.fromJson(reader)
                    if (maxGiftcardOpenAmount == null) {
                        throw Util.unexpectedNull("maxGiftcardOpenAmount",
                            "max_giftcard_open_amount", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // Non-null Double; the 0.0 placeholder is overwritten here once the key is
                    // present.
                    priceAfter = doubleAdapter.fromJson(reader)
                    if (priceAfter == null) {
                        throw Util.unexpectedNull("priceAfter", "price_after", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    priceBefore = doubleAdapter.fromJson(reader)
                    if (priceBefore == null) {
                        throw Util.unexpectedNull("priceBefore", "price_before", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    productBrand = stringAdapter.fromJson(reader)
                    if (productBrand == null) {
                        throw Util.unexpectedNull("productBrand", "product_brand", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    ratingValue = stringAdapter.fromJson(reader)
                    if (ratingValue == null) {
                        throw Util.unexpectedNull("ratingValue", "avg_rating_percent", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    shortDescription = stringAdapter.fromJson(reader)
                    if (shortDescription == null) {
                        throw Util.unexpectedNull("shortDescription", "short_description", reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // offer_text is nullable, so null passes through with no check.
                    offerText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // hide_price is read as an Int; a null is rejected so that the primitive
                    // parameter can unbox it.
                    hidePrice = intAdapter.fromJson(reader)
                    if (hidePrice == null) {
                        throw Util.unexpectedNull("hidePrice", "hide_price", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // Nullable Float; absence and explicit null are told apart only by bit 17.
                    minAmountInc = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    minAmountText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    specifications = listOfSpecificationAdapter.fromJson(reader)
                    if (specifications == null) {
                        throw Util.unexpectedNull("specifications", "specifications", reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                    if (thumbnail == null) {
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    }
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    urlBase = stringAdapter.fromJson(reader)
                    if (urlBase == null) {
                        throw Util.unexpectedNull("urlBase", "url_base", reader)
                    }
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    websiteIds = listOfIntAdapter.fromJson(reader)
                    if (websiteIds == null) {
                        throw Util.unexpectedNull("websiteIds", "website_ids", reader)
                    }
                    // Bit 22 is the highest bit used, matching the 23 names in options.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
            }
        }
        // Consumes the closing brace, so the reader is left after this object for the caller.
        reader.endObject()
        // Once all 23 low bits are cleared, only the untouched upper 9 remain, giving 0xff800000.
        // For example, a payload without offer_text leaves bit 15 set, so mask0 is 0xff808000 and
        // the reflective path runs.
        if (mask0 == 0xff800000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val localHas_cart_offer = has_cart_offer as Boolean
            val localIsWishlistProduct = isWishlistProduct as Boolean
            val localPriceAfter = priceAfter as Double
            val localPriceBefore = priceBefore as Double
            val localHidePrice = hidePrice as Int
            // Arguments follow the constructor's parameter order, which differs from nothing in
            // options only by using property names.
            return ProductDetailsResponseModel.ExtensionAttributes(inPrescription, inStock,
                categoriesNames as String, description as String, localHas_cart_offer,
                localIsWishlistProduct, labels, loyaltyPoints as String,
                minGiftcardOpenAmount as String, maxGiftcardOpenAmount as String, localPriceAfter,
                localPriceBefore, productBrand as String, ratingValue as String,
                shortDescription as String, offerText, localHidePrice, minAmountInc, minAmountText,
                specifications as List<ProductDetailsResponseModel.ExtensionAttributes.Specification>,
                thumbnail as String, urlBase as String, websiteIds as List<Int>)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructorRef = constructorRef
            // The lookup happens once; later partial reads reuse the cached constructor.
            if (localConstructorRef == null) {
                // The types mirror the 23 constructor parameters, followed by an Int mask and the
                // marker class Kotlin adds to a defaults constructor. Primitive slots
                // (Boolean::class.java, Double::class.java, javaPrimitiveType) must match exactly,
                // or the lookup throws NoSuchMethodException.
                localConstructorRef =
                    ProductDetailsResponseModel.ExtensionAttributes::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, Boolean::class.java,
                        Boolean::class.java, List::class.java, String::class.java,
                        String::class.java, String::class.java, Double::class.java,
                        Double::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Float::class.javaObjectType, String::class.java, List::class.java,
                        String::class.java, String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // mask0 tells the constructor which parameters to replace with defaults: a set bit
            // means the key was absent. An absent non-null field arrives as null or a placeholder
            // and is replaced by its default for that bit. The trailing null fills the marker
            // slot.
            return localConstructorRef.newInstance(inPrescription, inStock, categoriesNames,
                description, has_cart_offer, isWishlistProduct, labels, loyaltyPoints,
                minGiftcardOpenAmount, maxGiftcardOpenAmount, priceAfter, priceBefore, productBrand,
                ratingValue, shortDescription, offerText, hidePrice, minAmountInc, minAmountText,
                specifications, thumbnail, urlBase, websiteIds, mask0, null)
        }
    }

    /**
     * Writes every property under its JSON name in the same order as options, using the same
     * delegate adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel.ExtensionAttributes?) {
        // This adapter does not accept a null object itself; nullSafe() wraps it for nullable
        // positions.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whatever its value, so the output always has all 23 names.
        writer.beginObject()
        writer.name("is_prescription")
        // Nullable adapters accept a null property here, where the non-null String, Boolean,
        // Double and Int adapters would not.
        nullableBooleanAdapter.toJson(writer, value_.inPrescription)
        writer.name("in_stock")
        nullableBooleanAdapter.toJson(writer, value_.inStock)
        writer.name("categories_names")
        stringAdapter.toJson(writer, value_.categoriesNames)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("has_cart_offer")
        booleanAdapter.toJson(writer, value_.has_cart_offer)
        writer.name("is_wishlist_product")
        booleanAdapter.toJson(writer, value_.isWishlistProduct)
        writer.name("labels")
        nullableListOfNullableLabelsAdapter.toJson(writer, value_.labels)
        writer.name("loyalty_points")
        stringAdapter.toJson(writer, value_.loyaltyPoints)
        writer.name("min_giftcard_open_amount")
        stringAdapter.toJson(writer, value_.minGiftcardOpenAmount)
        writer.name("max_giftcard_open_amount")
        stringAdapter.toJson(writer, value_.maxGiftcardOpenAmount)
        writer.name("price_after")
        doubleAdapter.toJson(writer, value_.priceAfter)
        writer.name("price_before")
        doubleAdapter.toJson(writer, value_.priceBefore)
        writer.name("product_brand")
        stringAdapter.toJson(writer, value_.productBrand)
        writer.name("avg_rating_percent")
        stringAdapter.toJson(writer, value_.ratingValue)
        writer.name("short_description")
        stringAdapter.toJson(writer, value_.shortDescription)
        writer.name("offer_text")
        nullableStringAdapter.toJson(writer, value_.offerText)
        writer.name("hide_price")
        intAdapter.toJson(writer, value_.hidePrice)
        writer.name("min_amount_inc")
        nullableFloatAdapter.toJson(writer, value_.minAmountInc)
        writer.name("min_amount_text")
        nullableStringAdapter.toJson(writer, value_.minAmountText)
        writer.name("specifications")
        // Non-null list; each Specification is written by the adapter Moshi supplied for it.
        listOfSpecificationAdapter.toJson(writer, value_.specifications)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("url_base")
        stringAdapter.toJson(writer, value_.urlBase)
        writer.name("website_ids")
        listOfIntAdapter.toJson(writer, value_.websiteIds)
        // Closes the object after website_ids, the last of the 23 keys.
        writer.endObject()
    }
}
