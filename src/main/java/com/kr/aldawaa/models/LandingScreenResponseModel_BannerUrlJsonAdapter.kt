/*
 * Converts the BannerUrl model to and from a JSON object whose keys url_key and value are both
 * nullable strings handled by one shared adapter. fromJson records which keys it saw in a bit
 * mask. It uses the plain constructor when both keys arrived, and otherwise a cached reflective
 * constructor that supplies defaults for the missing one.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAMED_ARGUMENTS_NOT_ALLOWED", "UNNECESSARY_NOT_NULL_ASSERTION")
public class LandingScreenResponseModel_BannerUrlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LandingScreenResponseModel.BannerUrl>() {
  /**
   * Branch 0 is url_key and branch 1 is value, following this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url_key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "urlKey")

  /**
   * The defaults constructor is cached after its first lookup, and volatile publishes it to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<LandingScreenResponseModel.BannerUrl>? = null

  /**
   * The capacity 58 is the exact output length: 21 for the prefix, 36 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.BannerUrl").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): LandingScreenResponseModel.BannerUrl {
    var urlKey: String? = null
    var value: String? = null
    // Bit 0 stands for url_key and bit 1 for value; reading a key clears its bit, even when the
    // value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          urlKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present the mask is 0xfffffffc. If only url_key arrives, the mask is
    // 0xfffffffe, bit 1 stays set, and value gets its default through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LandingScreenResponseModel.BannerUrl(
          urlKey = urlKey,
          value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<LandingScreenResponseModel.BannerUrl> =
          this.constructorRef ?:
          LandingScreenResponseModel.BannerUrl::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(urlKey, value, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LandingScreenResponseModel.BannerUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url_key")
    nullableStringAdapter.toJson(writer, value_.urlKey)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
