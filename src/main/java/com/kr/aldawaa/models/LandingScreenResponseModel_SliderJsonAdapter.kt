/*
 * Reads and writes LandingScreenResponseModel.Slider with Moshi, mapping the banners, id and name
 * keys. fromJson records which keys appeared in mask0. It builds the object directly when all
 * three did, and otherwise through a reflected defaults constructor kept in constructorRef. Banner
 * elements are handed to whatever BannerSlider adapter the Moshi instance resolves, so their
 * parsing rules live there.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingScreenResponseModel_SliderJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingScreenResponseModel.Slider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banners", "id", "name")

  /**
   * Built from a parameterized List<BannerSlider> type so Moshi can resolve the element adapter;
   * both the list and its elements may be null.
   */
  private val nullableListOfNullableBannerSliderAdapter:
      JsonAdapter<List<LandingScreenResponseModel.Slider.BannerSlider?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LandingScreenResponseModel.Slider.BannerSlider::class.java), emptySet(), "banners")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<LandingScreenResponseModel.Slider>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.Slider").append(')') }

  override fun fromJson(reader: JsonReader): LandingScreenResponseModel.Slider {
    var banners: List<LandingScreenResponseModel.Slider.BannerSlider?>? = null
    var id: String? = null
    var name: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    // Unknown keys are skipped together with their values. A key given as JSON null still clears
    // its bit, so the constructor receives null rather than the default.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          banners = nullableListOfNullableBannerSliderAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Three cleared bits give 0xfffffff8. If name were absent the mask would be 0xfffffffc; bit 2
    // stays set and the defaults constructor fills name.
    if (mask0 == 0xfffffff8.toInt()) {
      // All JSON properties were present, so the constructor can be called directly.
      return LandingScreenResponseModel.Slider(
          banners = banners,
          id = id,
          name = name
      )
    }
    // Otherwise use the synthetic defaults constructor so missing properties keep their defaults.
    val localConstructor: Constructor<LandingScreenResponseModel.Slider> = this.constructorRef
        ?: LandingScreenResponseModel.Slider::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 goes in the Int slot and null in the marker slot, matching the signature looked up
    // just above.
    return localConstructor.newInstance(banners, id, name, mask0, null)
  }

  /**
   * Writes all three keys in fixed order, nulls included; a null Slider throws here and must be
   * handled through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LandingScreenResponseModel.Slider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    nullableListOfNullableBannerSliderAdapter.toJson(writer, value_.banners)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
