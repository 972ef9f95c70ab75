/*
 * Converts one banner entry of a slider between JSON and
 * LandingScreenResponseModel.Slider.BannerSlider. Five string keys share one nullable String
 * adapter. banner_url is delegated to the adapter Moshi resolves for BannerUrl. fromJson clears
 * one mask0 bit per key seen and uses the plain constructor only when all six are present;
 * otherwise it uses a reflected defaults constructor cached in constructorRef, so absent keys keep
 * their declared defaults. toJson emits the six keys back in the same order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingScreenResponseModel_Slider_BannerSliderJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingScreenResponseModel.Slider.BannerSlider>() {
  /**
   * Position in this list is both the selectName result and the mask0 bit for that key, so
   * banner_url is index 5 and bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_id", "image", "name",
      "position", "title", "banner_url")

  /**
   * Shared by banner_id, image, name, position and title, in both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bannerId")

  /**
   * banner_url holds a nested BannerUrl object, parsed by whatever adapter Moshi supplies for that
   * class; null is allowed.
   */
  private val nullableBannerUrlAdapter:
      JsonAdapter<LandingScreenResponseModel.BannerUrl?> =
      moshi.adapter(LandingScreenResponseModel.BannerUrl::class.java, emptySet(), "bannerUrl")

  @Volatile
  private var constructorRef: Constructor<LandingScreenResponseModel.Slider.BannerSlider>? = null

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.Slider.BannerSlider").append(')')
      }

  override fun fromJson(reader: JsonReader): LandingScreenResponseModel.Slider.BannerSlider {
    var bannerId: String? = null
    var image: String? = null
    var name: String? = null
    var position: String? = null
    var title: String? = null
    var bannerUrl: LandingScreenResponseModel.BannerUrl? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    // A repeated key overwrites the earlier value. An explicit null still clears its bit, so a
    // missing key and a null key are treated differently.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bannerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          position = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          bannerUrl = nullableBannerUrlAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six bits cleared gives 0xffffffc0. If banner_url alone is missing, bit 5 stays set, the
    // mask is 0xffffffe0, and bannerUrl gets its default through the reflected constructor.
    if (mask0 == 0xffffffc0.toInt()) {
      // All JSON properties were present, so the constructor can be called directly.
      return LandingScreenResponseModel.Slider.BannerSlider(
          bannerId = bannerId,
          image = image,
          name = name,
          position = position,
          title = title,
          bannerUrl = bannerUrl
      )
    }
    // Otherwise use the synthetic defaults constructor so missing properties keep their defaults.
    val localConstructor: Constructor<LandingScreenResponseModel.Slider.BannerSlider> = this.constructorRef
        ?: LandingScreenResponseModel.Slider.BannerSlider::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, LandingScreenResponseModel.BannerUrl::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Argument order mirrors the getDeclaredConstructor signature: the six values, then the Int
    // mask, then null for the marker parameter.
    return localConstructor.newInstance(bannerId, image, name, position, title, bannerUrl, mask0, null)
  }

  /**
   * Emits every key, including those whose value is null. A null BannerSlider is rejected
   * outright, so lists holding null entries rely on the list adapter's handling of nulls.
   */
  override fun toJson(writer: JsonWriter, value_: LandingScreenResponseModel.Slider.BannerSlider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_id")
    nullableStringAdapter.toJson(writer, value_.bannerId)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("banner_url")
    nullableBannerUrlAdapter.toJson(writer, value_.bannerUrl)
    writer.endObject()
  }
}
