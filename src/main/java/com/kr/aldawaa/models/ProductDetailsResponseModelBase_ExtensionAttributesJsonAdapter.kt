/*
 * Converts between a JSON object of product extension attributes and
 * ProductDetailsResponseModelBase.ExtensionAttributes using Moshi. The constructor looks up one
 * delegate adapter per value type, and both fromJson and toJson send each property through those
 * delegates. fromJson accepts keys in any order and records in a bit mask which of the 24
 * properties appeared. It then calls the plain constructor when all 24 appeared, or otherwise a
 * reflective constructor, cached in constructorRef, that fills in defaults for the missing ones.
 * toJson writes every property back under its snake_case key, and constructorRef is the only state
 * kept between calls.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Apart from constructorRef, an instance holds only delegates that are assigned once in init, so
 * the same instance can serve repeated reads and writes.
 */
class ProductDetailsResponseModelBase_ExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponseModelBase.ExtensionAttributes>() {
    /**
     * selectName matches keys against this table, and a key's position in it is both its branch
     * number in fromJson and the bit it clears in mask0, so reordering or inserting keys means
     * renumbering both.
     */
    private val options: JsonReader.Options
    /**
     * Shared by the ten nullable String properties, such as avg_rating_percent, description and
     * url_base; it returns null for a JSON null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?>
    private val nullableListOfConfigurableProductOptionAdapter: JsonAdapter<List<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>?>
    /**
     * Shared by has_cart_offer, in_stock, is_prescription and is_wishlist_product.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    /**
     * Shared by hide_price and review_count, so hide_price is read as a number and a JSON true or
     * false there is rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableListOfNullableLabelsAdapter: JsonAdapter<List<LandingScreenResponseModel.Labels>?>
    private val nullableFloatAdapter: JsonAdapter<Float?>
    /**
     * Shared by price_after and price_before.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?>
    /**
     * Typed as non-null String but looked up the same way as nullableStringAdapter, so it can
     * still yield null on a JSON null; fromJson therefore checks the two gift-card amounts by
     * hand.
     */
    private val stringAdapter: JsonAdapter<String>

    /**
     * Every delegate comes from the Moshi instance passed in, so any adapters registered there for
     * ConfigurableProductOption or LandingScreenResponseModel.Labels also decode the elements of
     * those lists.
     */
    init {
        // Example: "in_stock" is the seventh entry, so selectName returns 6, and fromJson fills
        // inStock and clears bit 0x40.
        options = JsonReader.Options.of(
            "avg_rating_percent",
            "configurable_product_links",
            "configurable_product_options",
            "description",
            "has_cart_offer",
            "hide_price",
            "in_stock",
            "is_prescription",
            "is_wishlist_product",
            "labels",
            "loyalty_points",
            "min_amount_inc",
            "min_amount_text",
            "perfect_corp_try_out",
            "offer_text",
            "price_after",
            "price_before",
            "product_brand",
            "review_count",
            "short_description",
            "thumbnail",
            "url_base",
            "min_giftcard_open_amount",
            "max_giftcard_open_amount"
        )
        nullableStringAdapter = moshi.adapter(
            String::class.java, emptySet(), "avgRatingPercent"
        )
        // The element type is the boxed Integer class because a generic list cannot hold primitive
        // ints.
        nullableListOfIntAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Int::class.javaObjectType
            ),
            emptySet(),
            "configurableProductLinks"
        )
        nullableListOfConfigurableProductOptionAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption::class.java
                ),
                emptySet(),
                "configurableProductOptions"
            )
        nullableBooleanAdapter =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCartOffer")
        // Int, Float and Double use javaObjectType so that Moshi hands back adapters that accept
        // JSON null; the primitive classes would give adapters that reject it.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "hidePrice")
        nullableListOfNullableLabelsAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    LandingScreenResponseModel.Labels::class.java
                ),
                emptySet(),
                "labels"
            )
        nullableFloatAdapter = moshi.adapter(Float::class.javaObjectType, emptySet(), "minAmountInc")
        nullableDoubleAdapter =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "priceAfter")
        stringAdapter = moshi.adapter(
            String::class.java, emptySet(), "minGiftcardOpenAmount"
        )
    }

    /**
     * Returns a fixed label that names the target type, shown whenever the adapter is printed or
     * logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductDetailsResponseModelBase.ExtensionAttributes" + ")"
    }

    /**
     * Reads one JSON object into an ExtensionAttributes. Each known key is decoded by its delegate
     * and clears its bit in mask0, and unknown keys are skipped along with their values. If a key
     * repeats, the later value wins. Util.unexpectedNull builds the JsonDataException thrown when
     * a gift-card amount is an explicit null, and IOException from the reader passes through.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProductDetailsResponseModelBase.ExtensionAttributes {
        // Every local starts as null, so a null can mean the key was absent or that it held JSON
        // null; only mask0 tells the two apart.
        var avgRatingPercent: String? = null
        var configurableProductLinks: List<Int>? = null
        var configurableProductOptions: List<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>? =
            null
        var description: String? = null
        var hasCartOffer: Boolean? = null
        var hidePrice: Int? = null
        var inStock: Boolean? = null
        var isPrescription: Boolean? = null
        var isWishlistProduct: Boolean? = null
        var labels: List<LandingScreenResponseModel.Labels>? = null
        var loyaltyPoints: String? = null
        var minAmountInc: Float? = null
        var minAmountText: String? = null
        var perfectCorpTryOut: String? = null
        var offerText: String? = null
        var priceAfter: Double? = null
        var priceBefore: Double? = null
        var productBrand: String? = null
        var reviewCount: Int? = null
        var shortDescription: String? = null
        var thumbnail: String? = null
        var urlBase: String? = null
        var minGiftcardOpenAmount: String? = null
        var maxGiftcardOpenAmount: String? = null
        // All 32 bits start set; bit i is cleared when key i of options is read. Example: reading
        // only "description" (3) and "in_stock" (6) clears 0x8 and 0x40, which leaves 0xFFFFFFB7.
        var mask0 = -1
        // Throws unless the reader is at the start of an object; endObject below must pair with
        // this call.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Reached when selectName returns -1 for an unknown key. Skipping both the
                    // name and its value keeps the reader aligned on the next key and leaves mask0
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
                // The branch number equals the key's index in options, and the mask bit is 1
                // shifted left by that index, which is 0x1 here.
                0 -> {
                    avgRatingPercent = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // counts as present and overrides any default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    configurableProductLinks = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    configurableProductOptions =
                        nullableListOfConfigurableProductOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    hasCartOffer = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    hidePrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    inStock = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    isPrescription = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    isWishlistProduct = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    labels = nullableListOfNullableLabelsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    loyaltyPoints = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    // The Float adapter narrows the number the reader parses, so values beyond
                    // Float precision are rounded.
                    minAmountInc = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    minAmountText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    perfectCorpTryOut = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    offerText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    priceAfter = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    priceBefore = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    productBrand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    reviewCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    urlBase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    minGiftcardOpenAmount = stringAdapter.fromJson(reader)
                    // Unlike the other properties, the gift-card amounts reject an explicit JSON
                    // null. Only absence is tolerated, and then bit 0x400000 stays set and the
                    // reflective constructor supplies the value.
                    if (minGiftcardOpenAmount == null) {
                        throw Util.unexpectedNull(
                            "minGiftcardOpenAmount",
                            "min_giftcard_open_amount",
                            reader
                        )
                    }

                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    // Same rule as the minimum amount: an explicit null throws, while absence
                    // leaves bit 0x800000 set.
                    maxGiftcardOpenAmount = stringAdapter.fromJson(reader)
                    if (maxGiftcardOpenAmount == null) {
                        throw Util.unexpectedNull(
                            "maxGiftcardOpenAmount",
                            "max_giftcard_open_amount",
                            reader
                        )
                    }

                    mask0 = mask0 and 0x00800000.inv()
                }
            }
        }
        // Consumes the closing brace so that the caller's reader continues after this object.
        reader.endObject()
        // When all 24 keys are read, the low 24 bits are cleared and only the untouched high byte,
        // 0xFF000000, remains, so every value, nulls included, goes straight to the constructor.
        // The !! on the gift-card amounts cannot fail here, because their bits are cleared only
        // after the null checks above.
        if (mask0 == 0xff000000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ProductDetailsResponseModelBase.ExtensionAttributes(
                avgRatingPercent = avgRatingPercent,
                configurableProductLinks = configurableProductLinks,
                configurableProductOptions = configurableProductOptions,
                description = description,
                hasCartOffer = hasCartOffer,
                hidePrice = hidePrice,
                inStock = inStock,
                isPrescription = isPrescription,
                isWishlistProduct = isWishlistProduct,
                labels = labels,
                loyaltyPoints = loyaltyPoints,
                minAmountInc = minAmountInc,
                minAmountText = minAmountText,
                perfectCorpTryOut = perfectCorpTryOut,
                offerText = offerText,
                priceAfter = priceAfter,
                priceBefore = priceBefore,
                productBrand = productBrand,
                reviewCount = reviewCount,
                shortDescription = shortDescription,
                thumbnail = thumbnail,
                urlBase = urlBase,
                minGiftcardOpenAmount = minGiftcardOpenAmount!!,
                maxGiftcardOpenAmount = maxGiftcardOpenAmount!!
            )
        } else {
            // Any absent key leads here, to the constructor that has an extra int mask and
            // DefaultConstructorMarker parameter, which Kotlin uses to substitute declared
            // defaults for each parameter whose bit is set. The parameter list must match the
            // primary constructor type for type and in order, with boxed classes for the nullable
            // Boolean, Int, Float and Double properties.
            val localConstructor =
                this.constructorRef
                    ?: ProductDetailsResponseModelBase.ExtensionAttributes::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Caching means getDeclaredConstructor runs only for the first incomplete
                        // object, and later calls reuse the result.
                        this.constructorRef = it
                    }
            // Absent properties are passed as null placeholders, which the constructor replaces
            // because their mask bits are set; the final null fills the marker parameter.
            return localConstructor.newInstance(
                avgRatingPercent,
                configurableProductLinks,
                configurableProductOptions,
                description,
                hasCartOffer,
                hidePrice,
                inStock,
                isPrescription,
                isWishlistProduct,
                labels,
                loyaltyPoints,
                minAmountInc,
                minAmountText,
                perfectCorpTryOut,
                offerText,
                priceAfter,
                priceBefore,
                productBrand,
                reviewCount,
                shortDescription,
                thumbnail,
                urlBase,
                minGiftcardOpenAmount,
                maxGiftcardOpenAmount,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile so that a constructor stored by one thread is visible to the others; two threads
     * that meet an incomplete object at the same time may each look it up, and both get an
     * equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetailsResponseModelBase.ExtensionAttributes>? =
        null

    /**
     * Writes the value as one JSON object with all 24 keys, in the same order as options. A null
     * property goes out as JSON null, which Moshi's writer drops along with its key unless
     * serializeNulls is enabled, so output for a sparse object can list fewer keys.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProductDetailsResponseModelBase.ExtensionAttributes?
    ) {
        // The adapter does not handle a null value itself, so callers writing a value that may be
        // null must wrap it with nullSafe(); otherwise this exception is thrown before anything is
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avg_rating_percent")
        nullableStringAdapter.toJson(writer, value_.avgRatingPercent)
        writer.name("configurable_product_links")
        nullableListOfIntAdapter.toJson(writer, value_.configurableProductLinks)
        writer.name("configurable_product_options")
        nullableListOfConfigurableProductOptionAdapter.toJson(
            writer,
            value_.configurableProductOptions
        )
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("has_cart_offer")
        nullableBooleanAdapter.toJson(writer, value_.hasCartOffer)
        writer.name("hide_price")
        nullableIntAdapter.toJson(writer, value_.hidePrice)
        writer.name("in_stock")
        nullableBooleanAdapter.toJson(writer, value_.inStock)
        writer.name("is_prescription")
        nullableBooleanAdapter.toJson(writer, value_.isPrescription)
        writer.name("is_wishlist_product")
        nullableBooleanAdapter.toJson(writer, value_.isWishlistProduct)
        writer.name("labels")
        nullableListOfNullableLabelsAdapter.toJson(writer, value_.labels)
        writer.name("loyalty_points")
        nullableStringAdapter.toJson(writer, value_.loyaltyPoints)
        writer.name("min_amount_inc")
        nullableFloatAdapter.toJson(writer, value_.minAmountInc)
        writer.name("min_amount_text")
        nullableStringAdapter.toJson(writer, value_.minAmountText)
        writer.name("perfect_corp_try_out")
        nullableStringAdapter.toJson(writer, value_.perfectCorpTryOut)
        writer.name("offer_text")
        nullableStringAdapter.toJson(writer, value_.offerText)
        writer.name("price_after")
        nullableDoubleAdapter.toJson(writer, value_.priceAfter)
        writer.name("price_before")
        nullableDoubleAdapter.toJson(writer, value_.priceBefore)
        writer.name("product_brand")
        nullableStringAdapter.toJson(writer, value_.productBrand)
        writer.name("review_count")
        nullableIntAdapter.toJson(writer, value_.reviewCount)
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("url_base")
        nullableStringAdapter.toJson(writer, value_.urlBase)
        // The gift-card amounts are non-null Strings in the model, so they are always written as
        // strings and pass the null checks in fromJson when read back.
        writer.name("min_giftcard_open_amount")
        stringAdapter.toJson(writer, value_.minGiftcardOpenAmount)
        writer.name("max_giftcard_open_amount")
        stringAdapter.toJson(writer, value_.maxGiftcardOpenAmount)
        writer.endObject()
    }
}
