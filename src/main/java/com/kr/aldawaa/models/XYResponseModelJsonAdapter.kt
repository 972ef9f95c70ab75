/*
 * Converts XYResponseModel to and from JSON for Moshi. fromJson reads only the offer_products
 * field through a list adapter, skips every other key, and records in a bitmask whether the field
 * appeared. toJson always writes the field, even when its value is null. The reflective
 * constructor lookup is cached in a field shared by all calls, so it runs at most a few times per
 * adapter.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XYResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<XYResponseModel>() {
  /**
   * selectName returns index 0 for offer_products and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_products")

  private val nullableListOfNullableProductAdapter:
      JsonAdapter<List<LandingScreenResponseModel.Product?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LandingScreenResponseModel.Product::class.java), emptySet(), "offerProducts")

  /**
   * Volatile so a constructor found by one thread is visible to others; if two threads race, the
   * lookup simply repeats.
   */
  @Volatile
  private var constructorRef: Constructor<XYResponseModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("XYResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): XYResponseModel {
      var offerProducts: List<LandingScreenResponseModel.Product?>? = null
      // Bit 0 set means offerProducts was not read and still needs its default; the mask starts at
      // -1, with all bits set.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  offerProducts = nullableListOfNullableProductAdapter.fromJson(reader)
                  // Clearing bit 0 marks the field as present, even when the JSON value was null.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: the key present with value null gives mask 0xfffffffe, so the model gets null
      // rather than the empty default. With the key absent, the mask stays -1 and the defaults
      // constructor supplies listOf().
      if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return XYResponseModel(
              offerProducts = offerProducts
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<XYResponseModel> = this.constructorRef ?:
              XYResponseModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
              offerProducts,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: XYResponseModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("offer_products")
      nullableListOfNullableProductAdapter.toJson(writer, value_.offerProducts)
      writer.endObject()
  }
}
