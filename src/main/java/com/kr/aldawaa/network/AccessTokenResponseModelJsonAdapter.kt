/*
 * Converts AccessTokenResponseModel to and from JSON with Moshi, reading keys through a fixed
 * options table and handing each value to a nullable String or Long adapter. fromJson records in a
 * bit mask whether token_type appeared. If it did, fromJson calls the constructor directly;
 * otherwise it goes through a reflected default-argument constructor so that token_type takes its
 * default. toJson writes the five keys in a fixed order.
 */
package com.kr.aldawaa.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AccessTokenResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessTokenResponseModel>() {
  /**
   * The order here fixes the indices that selectName returns, and the branches in fromJson match
   * those indices by number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type",
      "refresh_token", "expires_in", "scope")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_token")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expires_in")

  @Volatile
  private var constructorRef: Constructor<AccessTokenResponseModel>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AccessTokenResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): AccessTokenResponseModel {
    var access_token: String? = null
    var token_type: String? = null
    var refresh_token: String? = null
    var expires_in: Long? = null
    var scope: String? = null
    // All bits set means every parameter with a default still needs it; bit 1 belongs to
    // token_type, the second constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> access_token = nullableStringAdapter.fromJson(reader)
        1 -> {
          token_type = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd clears only bit 1, so an explicit "token_type": null keeps null instead of
          // the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> refresh_token = nullableStringAdapter.fromJson(reader)
        3 -> expires_in = nullableLongAdapter.fromJson(reader)
        4 -> scope = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      return AccessTokenResponseModel(
        access_token = access_token,
        token_type = token_type,
        refresh_token = refresh_token,
        expires_in = expires_in,
        scope = scope
      )
    }
    // The reflected constructor takes the five fields, the mask and a marker; it is looked up once
    // and then cached in the volatile field.
    val localConstructor: Constructor<AccessTokenResponseModel> = this.constructorRef ?:
        AccessTokenResponseModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // With mask0 still -1, Kotlin substitutes the single-space token_type; the trailing null fills
    // the marker slot.
    return localConstructor.newInstance(
      access_token,
      token_type,
      refresh_token,
      expires_in,
      scope,
      mask0,
      null
    )
  }

  /**
   * Null fields go through the nullable adapters, so whether their keys appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AccessTokenResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.token_type)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refresh_token)
    writer.name("expires_in")
    nullableLongAdapter.toJson(writer, value_.expires_in)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.endObject()
  }
}
