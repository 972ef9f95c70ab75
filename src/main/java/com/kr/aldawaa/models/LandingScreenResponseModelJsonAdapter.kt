/*
 * Reads and writes LandingScreenResponseModel, whose eleven sections sit under keys such as
 * "banners", "slider" and "icons". Every property is nullable, so fromJson accepts JSON null for
 * any key, and only the bitmask tells a key sent as null apart from a key that is missing.
 * Sections of the same shape share an adapter: one Banner list adapter serves both banner keys,
 * and one Slider adapter serves all three slider keys. An object missing any key is built through
 * Kotlin's defaults constructor, which is looked up by reflection once and cached.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingScreenResponseModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<LandingScreenResponseModel>() {

  /**
   * The index order here fixes the when branch and the mask bit for each key; index n clears bit
   * n, so "icons" at index 10 clears 1024.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "banners", "second_banners", "best_products",
    "best_sellers", "categories", "new_items",
    "slider", "second_slider", "third_slider",
    "top_offers", "icons"
  )

  /**
   * Used for both "banners" and "second_banners"; the declared type allows null elements, and no
   * key in this adapter has an unexpectedNull check.
   */
  private val nullableListOfNullableBannerAdapter: JsonAdapter<List<LandingScreenResponseModel.Banner?>?> = moshi.adapter<List<LandingScreenResponseModel.Banner?>?>(Types.newParameterizedType(List::class.java, LandingScreenResponseModel.Banner::class.java), emptySet(), "banners")

  private val nullableBestProductsAdapter: JsonAdapter<LandingScreenResponseModel.BestProducts?> = moshi.adapter<LandingScreenResponseModel.BestProducts?>(LandingScreenResponseModel.BestProducts::class.java, emptySet(), "bestProducts")

  private val nullableBestSellersAdapter: JsonAdapter<LandingScreenResponseModel.BestSellers?> = moshi.adapter<LandingScreenResponseModel.BestSellers?>(LandingScreenResponseModel.BestSellers::class.java, emptySet(), "bestSellers")

  private val nullableListOfNullableCategoryAdapter: JsonAdapter<List<LandingScreenResponseModel.Category?>?> = moshi.adapter<List<LandingScreenResponseModel.Category?>?>(Types.newParameterizedType(List::class.java, LandingScreenResponseModel.Category::class.java), emptySet(), "categories")

  private val nullableNewItemsAdapter: JsonAdapter<LandingScreenResponseModel.NewItems?> = moshi.adapter<LandingScreenResponseModel.NewItems?>(LandingScreenResponseModel.NewItems::class.java, emptySet(), "newItems")

  /**
   * Shared by the slider, second_slider and third_slider keys.
   */
  private val nullableSliderAdapter: JsonAdapter<LandingScreenResponseModel.Slider?> = moshi.adapter<LandingScreenResponseModel.Slider?>(LandingScreenResponseModel.Slider::class.java, emptySet(), "slider")

  private val nullableTopOffersAdapter: JsonAdapter<LandingScreenResponseModel.TopOffers?> = moshi.adapter<LandingScreenResponseModel.TopOffers?>(LandingScreenResponseModel.TopOffers::class.java, emptySet(), "topOffers")

  private val nullableListOfNullableIconsAdapter: JsonAdapter<List<LandingScreenResponseModel.Icons?>?> = moshi.adapter<List<LandingScreenResponseModel.Icons?>?>(Types.newParameterizedType(List::class.java, LandingScreenResponseModel.Icons::class.java), emptySet(), "icons")

  /**
   * Cached defaults constructor; volatile so that a lookup made on one thread becomes visible to
   * the others.
   */
  @Volatile
  private var constructorRef: Constructor<LandingScreenResponseModel>? = null

  override fun toString(): String {
    return buildString(48) { append("GeneratedJsonAdapter(").append("LandingScreenResponseModel")
      .append(')') }
  }

  override fun fromJson(reader: JsonReader): LandingScreenResponseModel {
    // Each local starts as null and is always passed on, but the defaults constructor uses it only
    // when its mask bit has been cleared.
    var banners: List<LandingScreenResponseModel.Banner?>? = null
    var secondBanners: List<LandingScreenResponseModel.Banner?>? = null
    var bestProducts: LandingScreenResponseModel.BestProducts? = null
    var bestSellers: LandingScreenResponseModel.BestSellers? = null
    var categories: List<LandingScreenResponseModel.Category?>? = null
    var newItems: LandingScreenResponseModel.NewItems? = null
    var slider: LandingScreenResponseModel.Slider? = null
    var secondSlider: LandingScreenResponseModel.Slider? = null
    var thirdSlider: LandingScreenResponseModel.Slider? = null
    var topOffers: LandingScreenResponseModel.TopOffers? = null
    var icons: List<LandingScreenResponseModel.Icons?>? = null
    // One bit for each of the eleven keys; with every key present the mask becomes -2048, which is
    // -1 with bits 0 through 10 cleared.
    var mask = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null stores null but still clears bit 0, so an explicit null replaces the
          // default while a missing key does not.
          banners = nullableListOfNullableBannerAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }

        1 -> {
          secondBanners = nullableListOfNullableBannerAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }

        2 -> {
          bestProducts = nullableBestProductsAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }

        3 -> {
          bestSellers = nullableBestSellersAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }

        4 -> {
          categories = nullableListOfNullableCategoryAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }

        5 -> {
          newItems = nullableNewItemsAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }

        6 -> {
          slider = nullableSliderAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }

        7 -> {
          secondSlider = nullableSliderAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }

        8 -> {
          thirdSlider = nullableSliderAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }

        9 -> {
          topOffers = nullableTopOffersAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }

        10 -> {
          icons = nullableListOfNullableIconsAdapter.fromJson(reader)
          mask = mask and 1024.inv()
        }

      }
    }

    reader.endObject()
    // All fields present: use the primary constructor; otherwise let the defaults constructor fill the rest.
    if (mask == -2048) {
      return LandingScreenResponseModel(banners, secondBanners, bestProducts, bestSellers, categories, newItems, slider, secondSlider, thirdSlider, topOffers, icons)
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter types follow the property order, then an int mask and the marker; List is
        // a raw class here, so all four list properties appear as List::class.java.
        localConstructor =
          LandingScreenResponseModel::class.java.getDeclaredConstructor(List::class.java, List::class.java, LandingScreenResponseModel.BestProducts::class.java, LandingScreenResponseModel.BestSellers::class.java, List::class.java, LandingScreenResponseModel.NewItems::class.java, LandingScreenResponseModel.Slider::class.java, LandingScreenResponseModel.Slider::class.java, LandingScreenResponseModel.Slider::class.java, LandingScreenResponseModel.TopOffers::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // Example: with only banners and icons present the mask is -1 & ~1 & ~1024 = -1026, so bits
      // 1 through 9 stay set; those nine properties take their declared defaults and the null
      // locals passed for them are ignored.
      return localConstructor!!.newInstance(banners, secondBanners, bestProducts, bestSellers, categories, newItems, slider, secondSlider, thirdSlider, topOffers, icons, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LandingScreenResponseModel?) {
    // A null model throws; null fields inside a model are passed to their adapters as they are.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    // Writes all eleven names in options order, each followed by its property value even when that
    // value is null; whether a null pair stays in the output follows the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("banners")
    nullableListOfNullableBannerAdapter.toJson(writer, value.banners)
    writer.name("second_banners")
    // second_banners reuses the Banner list adapter, in the same way as when it is read.
    nullableListOfNullableBannerAdapter.toJson(writer, value.secondBanners)
    writer.name("best_products")
    nullableBestProductsAdapter.toJson(writer, value.bestProducts)
    writer.name("best_sellers")
    nullableBestSellersAdapter.toJson(writer, value.bestSellers)
    writer.name("categories")
    nullableListOfNullableCategoryAdapter.toJson(writer, value.categories)
    writer.name("new_items")
    nullableNewItemsAdapter.toJson(writer, value.newItems)
    writer.name("slider")
    nullableSliderAdapter.toJson(writer, value.slider)
    writer.name("second_slider")
    nullableSliderAdapter.toJson(writer, value.secondSlider)
    writer.name("third_slider")
    nullableSliderAdapter.toJson(writer, value.thirdSlider)
    writer.name("top_offers")
    nullableTopOffersAdapter.toJson(writer, value.topOffers)
    writer.name("icons")
    nullableListOfNullableIconsAdapter.toJson(writer, value.icons)
    writer.endObject()
  }

}
