/*
 * Converts the Banner model to and from a JSON object with five keys. fromJson fills one local per
 * key and clears a mask bit for each key it sees. It then uses the plain constructor when all five
 * keys arrived, and otherwise a cached reflective constructor that supplies defaults for the
 * absent ones. The nested banner_url object goes to a BannerUrl adapter taken from the same Moshi
 * instance, and toJson writes all five keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAMED_ARGUMENTS_NOT_ALLOWED", "UNNECESSARY_NOT_NULL_ASSERTION")
public class LandingScreenResponseModel_BannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LandingScreenResponseModel.Banner>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_id", "banner_status",
      "banner_title", "banner_url", "image_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bannerId")

  private val nullableBannerUrlAdapter: JsonAdapter<LandingScreenResponseModel.BannerUrl?> =
      moshi.adapter(LandingScreenResponseModel.BannerUrl::class.java, emptySet(), "bannerUrl")

  /**
   * The defaults constructor is looked up once and cached; volatile makes it visible across
   * threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LandingScreenResponseModel.Banner>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.Banner").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): LandingScreenResponseModel.Banner {
    var bannerId: String? = null
    var bannerStatus: String? = null
    var bannerTitle: String? = null
    var bannerUrl: LandingScreenResponseModel.BannerUrl? = null
    var imageUrl: String? = null
    // All 32 bits start set, and each key read clears its own bit, from bit 0 for banner_id to bit
    // 4 for image_url. A JSON null still clears the bit, so null is passed instead of the default,
    // and a repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bannerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bannerStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bannerTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bannerUrl = nullableBannerUrlAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five bits cleared the mask is 0xffffffe0. If only banner_id and image_url arrive,
    // it is 0xffffffee: bits 1 to 3 stay set and the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LandingScreenResponseModel.Banner(
          bannerId = bannerId,
          bannerStatus = bannerStatus,
          bannerTitle = bannerTitle,
          bannerUrl = bannerUrl,
          imageUrl = imageUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<LandingScreenResponseModel.Banner> =
          this.constructorRef ?:
          LandingScreenResponseModel.Banner::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, LandingScreenResponseModel.BannerUrl::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their declared defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(bannerId, bannerStatus, bannerTitle, bannerUrl, imageUrl,
          mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LandingScreenResponseModel.Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through the nullable adapters, so the writer's serializeNulls
    // setting decides whether they appear as JSON null or are dropped.
    writer.beginObject()
    writer.name("banner_id")
    nullableStringAdapter.toJson(writer, value_.bannerId)
    writer.name("banner_status")
    nullableStringAdapter.toJson(writer, value_.bannerStatus)
    writer.name("banner_title")
    nullableStringAdapter.toJson(writer, value_.bannerTitle)
    writer.name("banner_url")
    nullableBannerUrlAdapter.toJson(writer, value_.bannerUrl)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
