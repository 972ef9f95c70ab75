/*
 * Converts the JSON object for ExtensionAttributes to and from the Kotlin type with Moshi, using
 * delegate adapters for the gift list, the boolean and the strings. fromJson accepts keys in any
 * order and records in a bitmask which of the five properties were present. It then builds the
 * object with the primary constructor, or, if any key was absent, with a defaults-filling
 * constructor that is looked up by reflection and cached. toJson always writes all five keys in a
 * fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.AddCouponResponseModel.Item.ExtensionAttributes
import com.kr.aldawaa.models.AddCouponResponseModel.Item.ExtensionAttributes.Gift
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCouponResponseModel_Item_ExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtensionAttributes>() {
  /**
   * The key order here fixes the indexes that selectName returns, which the branches in fromJson
   * match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gifts", "is_wishlist_product",
      "loyalty_points", "thumbnail", "url_base")

  /**
   * Each list element is read and written by whatever adapter this Moshi instance resolves for
   * Gift.
   */
  private val listOfGiftAdapter: JsonAdapter<List<Gift>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Gift::class.java), emptySet(),
      "gifts")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isWishlistProduct")

  /**
   * One adapter is shared by loyalty_points, thumbnail and url_base.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loyaltyPoints")

  @Volatile
  private var constructorRef: Constructor<ExtensionAttributes>? = null

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AddCouponResponseModel.Item.ExtensionAttributes")
      .append(')') }

  override fun fromJson(reader: JsonReader): ExtensionAttributes {
    var gifts: List<Gift>? = null
    // When the key is absent, false is what gets passed to the primitive boolean parameter, which
    // cannot take null; bit 0x2 stays set, so the constructor applies its own default.
    var isWishlistProduct: Boolean? = false
    var loyaltyPoints: String? = null
    var thumbnail: String? = null
    var urlBase: String? = null
    // All bits start set, and each property read clears its own bit (gifts 0x1,
    // is_wishlist_product 0x2, loyalty_points 0x4, thumbnail 0x8, url_base 0x10). Any of the low
    // five bits still set marks a key absent from the JSON.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws, naming both the property and the JSON
        // key; it does not fall back to the default.
        0 -> {
          // gifts
          gifts = listOfGiftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gifts", "gifts",
              reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          // is_wishlist_product
          isWishlistProduct = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWishlistProduct",
              "is_wishlist_product", reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          // loyalty_points
          loyaltyPoints = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyPoints", "loyalty_points", reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          // thumbnail
          thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
              "thumbnail", reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          // url_base
          urlBase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlBase",
              "url_base", reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffe0 only when all five low bits are cleared. For example, JSON with
    // only gifts and thumbnail leaves -1 & ~0x1 & ~0x8 = 0xfffffff6. The else branch then runs,
    // and the other three properties take their declared defaults.
    return if (_mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ExtensionAttributes(
          gifts = gifts!!,
          isWishlistProduct = isWishlistProduct!!,
          loyaltyPoints = loyaltyPoints!!,
          thumbnail = thumbnail!!,
          urlBase = urlBase!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ExtensionAttributes> = this.constructorRef ?:
          ExtensionAttributes::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter. Nulls for absent reference properties are replaced by defaults, so no !! is
      // needed here.
      localConstructor.newInstance(
          gifts,
          isWishlistProduct,
          loyaltyPoints,
          thumbnail,
          urlBase,
          _mask0,
          null
      )
    }
  }

  /**
   * Every property is written unconditionally, so the output has all five keys even when a value
   * equals its default. A null object throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gifts")
    listOfGiftAdapter.toJson(writer, value_.gifts)
    writer.name("is_wishlist_product")
    booleanAdapter.toJson(writer, value_.isWishlistProduct)
    writer.name("loyalty_points")
    stringAdapter.toJson(writer, value_.loyaltyPoints)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("url_base")
    stringAdapter.toJson(writer, value_.urlBase)
    writer.endObject()
  }
}
