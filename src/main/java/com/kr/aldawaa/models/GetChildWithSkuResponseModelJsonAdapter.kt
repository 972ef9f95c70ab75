/*
 * Reads and writes GetChildWithSkuResponseModel as a JSON object with one key, products_info, and
 * hands the list to a ProductInfo list adapter obtained from Moshi. fromJson records in a bitmask
 * whether that key appeared, so an absent key falls back to the constructor's empty-list default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetChildWithSkuResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetChildWithSkuResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products_info")

  private val listOfProductInfoAdapter: JsonAdapter<List<GetChildWithSkuResponseModel.ProductInfo>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      GetChildWithSkuResponseModel.ProductInfo::class.java), emptySet(), "productsInfo")

  @Volatile
  private var constructorRef: Constructor<GetChildWithSkuResponseModel>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetChildWithSkuResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): GetChildWithSkuResponseModel {
    var productsInfo: List<GetChildWithSkuResponseModel.ProductInfo>? = null
    // Bit 0 set means products_info has not been seen; starting at -1 marks every parameter as
    // defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of leaving the list null; unknown keys are skipped by
          // the -1 branch below.
          productsInfo = listOfProductInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productsInfo", "products_info", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: once products_info is read, the mask is 0xfffffffe and the plain constructor runs.
    // If the key is absent, the mask stays -1 and Kotlin's default-argument constructor is called
    // reflectively, so emptyList() is used and the null productsInfo passed to it is ignored.
    return if (mask0 == 0xfffffffe.toInt()) {
      GetChildWithSkuResponseModel(
          productsInfo = productsInfo!!
      )
    } else {
      // The reflective constructor is looked up when first needed and cached in constructorRef for
      // later calls.
      val localConstructor: Constructor<GetChildWithSkuResponseModel>? = this.constructorRef
          ?: GetChildWithSkuResponseModel::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor!!.newInstance(
          productsInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetChildWithSkuResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products_info")
    listOfProductInfoAdapter.toJson(writer, value_.productsInfo)
    writer.endObject()
  }
}
