/*
 * Converts ProductInfo to and from a JSON object with six keys: five nullable strings and the
 * boolean isSelected. fromJson clears one mask bit for each key it reads. When all six keys
 * appeared, the primary constructor is used. Otherwise a cached reflective call to the
 * default-argument constructor fills the absent fields with their declared defaults. toJson writes
 * all six keys in declaration order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetChildWithSkuResponseModel_ProductInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetChildWithSkuResponseModel.ProductInfo>() {
  /**
   * The option indexes 0 to 5 returned by selectName match the when branches and the mask bits
   * cleared in them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "option_value",
      "option_label", "value_swatch", "value_type", "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  @Volatile
  private var constructorRef: Constructor<GetChildWithSkuResponseModel.ProductInfo>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("GetChildWithSkuResponseModel.ProductInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): GetChildWithSkuResponseModel.ProductInfo {
    var sku: String? = null
    var optionValue: String? = null
    var optionLabel: String? = null
    var valueSwatch: String? = null
    var type: String? = null
    // Starts as false, but when isSelected is absent this value is ignored, because its mask bit
    // stays set and the constructor default is used.
    var isSelected: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null leaves the field null, while an absent key later becomes the
          // empty-string default.
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          optionValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          optionLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          valueSwatch = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Unlike the string fields, a null isSelected throws instead of being accepted.
          isSelected = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSelected", "isSelected", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits cleared. Example: JSON with only sku gives mask 0xfffffffe,
    // so the reflective path runs; optionValue, optionLabel, valueSwatch and type become "" and
    // isSelected becomes false.
    return if (mask0 == 0xffffffc0.toInt()) {
      GetChildWithSkuResponseModel.ProductInfo(
          sku = sku,
          optionValue = optionValue,
          optionLabel = optionLabel,
          valueSwatch = valueSwatch,
          type = type,
          isSelected = isSelected!!
      )
    } else {
      // The signature is the five strings, the boolean, the int mask and the marker, matching the
      // newInstance arguments below. It is looked up once when needed and then cached.
      val localConstructor: Constructor<GetChildWithSkuResponseModel.ProductInfo>? =
          this.constructorRef ?: GetChildWithSkuResponseModel.ProductInfo::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor!!.newInstance(
          sku,
          optionValue,
          optionLabel,
          valueSwatch,
          type,
          isSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetChildWithSkuResponseModel.ProductInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("option_value")
    nullableStringAdapter.toJson(writer, value_.optionValue)
    writer.name("option_label")
    nullableStringAdapter.toJson(writer, value_.optionLabel)
    writer.name("value_swatch")
    nullableStringAdapter.toJson(writer, value_.valueSwatch)
    writer.name("value_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
