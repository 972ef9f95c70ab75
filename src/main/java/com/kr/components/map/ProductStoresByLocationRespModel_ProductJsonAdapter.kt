/*
 * Converts Product objects to and from JSON objects with Moshi, matching JSON names to properties.
 * The constructor asks the Moshi instance for one delegate adapter per value type, and every read
 * and write reuses those delegates. fromJson reads each known name through its delegate into a
 * local variable and records that the name was present in two bit masks. If all 44 names were
 * present it calls Product's constructor directly; otherwise it calls a constructor found by
 * reflection, which fills in defaults for the absent ones. toJson writes the same 44 names in the
 * fixed order of the options table, and the only mutable state is the cached reflective
 * constructor, shared by all calls on one instance.
 */
package com.kr.components.map

import com.kr.components.map.ProductStoresByLocationRespModel.Product
import com.kr.components.map.ProductStoresByLocationRespModel.Product.Brand
import com.kr.components.map.ProductStoresByLocationRespModel.Product.Category
import com.kr.components.map.ProductStoresByLocationRespModel.Product.Image
import com.kr.components.map.ProductStoresByLocationRespModel.Product.PotentialPromotion
import com.kr.components.map.ProductStoresByLocationRespModel.Product.ShippingAndPaymentConfigData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to resolve the delegates below, including those for the nested
 * types Brand, Category, Image, PotentialPromotion and ShippingAndPaymentConfigData, so each
 * lookup happens once per adapter instance rather than once per read.
 */
class ProductStoresByLocationRespModel_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * Cache for the reflective constructor used when some property is absent, null until the first
     * such read. It is volatile, so a constructor stored by one thread is visible to others. Two
     * threads racing on the first partial read may both do the lookup and both store a result, and
     * either result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Product>? = null

    /**
     * A name's position in this table is the number selectName returns in fromJson, so the when
     * branches and the mask bits depend on this order. Adding, removing or reordering a name means
     * renumbering branches 0 to 43, their bits, the -4096 test and both constructor argument
     * lists. Matching is on the exact name text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addToCartDisabled",
            "arMaxDarkcircles", "arMaxSpots", "arMaxTexture", "arMaxWrinkles", "arMinDarkcircles",
            "arMinSpots", "arMinTexture", "arMinWrinkles", "baseOptions", "brand", "categories",
            "code", "configurable", "disabledQitafPayment", "enableARSkinAnalysis",
            "enabledArbahiPointsToHaveLabel", "enabledArbahiPointsToPayLabel",
            "enabledQitafPointsToPayLabel", "excludedFromPromotion", "hidePrice",
            "hidePriceLandingCategoryPage", "hidePricePDP", "hidePricePLP", "hidePriceSearch",
            "images", "inWishlist", "instagramFeed", "lenses", "msiStock", "name",
            "numberOfArbahiPointsToHave", "numberOfArbahiPointsToPay", "numberOfQitafPointsToPay",
            "potentialPromotions", "prescription", "purchasable", "seoMetaDescription",
            "shippingAndPaymentConfigData", "subscribeSave", "tryOutAR", "urgent", "url",
            "visibility")

    /**
     * Shared by every Boolean property, including addToCartDisabled, configurable, the hidePrice
     * group and the rest. The boxed Boolean type is requested so the value can be null. The last
     * argument is a property name that Moshi uses when reporting a failed lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "addToCartDisabled")

    /**
     * Shared by the eight arMax and arMin properties, which are read as boxed Ints so they can be
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "arMaxDarkcircles")

    /**
     * A List of Any has no element type to decode into, so elements come back in the forms Moshi's
     * Object adapter produces: maps, lists, strings, doubles, booleans or null. It is shared by
     * baseOptions and lenses.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "baseOptions")

    /**
     * A brand object is decoded entirely by whatever adapter Moshi supplies for Brand; this class
     * only hands it the reader.
     */
    private val nullableBrandAdapter: JsonAdapter<Brand?> = moshi.adapter(Brand::class.java, emptySet(),
            "brand")

    /**
     * The list adapter Moshi builds here runs the Category adapter on each array element in turn.
     */
    private val nullableListOfNullableCategoryAdapter: JsonAdapter<List<Category?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
            "categories")

    /**
     * Shared by code, name, seoMetaDescription, url and visibility.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableListOfNullableImageAdapter: JsonAdapter<List<Image?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
            "images")

    /**
     * Serves the three points counts; a JSON integer such as 150 is read as 150.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "numberOfArbahiPointsToHave")

    private val nullableListOfNullablePotentialPromotionAdapter: JsonAdapter<List<PotentialPromotion?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PotentialPromotion::class.java),
            emptySet(), "potentialPromotions")

    private val nullableShippingAndPaymentConfigDataAdapter: JsonAdapter<ShippingAndPaymentConfigData?> =
            moshi.adapter(ShippingAndPaymentConfigData::class.java, emptySet(),
            "shippingAndPaymentConfigData")

    /**
     * The 62 is only the builder's starting capacity. The returned text is the same for every
     * instance.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Product").append(')')
    }

    /**
     * Expects the reader at the start of a JSON object and leaves it just past the matching end.
     * Example: {"code":"A1","name":"X"} clears bit 12 and bit 30 of mask0 and no bit of mask1, so
     * the masks end as 0xBFFFEFFF and -1. The all-present test fails, and the reflective path
     * builds a Product with code and name set and every other property at its constructor default.
     */
    override fun fromJson(reader: JsonReader): Product {
        try {
            // Throws if the next token is not the start of an object, for example a JSON array or
            // a bare null in this position.
            reader.beginObject()
            // Every local starts null. After the loop a null local can mean the name was missing
            // or that it was present with a JSON null, and only the masks tell these two cases
            // apart.
            var addToCartDisabled: Boolean? = null
            var arMaxDarkcircles: Int? = null
            var arMaxSpots: Int? = null
            var arMaxTexture: Int? = null
            var arMaxWrinkles: Int? = null
            var arMinDarkcircles: Int? = null
            var arMinSpots: Int? = null
            var arMinTexture: Int? = null
            var arMinWrinkles: Int? = null
            var baseOptions: List<Any?>? = null
            var brand: Brand? = null
            var categories: List<Category?>? = null
            var code: String? = null
            var configurable: Boolean? = null
            var disabledQitafPayment: Boolean? = null
            var enableARSkinAnalysis: Boolean? = null
            var enabledArbahiPointsToHaveLabel: Boolean? = null
            var enabledArbahiPointsToPayLabel: Boolean? = null
            var enabledQitafPointsToPayLabel: Boolean? = null
            var excludedFromPromotion: Boolean? = null
            var hidePrice: Boolean? = null
            var hidePriceLandingCategoryPage: Boolean? = null
            var hidePricePDP: Boolean? = null
            var hidePricePLP: Boolean? = null
            var hidePriceSearch: Boolean? = null
            var images: List<Image?>? = null
            var inWishlist: Boolean? = null
            var instagramFeed: Boolean? = null
            var lenses: List<Any?>? = null
            var msiStock: Boolean? = null
            var name: String? = null
            // The points counts are Doubles, so fractional values are kept.
            var numberOfArbahiPointsToHave: Double? = null
            var numberOfArbahiPointsToPay: Double? = null
            var numberOfQitafPointsToPay: Double? = null
            var potentialPromotions: List<PotentialPromotion?>? = null
            var prescription: Boolean? = null
            var purchasable: Boolean? = null
            var seoMetaDescription: String? = null
            var shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null
            var subscribeSave: Boolean? = null
            var tryOutAR: Boolean? = null
            var urgent: Boolean? = null
            var url: String? = null
            var visibility: String? = null
            // Each bit cleared marks a property that was present; the defaults constructor uses the masks.
            var mask0 = -1
            // mask1 uses only its low 12 bits, for options 32 to 43; its upper 20 bits stay set
            // throughout.
            var mask1 = -1
            // Names may arrive in any order and may repeat. A repeated name overwrites the earlier
            // value, and clearing a bit that is already cleared changes nothing.
            while (reader.hasNext()) {
                // selectName returns the options index of the next name, or -1 for a name not in
                // the table.
                when (reader.selectName(options)) {
                    -1 -> {
                        // An unknown name is dropped together with its whole value, nested objects
                        // included. skipName throws instead if the reader was configured to fail
                        // on unknown names.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // Presence is recorded even when the value is JSON null. An explicit null
                        // therefore reaches the constructor as null instead of being replaced by
                        // the property's default.
                        addToCartDisabled = nullableBooleanAdapter.fromJson(reader)
                        // Option index n clears bit n of mask0, so 0xfffffffe keeps every bit
                        // except bit 0. These hex literals are out of Int range in Kotlin and are
                        // typed as Long, so toInt() turns them back into the same 32 bits as an
                        // Int.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        arMaxDarkcircles = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        arMaxSpots = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        arMaxTexture = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        arMaxWrinkles = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        arMinDarkcircles = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        arMinSpots = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        arMinTexture = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        arMinWrinkles = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                    9 -> {
                        baseOptions = nullableListOfNullableAnyAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                    10 -> {
                        brand = nullableBrandAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffbff.toInt()
                    }
                    11 -> {
                        categories = nullableListOfNullableCategoryAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffff7ff.toInt()
                    }
                    12 -> {
                        code = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffefff.toInt()
                    }
                    13 -> {
                        configurable = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffdfff.toInt()
                    }
                    14 -> {
                        disabledQitafPayment = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffbfff.toInt()
                    }
                    15 -> {
                        enableARSkinAnalysis = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffff7fff.toInt()
                    }
                    16 -> {
                        enabledArbahiPointsToHaveLabel = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffeffff.toInt()
                    }
                    17 -> {
                        enabledArbahiPointsToPayLabel = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffdffff.toInt()
                    }
                    18 -> {
                        enabledQitafPointsToPayLabel = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffbffff.toInt()
                    }
                    19 -> {
                        excludedFromPromotion = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfff7ffff.toInt()
                    }
                    20 -> {
                        hidePrice = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffefffff.toInt()
                    }
                    21 -> {
                        hidePriceLandingCategoryPage = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffdfffff.toInt()
                    }
                    22 -> {
                        hidePricePDP = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffbfffff.toInt()
                    }
                    23 -> {
                        hidePricePLP = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xff7fffff.toInt()
                    }
                    24 -> {
                        hidePriceSearch = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfeffffff.toInt()
                    }
                    25 -> {
                        images = nullableListOfNullableImageAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfdffffff.toInt()
                    }
                    26 -> {
                        inWishlist = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfbffffff.toInt()
                    }
                    27 -> {
                        instagramFeed = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xf7ffffff.toInt()
                    }
                    28 -> {
                        // Uses the same untyped list delegate as baseOptions, here on bit 28.
                        lenses = nullableListOfNullableAnyAdapter.fromJson(reader)
                        mask0 = mask0 and 0xefffffff.toInt()
                    }
                    29 -> {
                        msiStock = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xdfffffff.toInt()
                    }
                    30 -> {
                        name = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xbfffffff.toInt()
                    }
                    31 -> {
                        numberOfArbahiPointsToHave = nullableDoubleAdapter.fromJson(reader)
                        // Bit 31 is the sign bit, so its mask 0x7fffffff already fits in an Int
                        // and needs no toInt().
                        mask0 = mask0 and 0x7fffffff
                    }
                    32 -> {
                        numberOfArbahiPointsToPay = nullableDoubleAdapter.fromJson(reader)
                        // From option 32 onward the bits go into mask1, at position index minus
                        // 32, so option 32 clears bit 0 here.
                        mask1 = mask1 and 0xfffffffe.toInt()
                    }
                    33 -> {
                        numberOfQitafPointsToPay = nullableDoubleAdapter.fromJson(reader)
                        mask1 = mask1 and 0xfffffffd.toInt()
                    }
                    34 -> {
                        potentialPromotions = nullableListOfNullablePotentialPromotionAdapter.fromJson(reader)
                        mask1 = mask1 and 0xfffffffb.toInt()
                    }
                    35 -> {
                        prescription = nullableBooleanAdapter.fromJson(reader)
                        mask1 = mask1 and 0xfffffff7.toInt()
                    }
                    36 -> {
                        purchasable = nullableBooleanAdapter.fromJson(reader)
                        mask1 = mask1 and 0xffffffef.toInt()
                    }
                    37 -> {
                        seoMetaDescription = nullableStringAdapter.fromJson(reader)
                        mask1 = mask1 and 0xffffffdf.toInt()
                    }
                    38 -> {
                        shippingAndPaymentConfigData = nullableShippingAndPaymentConfigDataAdapter.fromJson(reader)
                        mask1 = mask1 and 0xffffffbf.toInt()
                    }
                    39 -> {
                        subscribeSave = nullableBooleanAdapter.fromJson(reader)
                        mask1 = mask1 and 0xffffff7f.toInt()
                    }
                    40 -> {
                        tryOutAR = nullableBooleanAdapter.fromJson(reader)
                        mask1 = mask1 and 0xfffffeff.toInt()
                    }
                    41 -> {
                        urgent = nullableBooleanAdapter.fromJson(reader)
                        mask1 = mask1 and 0xfffffdff.toInt()
                    }
                    42 -> {
                        url = nullableStringAdapter.fromJson(reader)
                        mask1 = mask1 and 0xfffffbff.toInt()
                    }
                    43 -> {
                        visibility = nullableStringAdapter.fromJson(reader)
                        // Option 43 clears bit 11, the highest bit that mask1 uses.
                        mask1 = mask1 and 0xfffff7ff.toInt()
                    }
                }
            }
            // Consumes the closing brace, which leaves an enclosing reader positioned on the next
            // token after this object.
            reader.endObject()
            // All 44 names present means all 32 bits of mask0 were cleared, giving 0. In mask1
            // only the low 12 bits were cleared, leaving 0xFFFFF000, which is -4096 as an Int. Any
            // missing name leaves a bit set and fails this test.
            if (mask0 == 0 && mask1 == -4096) {
                // Only this path calls Product's constructor with every argument given, so no
                // reflection and no defaults are involved.
                @Suppress("UNCHECKED_CAST")
                return Product(
                    addToCartDisabled = addToCartDisabled,
                    arMaxDarkcircles = arMaxDarkcircles,
                    arMaxSpots = arMaxSpots,
                    arMaxTexture = arMaxTexture,
                    arMaxWrinkles = arMaxWrinkles,
                    arMinDarkcircles = arMinDarkcircles,
                    arMinSpots = arMinSpots,
                    arMinTexture = arMinTexture,
                    arMinWrinkles = arMinWrinkles,
                    baseOptions = baseOptions,
                    brand = brand,
                    categories = categories,
                    code = code,
                    configurable = configurable,
                    disabledQitafPayment = disabledQitafPayment,
                    enableARSkinAnalysis = enableARSkinAnalysis,
                    enabledArbahiPointsToHaveLabel = enabledArbahiPointsToHaveLabel,
                    enabledArbahiPointsToPayLabel = enabledArbahiPointsToPayLabel,
                    enabledQitafPointsToPayLabel = enabledQitafPointsToPayLabel,
                    excludedFromPromotion = excludedFromPromotion,
                    hidePrice = hidePrice,
                    hidePriceLandingCategoryPage = hidePriceLandingCategoryPage,
                    hidePricePDP = hidePricePDP,
                    hidePricePLP = hidePricePLP,
                    hidePriceSearch = hidePriceSearch,
                    images = images,
                    inWishlist = inWishlist,
                    instagramFeed = instagramFeed,
                    lenses = lenses,
                    msiStock = msiStock,
                    name = name,
                    numberOfArbahiPointsToHave = numberOfArbahiPointsToHave,
                    numberOfArbahiPointsToPay = numberOfArbahiPointsToPay,
                    numberOfQitafPointsToPay = numberOfQitafPointsToPay,
                    potentialPromotions = potentialPromotions,
                    prescription = prescription,
                    purchasable = purchasable,
                    seoMetaDescription = seoMetaDescription,
                    shippingAndPaymentConfigData = shippingAndPaymentConfigData,
                    subscribeSave = subscribeSave,
                    tryOutAR = tryOutAR,
                    urgent = urgent,
                    url = url,
                    visibility = visibility
                )
            }
            // Looks up the constructor Kotlin emits for default arguments. Its parameters are
            // Product's 44 parameter types in declaration order, then one primitive int mask for
            // each group of up to 32 parameters, then a trailing marker parameter. The nullable
            // Int, Boolean and Double parameters are boxed types, so javaObjectType is used for
            // them, while the two masks are primitive. If Product's parameters change, this list
            // must change with them, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<Product> = this.constructorRef ?: Product::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    List::class.java, Brand::class.java, List::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    List::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java,
                    ShippingAndPaymentConfigData::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor it found, so later partial reads skip the reflective
                // lookup.
                this.constructorRef = it
            }
            // In the defaults constructor, a set mask bit means the parameter was not given, so it
            // takes its declared default and the null passed for it is ignored. A cleared bit
            // means the passed value is used, null included. The final null fills the marker slot.
            // Exceptions thrown inside Product's constructor arrive wrapped in
            // InvocationTargetException.
            val result: Product = localConstructor.newInstance(addToCartDisabled, arMaxDarkcircles,
                    arMaxSpots, arMaxTexture, arMaxWrinkles, arMinDarkcircles, arMinSpots,
                    arMinTexture, arMinWrinkles, baseOptions, brand, categories, code, configurable,
                    disabledQitafPayment, enableARSkinAnalysis, enabledArbahiPointsToHaveLabel,
                    enabledArbahiPointsToPayLabel, enabledQitafPointsToPayLabel, excludedFromPromotion,
                    hidePrice, hidePriceLandingCategoryPage, hidePricePDP, hidePricePLP,
                    hidePriceSearch, images, inWishlist, instagramFeed, lenses, msiStock, name,
                    numberOfArbahiPointsToHave, numberOfArbahiPointsToPay, numberOfQitafPointsToPay,
                    potentialPromotions, prescription, purchasable, seoMetaDescription,
                    shippingAndPaymentConfigData, subscribeSave, tryOutAR, urgent, url, visibility,
                    mask0, mask1, null)
            return result
        } catch (thrown: Throwable) {
            // Every failure, whether from the reader, a delegate or reflection, propagates
            // unchanged; the catch adds no wrapping or cleanup.
            throw (thrown)
        }
    }

    /**
     * Writes one object with all 44 names in the order of the options table, whatever order they
     * were read in. Each value goes through the same delegate that fromJson uses for that name.
     */
    override fun toJson(writer: JsonWriter, value_: Product?) {
        // A null Product is rejected here rather than written as JSON null, so nullable slots need
        // the nullSafe() wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still passed to their delegates. Whether a name then appears with a
        // null value depends on the writer's serializeNulls setting.
        writer.name("addToCartDisabled")
        nullableBooleanAdapter.toJson(writer, value_.addToCartDisabled)
        writer.name("arMaxDarkcircles")
        nullableIntAdapter.toJson(writer, value_.arMaxDarkcircles)
        writer.name("arMaxSpots")
        nullableIntAdapter.toJson(writer, value_.arMaxSpots)
        writer.name("arMaxTexture")
        nullableIntAdapter.toJson(writer, value_.arMaxTexture)
        writer.name("arMaxWrinkles")
        nullableIntAdapter.toJson(writer, value_.arMaxWrinkles)
        writer.name("arMinDarkcircles")
        nullableIntAdapter.toJson(writer, value_.arMinDarkcircles)
        writer.name("arMinSpots")
        nullableIntAdapter.toJson(writer, value_.arMinSpots)
        writer.name("arMinTexture")
        nullableIntAdapter.toJson(writer, value_.arMinTexture)
        writer.name("arMinWrinkles")
        nullableIntAdapter.toJson(writer, value_.arMinWrinkles)
        writer.name("baseOptions")
        // Moshi's Object adapter writes baseOptions and lenses, choosing each element's JSON form
        // from its runtime type.
        nullableListOfNullableAnyAdapter.toJson(writer, value_.baseOptions)
        writer.name("brand")
        nullableBrandAdapter.toJson(writer, value_.brand)
        writer.name("categories")
        nullableListOfNullableCategoryAdapter.toJson(writer, value_.categories)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("configurable")
        nullableBooleanAdapter.toJson(writer, value_.configurable)
        writer.name("disabledQitafPayment")
        nullableBooleanAdapter.toJson(writer, value_.disabledQitafPayment)
        writer.name("enableARSkinAnalysis")
        nullableBooleanAdapter.toJson(writer, value_.enableARSkinAnalysis)
        writer.name("enabledArbahiPointsToHaveLabel")
        nullableBooleanAdapter.toJson(writer, value_.enabledArbahiPointsToHaveLabel)
        writer.name("enabledArbahiPointsToPayLabel")
        nullableBooleanAdapter.toJson(writer, value_.enabledArbahiPointsToPayLabel)
        writer.name("enabledQitafPointsToPayLabel")
        nullableBooleanAdapter.toJson(writer, value_.enabledQitafPointsToPayLabel)
        writer.name("excludedFromPromotion")
        nullableBooleanAdapter.toJson(writer, value_.excludedFromPromotion)
        writer.name("hidePrice")
        nullableBooleanAdapter.toJson(writer, value_.hidePrice)
        writer.name("hidePriceLandingCategoryPage")
        nullableBooleanAdapter.toJson(writer, value_.hidePriceLandingCategoryPage)
        writer.name("hidePricePDP")
        nullableBooleanAdapter.toJson(writer, value_.hidePricePDP)
        writer.name("hidePricePLP")
        nullableBooleanAdapter.toJson(writer, value_.hidePricePLP)
        writer.name("hidePriceSearch")
        nullableBooleanAdapter.toJson(writer, value_.hidePriceSearch)
        writer.name("images")
        nullableListOfNullableImageAdapter.toJson(writer, value_.images)
        writer.name("inWishlist")
        nullableBooleanAdapter.toJson(writer, value_.inWishlist)
        writer.name("instagramFeed")
        nullableBooleanAdapter.toJson(writer, value_.instagramFeed)
        writer.name("lenses")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.lenses)
        writer.name("msiStock")
        nullableBooleanAdapter.toJson(writer, value_.msiStock)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("numberOfArbahiPointsToHave")
        nullableDoubleAdapter.toJson(writer, value_.numberOfArbahiPointsToHave)
        writer.name("numberOfArbahiPointsToPay")
        nullableDoubleAdapter.toJson(writer, value_.numberOfArbahiPointsToPay)
        writer.name("numberOfQitafPointsToPay")
        nullableDoubleAdapter.toJson(writer, value_.numberOfQitafPointsToPay)
        writer.name("potentialPromotions")
        nullableListOfNullablePotentialPromotionAdapter.toJson(writer, value_.potentialPromotions)
        writer.name("prescription")
        nullableBooleanAdapter.toJson(writer, value_.prescription)
        writer.name("purchasable")
        nullableBooleanAdapter.toJson(writer, value_.purchasable)
        writer.name("seoMetaDescription")
        nullableStringAdapter.toJson(writer, value_.seoMetaDescription)
        writer.name("shippingAndPaymentConfigData")
        // The nested config object is written by its own delegate, so its field names and order
        // come from that adapter.
        nullableShippingAndPaymentConfigDataAdapter.toJson(writer, value_.shippingAndPaymentConfigData)
        writer.name("subscribeSave")
        nullableBooleanAdapter.toJson(writer, value_.subscribeSave)
        writer.name("tryOutAR")
        nullableBooleanAdapter.toJson(writer, value_.tryOutAR)
        writer.name("urgent")
        nullableBooleanAdapter.toJson(writer, value_.urgent)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("visibility")
        nullableStringAdapter.toJson(writer, value_.visibility)
        // JsonWriter requires each name call to be followed by exactly one value before endObject,
        // which the pairs above keep.
        writer.endObject()
    }
}
