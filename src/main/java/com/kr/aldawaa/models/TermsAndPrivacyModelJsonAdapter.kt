/*
 * Converts TermsAndPrivacyModel to and from a JSON object with keys title, subTitle and
 * description, all through one shared String adapter. Reading records which keys were seen in a
 * bit mask. Then it builds the object with the plain constructor, or, if any key is missing, with
 * the Kotlin defaults constructor, which is found once by reflection and cached. Writing always
 * emits all three keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermsAndPrivacyModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TermsAndPrivacyModel>() {
  /**
   * The key order fixes the indexes that selectName returns: 0 for title, 1 for subTitle, 2 for
   * description and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "subTitle",
      "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<TermsAndPrivacyModel>? = null

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("TermsAndPrivacyModel").append(')') }

  override fun fromJson(reader: JsonReader): TermsAndPrivacyModel {
    var title: String? = null
    var subTitle: String? = null
    var description: String? = null
    // Starts with every bit set, and each key read clears its own bit (title bit 0, subTitle bit
    // 1, description bit 2). A bit still set marks a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // subTitle
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
              "subTitle", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // description
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only after all three keys were read. For example, if description
    // is missing, bit 2 stays set and the code falls through to the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TermsAndPrivacyModel(
          title = title!!,
          subTitle = subTitle!!,
          description = description!!
      )
    }
    // Looked up on first need and cached in the volatile field; the mask tells this constructor
    // which arguments to replace with their empty-string defaults, so the null locals passed for
    // them are not used.
    val localConstructor: Constructor<TermsAndPrivacyModel> = this.constructorRef ?:
        TermsAndPrivacyModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        title,
        subTitle,
        description,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TermsAndPrivacyModel?) {
    // A null value is rejected here, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value.subTitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
