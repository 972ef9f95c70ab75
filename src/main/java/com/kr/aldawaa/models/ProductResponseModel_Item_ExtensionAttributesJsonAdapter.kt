/*
 * Converts the JSON object for a product's extension attributes to and from
 * ProductResponseModel.Item.ExtensionAttributes with Moshi. Keys are matched by index against
 * options, and each value is decoded by one of several per-type adapters that are shared between
 * properties of the same type. Each key that appears clears one bit in a mask. When all eighteen
 * keys were present, fromJson calls the constructor directly. Otherwise it looks up a Kotlin
 * default-arguments constructor by reflection, caches it in constructorRef and passes it the mask,
 * so that absent properties take their declared defaults. toJson writes the same properties under
 * the same keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductResponseModel_Item_ExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductResponseModel.Item.ExtensionAttributes>() {
  /**
   * The key order fixes the index that selectName returns. The when branches in fromJson and the
   * mask bits rely on it: key n clears the bit worth 2^n. Adding or reordering keys means
   * renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("in_stock", "is_prescription",
      "labels", "is_wishlist_product", "loyalty_points", "price_after", "price_before", "thumbnail",
      "url_base", "offer_text", "hide_price", "min_amount_inc", "min_amount_text", "specifications",
      "product_brand", "categories_names", "perfect_corp_try_out", "makeup_effect")

  /**
   * Caches the default-arguments constructor after the first reflective call. Volatile makes one
   * thread's lookup visible to others, and two threads racing on the first lookup only store
   * equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<ProductResponseModel.Item.ExtensionAttributes>? = null

  /**
   * One Boolean adapter serves in_stock, is_prescription and is_wishlist_product.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "inStock")

  private val nullableListOfNullableLabelsAdapter: JsonAdapter<List<LandingScreenResponseModel.Labels?>?> =
      moshi.adapter<List<LandingScreenResponseModel.Labels?>?>(Types.newParameterizedType(MutableList::class.java,
      LandingScreenResponseModel.Labels::class.java), emptySet(), "labels")

  /**
   * One String adapter is shared by all nine string-valued keys, not only loyalty_points.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "loyaltyPoints")

  /**
   * Shared by price_after and price_before.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "priceAfter")

  /**
   * This is the only non-null adapter, because hide_price is the only property that cannot hold
   * null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "hidePrice")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "minAmountInc")

  private val nullableListOfNullableSpecificationAdapter: JsonAdapter<List<ProductResponseModel.Item.ExtensionAttributes.Specification?>?> =
      moshi.adapter<List<ProductResponseModel.Item.ExtensionAttributes.Specification?>?>(Types.newParameterizedType(MutableList::class.java,
      ProductResponseModel.Item.ExtensionAttributes.Specification::class.java), emptySet(), "specifications")

  /**
   * The capacity 67 is the exact length of the result: 21 characters for the prefix, 45 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ProductResponseModel.Item.ExtensionAttributes").append(')')
  }

  /**
   * Reads one JSON object. Unknown keys are skipped, and a repeated key keeps its last value. A
   * key present with value null still counts as set, so null is passed to the constructor instead
   * of the property's default.
   */
  public override fun fromJson(reader: JsonReader): ProductResponseModel.Item.ExtensionAttributes {
    var inStock: Boolean? = null
    var isPrescription: Boolean? = null
    var labels: List<LandingScreenResponseModel.Labels?>? = null
    var isWishListProduct: Boolean? = null
    var loyaltyPoints: String? = null
    var priceAfter: Double? = null
    var priceBefore: Double? = null
    var thumbnail: String? = null
    var urlBase: String? = null
    var offerText: String? = null
    // This 0 never becomes the property's value. If hide_price is absent, bit 10 stays set and the
    // constructor's own default replaces it.
    var hidePrice: Int? = 0
    var minAmountInc: Float? = null
    var minAmountText: String? = null
    var specifications: List<ProductResponseModel.Item.ExtensionAttributes.Specification?>? = null
    var productBrand: String? = null
    var categoriesNames: String? = null
    var perfectCorpTryOut: String? = null
    var makeupEffect: String? = null
    // Starts with all 32 bits set. Only the low 18 bits, one per key, are ever cleared, so the
    // upper 14 bits always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          inStock = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          isPrescription = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          labels = nullableListOfNullableLabelsAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isWishListProduct = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          loyaltyPoints = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          priceAfter = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          priceBefore = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          urlBase = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          offerText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          // The Int adapter yields null for a JSON null, and that null is turned into a
          // JsonDataException naming both the property and the key.
          hidePrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidePrice",
              "hide_price", reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          minAmountInc = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          minAmountText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          specifications = nullableListOfNullableSpecificationAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          productBrand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          categoriesNames = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          perfectCorpTryOut = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          makeupEffect = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        -1 -> {
          // Both calls are needed, because skipping only the name would leave the reader
          // positioned on the unknown value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 is -1 with bits 0 to 17 cleared, which means every key appeared. For example, a
    // body with only in_stock and hide_price clears bits 0 and 10, giving 0xfffffbfe. The
    // reflection path then runs, and the other sixteen properties take their defaults.
    if (mask0 == 0xfffc0000.toInt()) {
      // All parameters with defaults are set
      @Suppress("UNCHECKED_CAST")
      return ProductResponseModel.Item.ExtensionAttributes(
        inStock = inStock,
        isPrescription = isPrescription,
        labels = labels as List<LandingScreenResponseModel.Labels>?,
        isWishlistProduct = isWishListProduct,
        loyaltyPoints = loyaltyPoints,
        priceAfter = priceAfter,
        priceBefore = priceBefore,
        thumbnail = thumbnail,
        urlBase = urlBase,
        offerText = offerText,
        hidePrice = hidePrice!!,
        minAmountInc = minAmountInc,
        minAmountText = minAmountText,
        specifications = specifications as List<ProductResponseModel.Item.ExtensionAttributes.Specification>?,
        productBrand = productBrand,
        categoriesNames = categoriesNames,
        perfectCorpTryOut = perfectCorpTryOut,
        makeupEffect = makeupEffect
      )
    } else {
      // Reflection required
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductResponseModel.Item.ExtensionAttributes> =
          this.constructorRef ?: ProductResponseModel.Item.ExtensionAttributes::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          List::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Float::class.javaObjectType,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stored so that later calls that need defaults skip getDeclaredConstructor.
              this.constructorRef = it
          }
      // The arguments follow the parameter-type list above: first the eighteen values, then mask0,
      // where each set bit tells the constructor to use that parameter's default, then null for
      // the marker slot. The type list must match the class's declared constructor, or
      // getDeclaredConstructor throws NoSuchMethodException.
      return localConstructor.newInstance(
          inStock,
          isPrescription,
          labels,
          isWishListProduct,
          loyaltyPoints,
          priceAfter,
          priceBefore,
          thumbnail,
          urlBase,
          offerText,
          hidePrice,
          minAmountInc,
          minAmountText,
          specifications,
          productBrand,
          categoriesNames,
          perfectCorpTryOut,
          makeupEffect,
          mask0,
          null
      )
    }
  }

  /**
   * Refuses a null value instead of writing JSON null; to write null, wrap the adapter with
   * nullSafe(). Each property is written under the key fromJson reads, in options order. How null
   * property values appear is left to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: ProductResponseModel.Item.ExtensionAttributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("in_stock")
    nullableBooleanAdapter.toJson(writer, value.inStock)
    writer.name("is_prescription")
    nullableBooleanAdapter.toJson(writer, value.isPrescription)
    writer.name("labels")
    nullableListOfNullableLabelsAdapter.toJson(writer, value.labels)
    writer.name("is_wishlist_product")
    nullableBooleanAdapter.toJson(writer, value.isWishlistProduct)
    writer.name("loyalty_points")
    nullableStringAdapter.toJson(writer, value.loyaltyPoints)
    writer.name("price_after")
    nullableDoubleAdapter.toJson(writer, value.priceAfter)
    writer.name("price_before")
    nullableDoubleAdapter.toJson(writer, value.priceBefore)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.name("url_base")
    nullableStringAdapter.toJson(writer, value.urlBase)
    writer.name("offer_text")
    nullableStringAdapter.toJson(writer, value.offerText)
    writer.name("hide_price")
    // hidePrice is non-null, so hide_price is always written as a number.
    intAdapter.toJson(writer, value.hidePrice)
    writer.name("min_amount_inc")
    nullableFloatAdapter.toJson(writer, value.minAmountInc)
    writer.name("min_amount_text")
    nullableStringAdapter.toJson(writer, value.minAmountText)
    writer.name("specifications")
    nullableListOfNullableSpecificationAdapter.toJson(writer, value.specifications)
    writer.name("product_brand")
    nullableStringAdapter.toJson(writer, value.productBrand)
    writer.name("categories_names")
    nullableStringAdapter.toJson(writer, value.categoriesNames)
    writer.name("perfect_corp_try_out")
    nullableStringAdapter.toJson(writer, value.perfectCorpTryOut)
    writer.name("makeup_effect")
    nullableStringAdapter.toJson(writer, value.makeupEffect)
    writer.endObject()
  }
}
