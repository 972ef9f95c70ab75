/*
 * Converts between JSON objects with snake_case keys and
 * ProductDetailsResponseModel2.ExtensionAttributes values using Moshi. Reading matches each key
 * against a fixed name table and decodes its value with one of the per-type delegate adapters
 * built in the constructor. Each key it sees clears one bit in a 32-bit mask. If every key was
 * present, the object is built with the primary constructor. Otherwise a reflected constructor
 * that takes the mask fills in the class defaults for the missing keys, and that constructor is
 * cached after its first use. Writing emits all 29 keys in one fixed order through the same
 * delegates.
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
 * Delegate adapters are resolved once, when this adapter is built, and are shared by every
 * property of the same type. The only state that changes after construction is the cached
 * constructor, so one instance can read and write any number of documents.
 */
class ProductDetailsResponseModel2_ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsResponseModel2.ExtensionAttributes>() {

    /**
     * The position of each name is the index selectName returns and the bit number used in mask0.
     * For example, "hide_price" is at index 7, is handled by branch 7 and clears 0x80 (1 shl 7).
     * Adding, removing or reordering a name means the when branches, the bit constants and the
     * all-present mask check must all change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avg_rating_percent",
            "cart_rule_id", "category_links", "configurable_product_links",
            "configurable_product_options", "description", "has_cart_offer", "hide_price", "in_stock",
            "is_prescription", "is_wishlist_product", "labels", "loyalty_points", "min_amount_inc",
            "min_amount_text", "perfect_corp_try_out", "offer_text", "parent_categories",
            "price_after", "price_before", "product_brand", "review_count", "short_description",
            "specifications", "thumbnail", "url_base", "website_ids",
            "min_giftcard_open_amount", "max_giftcard_open_amount")

    /**
     * One String adapter serves every non-nullable string key. A JSON null read through it is
     * turned into an exception by Util.unexpectedNull instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "avgRatingPercent")
    private val listOfCategoryLinkAdapter: JsonAdapter<List<ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink::class.java), kotlin.collections.emptySet(),
            "categoryLinks")

    /**
     * Shared by configurable_product_links and website_ids. The element type is the boxed Integer
     * because a generic List can only hold objects.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), kotlin.collections.emptySet(), "configurableProductLinks")
    private val listOfConfigurableProductOptionAdapter: JsonAdapter<List<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption::class.java), kotlin.collections.emptySet(),
            "configurableProductOptions")

    /**
     * booleanAdapter serves has_cart_offer, in_stock, is_prescription and is_wishlist_product. All
     * of them reject JSON null through the unexpectedNull checks in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "hasCartOffer")
    /**
     * Serves hide_price and review_count. A JSON null for either is rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "hidePrice")
    /**
     * Used only for "labels". Its result is stored without a null check, so a JSON null here
     * leaves the property null instead of failing.
     */
    private val nullableListOfNullableLabelsAdapter: JsonAdapter<List<LandingScreenResponseModel.Labels>> = moshi.adapter(Types.newParameterizedType(List::class.java, LandingScreenResponseModel.Labels::class.java), kotlin.collections.emptySet(), "labels")

    /**
     * Boxed Float so that min_amount_inc may be JSON null. It matches the Float object type in the
     * reflected constructor signature.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, kotlin.collections.emptySet(), "minAmountInc")
    /**
     * Used only for perfect_corp_try_out, the one string key whose JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "perfectCorpTryOut")
    /**
     * Serves price_after and price_before, both of which reject JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, kotlin.collections.emptySet(), "priceAfter")

    private val listOfSpecificationAdapter: JsonAdapter<List<ProductDetailsResponseModel2.ExtensionAttributes.Specification>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponseModel2.ExtensionAttributes.Specification::class.java), kotlin.collections.emptySet(), "specifications")

    @Volatile
    private var constructorRef: Constructor<ProductDetailsResponseModel2.ExtensionAttributes>? = null
    /**
     * Gives a readable name for logs and debuggers:
     * "GeneratedJsonAdapter(ProductDetailsResponseModel2.ExtensionAttributes)".
     */
    override fun toString(): String {
        return buildString(70) {
            append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel2.ExtensionAttributes").append(')')
        }
    }

    /**
     * Reads exactly one JSON object, from its opening to its closing brace. Every key is optional
     * at this level, and a missing key is resolved to the class default through the mask. A
     * present key holding null fails unless it is labels, min_amount_inc or perfect_corp_try_out.
     */
    override fun fromJson(reader: JsonReader): ProductDetailsResponseModel2.ExtensionAttributes {
        // Reference-typed locals start at null. Whether a key was seen is tracked only by mask0,
        // never by these values.
        var avgRatingPercent: String? = null
        var cartRuleId: String? = null
        var categoryLinks: List<ProductDetailsResponseModel2.ExtensionAttributes.CategoryLink>? = null
        var configurableProductLinks: List<Int>? = null
        var configurableProductOptions: List<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption>? = null
        var description: String? = null
        // Boolean, Int and Double locals start at false, 0 and 0.0 rather than null because the
        // defaults constructor takes primitive parameters. Passing null there to newInstance would
        // fail to unbox. These placeholders are ignored wherever the mask bit tells the
        // constructor to use the default.
        var hasCartOffer: Boolean? = false
        var hidePrice: Int? = 0
        var inStock: Boolean? = false
        var isPrescription: Boolean? = false
        var isWishlistProduct: Boolean? = false
        var labels: List<LandingScreenResponseModel.Labels>? = null
        var loyaltyPoints: String? = null
        var minAmountInc: Float? = null
        var minAmountText: String? = null
        var perfectCorpTryOut: String? = null
        var offerText: String? = null
        var parentCategories: String? = null
        var priceAfter: Double? = 0.0
        var priceBefore: Double? = 0.0
        var productBrand: String? = null
        var reviewCount: Int? = 0
        var shortDescription: String? = null
        var specifications: List<ProductDetailsResponseModel2.ExtensionAttributes.Specification>? = null
        var thumbnail: String? = null
        var urlBase: String? = null
        var websiteIds: List<Int>? = null
        var minGiftcardOpenAmount: String? = null
        var maxGiftcardOpenAmount: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        // Throws if the next token is not the start of an object, for example a JSON array or
        // null.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the table.
            // If a key appears twice, the later value overwrites the earlier one and its bit is
            // simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw turns a JSON null into a JsonDataException that names both
                    // the Kotlin property and the JSON key, with the reader path.
                    avgRatingPercent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avgRatingPercent",
                            "avg_rating_percent", reader)

                    // Clearing bit 0 takes mask0 from -1 (0xFFFFFFFF) to 0xFFFFFFFE.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cartRuleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartRuleId",
                            "cart_rule_id", reader)

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    categoryLinks = listOfCategoryLinkAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("categoryLinks", "category_links", reader)

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    configurableProductLinks = listOfIntAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("configurableProductLinks",
                            "configurable_product_links", reader)

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    configurableProductOptions = listOfConfigurableProductOptionAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("configurableProductOptions",
                            "configurable_product_options", reader)

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)

                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    hasCartOffer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCartOffer",
                            "has_cart_offer", reader)

                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    hidePrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidePrice", "hide_price",
                            reader)

                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    inStock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inStock", "in_stock",
                            reader)

                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isPrescription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrescription",
                            "is_prescription", reader)

                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isWishlistProduct = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isWishlistProduct", "is_wishlist_product", reader)

                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // No null check here, so "labels": null is accepted and recorded as present.
                    // The constructor then receives null, not the class default.
                    labels = nullableListOfNullableLabelsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    loyaltyPoints = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyPoints",
                            "loyalty_points", reader)

                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // Same as labels: a JSON null is kept as null and the key still counts as
                    // present.
                    minAmountInc = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    minAmountText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmountText",
                            "min_amount_text", reader)

                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    perfectCorpTryOut = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    offerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerText", "offer_text",
                            reader)

                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    parentCategories = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentCategories",
                            "parent_categories", reader)

                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    priceAfter = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceAfter",
                            "price_after", reader)

                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    priceBefore = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceBefore",
                            "price_before", reader)

                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    productBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productBrand",
                            "product_brand", reader)

                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    reviewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewCount",
                            "review_count", reader)

                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    shortDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortDescription",
                            "short_description", reader)

                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    specifications = listOfSpecificationAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("specifications", "specifications", reader)

                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail",
                            reader)

                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    urlBase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlBase", "url_base",
                            reader)

                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    websiteIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("websiteIds",
                            "website_ids", reader)

                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    minGiftcardOpenAmount = stringAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("minGiftcardOpenAmount", "min_giftcard_open_amount", reader)

                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    maxGiftcardOpenAmount = stringAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("maxGiftcardOpenAmount", "max_giftcard_open_amount", reader)

                    // Bit 28 is the highest one used. Bits 29 to 31 are never cleared, which is
                    // why a complete object leaves mask0 at 0xE0000000.
                    mask0 = mask0 and 0x10000000.inv()
                }
                -1 -> {
                    // selectName did not consume the unknown name, so skipName consumes it and
                    // skipValue then discards its whole value, including any nested object or
                    // array. Skipping only one of them would leave the reader out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It throws if the loop somehow stopped before the end of the
        // object.
        reader.endObject()
        // All 29 properties were present, so no defaults are needed
        if (mask0 == 0xe0000000.toInt()) {
            // The !! operators cannot fail on this path: every property was read, and every
            // non-nullable branch already threw on null. The three nullable properties are passed
            // through unchanged.
            return ProductDetailsResponseModel2.ExtensionAttributes(
                    avgRatingPercent = avgRatingPercent!!,
                    cartRuleId = cartRuleId!!,
                    categoryLinks = categoryLinks!!,
                    configurableProductLinks = configurableProductLinks!!,
                    configurableProductOptions = configurableProductOptions!!,
                    description = description!!,
                    hasCartOffer = hasCartOffer!!,
                    hidePrice = hidePrice!!,
                    inStock = inStock!!,
                    isPrescription = isPrescription!!,
                    isWishlistProduct = isWishlistProduct!!,
                    labels = labels,
                    loyaltyPoints = loyaltyPoints!!,
                    minAmountInc = minAmountInc,
                    minAmountText = minAmountText!!,
                    perfectCorpTryOut = perfectCorpTryOut,
                    offerText = offerText!!,
                    parentCategories = parentCategories!!,
                    priceAfter = priceAfter!!,
                    priceBefore = priceBefore!!,
                    productBrand = productBrand!!,
                    reviewCount = reviewCount!!,
                    shortDescription = shortDescription!!,
                    specifications = specifications!!,
                    thumbnail = thumbnail!!,
                    urlBase = urlBase!!,
                    websiteIds = websiteIds!!,
                    minGiftcardOpenAmount = minGiftcardOpenAmount!!,
                    maxGiftcardOpenAmount = maxGiftcardOpenAmount!!)

        } else {
            // Synthetic defaults constructor: the mask tells which arguments take their default values
            val localConstructorRef = this.constructorRef ?: ProductDetailsResponseModel2
                    .ExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, List::class.java, List::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java,
                    String::class.java, Float::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor signature above lists the 29 property types in declaration order,
            // then an int for the mask and the marker type. newInstance passes the values in that
            // same order, then mask0 and null for the marker slot. For example, JSON with only
            // avg_rating_percent and in_stock gives mask0 = 0xFFFFFEFE: bits 0 and 8 are clear, so
            // those two values come from JSON and the other 27 take their defaults.
            return localConstructorRef.newInstance(avgRatingPercent, cartRuleId, categoryLinks,
                    configurableProductLinks, configurableProductOptions, description, hasCartOffer, hidePrice,
                    inStock, isPrescription, isWishlistProduct, labels, loyaltyPoints, minAmountInc,
                    minAmountText, perfectCorpTryOut, offerText, parentCategories, priceAfter, priceBefore,
                    productBrand, reviewCount, shortDescription, specifications, thumbnail, urlBase,
                    websiteIds, minGiftcardOpenAmount, maxGiftcardOpenAmount, mask0,

                    null)
        }
    }

    /**
     * Writes every property on each call, in the same order as the options table, regardless of
     * whether it matches a default. Nullable properties go through the nullable delegates, which
     * write JSON null for a null value.
     */
    override fun toJson(writer: JsonWriter, value: ProductDetailsResponseModel2.ExtensionAttributes?)
    {
        // A null top-level value is rejected here. To write null, callers must wrap this adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name must be followed by exactly one value write, or the writer rejects the next
        // name call.
        writer.beginObject()
        writer.name("avg_rating_percent")
        stringAdapter.toJson(writer, value.avgRatingPercent)
        writer.name("cart_rule_id")
        stringAdapter.toJson(writer, value.cartRuleId)
        writer.name("category_links")
        listOfCategoryLinkAdapter.toJson(writer, value.categoryLinks)
        writer.name("configurable_product_links")
        listOfIntAdapter.toJson(writer, value.configurableProductLinks)
        writer.name("configurable_product_options")
        listOfConfigurableProductOptionAdapter.toJson(writer, value.configurableProductOptions)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("has_cart_offer")
        booleanAdapter.toJson(writer, value.hasCartOffer)
        writer.name("hide_price")
        intAdapter.toJson(writer, value.hidePrice)
        writer.name("in_stock")
        booleanAdapter.toJson(writer, value.inStock)
        writer.name("is_prescription")
        booleanAdapter.toJson(writer, value.isPrescription)
        writer.name("is_wishlist_product")
        booleanAdapter.toJson(writer, value.isWishlistProduct)
        writer.name("labels")
        // labels, min_amount_inc and perfect_corp_try_out are the only keys that may come out as
        // JSON null, so output from this method reads back through fromJson with the same
        // nullability.
        nullableListOfNullableLabelsAdapter.toJson(writer, value.labels)
        writer.name("loyalty_points")
        stringAdapter.toJson(writer, value.loyaltyPoints)
        writer.name("min_amount_inc")
        nullableFloatAdapter.toJson(writer, value.minAmountInc)
        writer.name("min_amount_text")
        stringAdapter.toJson(writer, value.minAmountText)
        writer.name("perfect_corp_try_out")
        nullableStringAdapter.toJson(writer, value.perfectCorpTryOut)
        writer.name("offer_text")
        stringAdapter.toJson(writer, value.offerText)
        writer.name("parent_categories")
        stringAdapter.toJson(writer, value.parentCategories)
        writer.name("price_after")
        doubleAdapter.toJson(writer, value.priceAfter)
        writer.name("price_before")
        doubleAdapter.toJson(writer, value.priceBefore)
        writer.name("product_brand")
        stringAdapter.toJson(writer, value.productBrand)
        writer.name("review_count")
        intAdapter.toJson(writer, value.reviewCount)
        writer.name("short_description")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("specifications")
        listOfSpecificationAdapter.toJson(writer, value.specifications)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("url_base")
        stringAdapter.toJson(writer, value.urlBase)
        writer.name("website_ids")
        listOfIntAdapter.toJson(writer, value.websiteIds)
        writer.name("min_giftcard_open_amount")
        stringAdapter.toJson(writer, value.minGiftcardOpenAmount)
        writer.name("max_giftcard_open_amount")
        stringAdapter.toJson(writer, value.maxGiftcardOpenAmount)
        // Closes the object opened by beginObject. The beginObject and endObject calls must stay
        // paired.
        writer.endObject()
    }
}
