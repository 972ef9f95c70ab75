/*
 * Converts a landing-screen product between JSON and LandingScreenResponseModel.Product using
 * Moshi. fromJson walks the object once. It matches each key against options by position, reads
 * the value with the adapter for that type, and clears the matching bit of mask0. When the object
 * closes, the mask decides which constructor builds the result: the plain constructor only when
 * all 17 keys appeared, otherwise a reflected defaults constructor cached in constructorRef.
 * toJson writes the same 17 keys back in the same order, reusing the same adapters.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingScreenResponseModel_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<LandingScreenResponseModel.Product>() {
  /**
   * Index order here is the contract for fromJson: selectName returns the position of a matched
   * key, so index 12 is product_type and bit 12 of mask0 belongs to it. Adding or reordering a key
   * means changing the when branch, the mask bit and the full-mask constant together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "is_wishlist_product",
      "labels", "loyalty_points", "name", "price", "price_before", "price_after", "sku", "in_stock",
      "is_prescription", "product_type", "offer_text", "hide_price", "min_amount_inc",
      "min_amount_text")

  /**
   * One String? adapter serves all ten nullable string keys, from id to min_amount_text, in both
   * reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType requests the boxed Boolean so a JSON null reads as null; this adapter serves
   * is_wishlist_product, in_stock and is_prescription.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isWishlistProduct")

  private val nullableListOfNullableLabelsAdapter: JsonAdapter<List<LandingScreenResponseModel.Labels?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LandingScreenResponseModel.Labels::class.java), emptySet(), "labels")

  /**
   * Non-null String adapter used only for product_type; fromJson turns a null result into an error
   * instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productType")

  /**
   * hide_price maps to a primitive Int, so fromJson starts it at 0 and rejects an explicit null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hidePrice")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "minAmountInc")

  @Volatile
  private var constructorRef: Constructor<LandingScreenResponseModel.Product>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.Product").append(')') }

  override fun fromJson(reader: JsonReader): LandingScreenResponseModel.Product {
    var id: String? = null
    var image: String? = null
    var isWishlistProduct: Boolean? = null
    var labels: List<LandingScreenResponseModel.Labels?>? = null
    var loyaltyPoints: String? = null
    var name: String? = null
    var price: String? = null
    var priceBefore: String? = null
    var priceAfter: String? = null
    var sku: String? = null
    var inStoke: Boolean? = null
    var isPrescription: Boolean? = null
    var productType: String? = null
    var offerText: String? = null
    // 0 is only a placeholder: when hide_price is absent, bit 14 stays set and the defaults
    // constructor ignores this value.
    var hidePrice: Int = 0
    var minAmountInc: Float? = null
    var minAmountText: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    // Keys may arrive in any order. A repeated key overwrites the earlier value and leaves its bit
    // cleared. A key given an explicit null still counts as present, so a nullable property
    // receives null rather than its default.
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for any other key; the -1 branch skips
      // that name and its value so extra fields do not fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          isWishlistProduct = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          labels = nullableListOfNullableLabelsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          loyaltyPoints = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          priceBefore = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          priceAfter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          inStoke = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          isPrescription = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          // An explicit null for product_type throws the exception built by Util.unexpectedNull,
          // naming both productType and product_type, instead of falling back to a default.
          productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
              "product_type", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          offerText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          // Same rule for hide_price: a null cannot fill the Int, so parsing stops with an error
          // naming the key.
          hidePrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidePrice",
              "hide_price", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          minAmountInc = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          minAmountText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 16 leaves exactly 0xfffe0000. For example, a body missing only offer_text
    // leaves bit 13 set, this test fails, and the defaults path runs.
    if (mask0 == 0xfffe0000.toInt()) {
      // All JSON properties were present, so the constructor can be called directly.
      return LandingScreenResponseModel.Product(
          id = id,
          image = image,
          isWishlistProduct = isWishlistProduct,
          labels = labels,
          loyaltyPoints = loyaltyPoints,
          name = name,
          price = price,
          priceBefore = priceBefore,
          priceAfter = priceAfter,
          sku = sku,
          inStoke = inStoke,
          isPrescription = isPrescription,
          productType = productType as String,
          offerText = offerText,
          hidePrice = hidePrice,
          minAmountInc = minAmountInc,
          minAmountText = minAmountText
      )
    }
    // Otherwise use the synthetic defaults constructor so missing properties keep their defaults.
    val localConstructor: Constructor<LandingScreenResponseModel.Product> = this.constructorRef
        ?: LandingScreenResponseModel.Product::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Float::class.javaObjectType, String::class.java, Float::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the looked-up signature position by position: the 17 values, null for the
    // Float slot after minAmountText, then mask0, then null for the marker. Bit 17 is never
    // cleared, so that extra slot takes its default.
    return localConstructor.newInstance(id, image, isWishlistProduct, labels, loyaltyPoints, name, price,
        priceBefore, priceAfter, sku, inStoke, isPrescription, productType, offerText, hidePrice,
        minAmountInc, minAmountText, null, mask0, null)
  }

  /**
   * Writes every property under its JSON key in options order and hands nulls to the nullable
   * adapters. A null Product itself is rejected, so callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LandingScreenResponseModel.Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("is_wishlist_product")
    nullableBooleanAdapter.toJson(writer, value_.isWishlistProduct)
    writer.name("labels")
    nullableListOfNullableLabelsAdapter.toJson(writer, value_.labels)
    writer.name("loyalty_points")
    nullableStringAdapter.toJson(writer, value_.loyaltyPoints)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("price_before")
    nullableStringAdapter.toJson(writer, value_.priceBefore)
    writer.name("price_after")
    nullableStringAdapter.toJson(writer, value_.priceAfter)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("in_stock")
    nullableBooleanAdapter.toJson(writer, value_.inStoke)
    writer.name("is_prescription")
    nullableBooleanAdapter.toJson(writer, value_.isPrescription)
    writer.name("product_type")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("offer_text")
    nullableStringAdapter.toJson(writer, value_.offerText)
    writer.name("hide_price")
    intAdapter.toJson(writer, value_.hidePrice)
    writer.name("min_amount_inc")
    nullableFloatAdapter.toJson(writer, value_.minAmountInc)
    writer.name("min_amount_text")
    nullableStringAdapter.toJson(writer, value_.minAmountText)
    writer.endObject()
  }
}
