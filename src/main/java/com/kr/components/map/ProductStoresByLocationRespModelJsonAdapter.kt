/*
 * Converts between JSON objects and ProductStoresByLocationRespModel with Moshi, handing each
 * field to a delegate adapter built once in the constructor. fromJson reads keys in any order and
 * records which of the nine were present in a bit mask. It then calls the plain constructor when
 * every key appeared, and otherwise Kotlin's synthetic defaults constructor, found by reflection
 * and cached in constructorRef. toJson writes all nine names in a fixed order and rejects a null
 * root value.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProductStoresByLocationRespModel>() {
  /**
   * Key order here fixes the selectName indexes 0–8, and so which mask bit each field clears;
   * reordering means changing the when branches and bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("boundEastLongitude", "boundNorthLatitude", "boundSouthLatitude", "boundWestLongitude", "pagination", "product", "sourceLatitude", "sourceLongitude", "stores")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "boundEastLongitude")

  private val nullablePaginationAdapter: JsonAdapter<ProductStoresByLocationRespModel.Pagination?> = moshi.adapter(ProductStoresByLocationRespModel.Pagination::class.java, emptySet(), "pagination")

  private val nullableProductAdapter: JsonAdapter<ProductStoresByLocationRespModel.Product?> = moshi.adapter(ProductStoresByLocationRespModel.Product::class.java, emptySet(), "product")

  private val nullableListOfNullableStoreAdapter: JsonAdapter<List<ProductStoresByLocationRespModel.Store>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductStoresByLocationRespModel.Store::class.java), emptySet(), "stores")

  @Volatile
  private var constructorRef: Constructor<ProductStoresByLocationRespModel>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel {
    var boundEastLongitude: Double? = null
    var boundNorthLatitude: Double? = null
    var boundSouthLatitude: Double? = null
    var boundWestLongitude: Double? = null
    var pagination: ProductStoresByLocationRespModel.Pagination? = null
    var product: ProductStoresByLocationRespModel.Product? = null
    var sourceLatitude: Double? = null
    var sourceLongitude: Double? = null
    var stores: List<ProductStoresByLocationRespModel.Store>? = null
    // Starts with every bit set, and each key read clears its own bit (0x1 for boundEastLongitude
    // up to 0x100 for stores), so a low bit still set means that key was absent. An explicit JSON
    // null still clears the bit, so null is passed rather than the default.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 is an unmatched key: its name and whole value are skipped, so unknown fields do not
      // fail parsing. A repeated known key is read again and the last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          boundEastLongitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          boundNorthLatitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          boundSouthLatitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          boundWestLongitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          pagination = nullablePaginationAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          product = nullableProductAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          sourceLatitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          sourceLongitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          stores = nullableListOfNullableStoreAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys appeared, so the
    // regular constructor can be called directly.
    return if (mask == 0xfffffe00.toInt()) {
      ProductStoresByLocationRespModel(
          boundEastLongitude = boundEastLongitude,
          boundNorthLatitude = boundNorthLatitude,
          boundSouthLatitude = boundSouthLatitude,
          boundWestLongitude = boundWestLongitude,
          pagination = pagination,
          product = product,
          sourceLatitude = sourceLatitude,
          sourceLongitude = sourceLongitude,
          stores = stores
      )
    } else {
      // Some key was missing. Example: if only stores is absent, mask is 0xffffff00, and bit 0x100
      // tells the synthetic constructor to use the stores default while the other eight take the
      // values read.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: ProductStoresByLocationRespModel::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          ProductStoresByLocationRespModel.Pagination::class.java,
          ProductStoresByLocationRespModel.Product::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the Int mask and a null marker,
      // matching the parameter types looked up above.
      localConstructorRef.newInstance(
      boundEastLongitude,
      boundNorthLatitude,
      boundSouthLatitude,
      boundWestLongitude,
      pagination,
      product,
      sourceLatitude,
      sourceLongitude,
      stores, // default-argument mask, then the constructor marker.

          mask, null)
    }
  }

  /**
   * Requires a non-null value; callers that need to write a null root must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each name is written before its value through the same delegates used for reading, so the
    // output keys are ones fromJson recognises.
    writer.beginObject()
    writer.name("boundEastLongitude")
    nullableDoubleAdapter.toJson(writer, value_.boundEastLongitude)
    writer.name("boundNorthLatitude")
    nullableDoubleAdapter.toJson(writer, value_.boundNorthLatitude)
    writer.name("boundSouthLatitude")
    nullableDoubleAdapter.toJson(writer, value_.boundSouthLatitude)
    writer.name("boundWestLongitude")
    nullableDoubleAdapter.toJson(writer, value_.boundWestLongitude)
    writer.name("pagination")
    nullablePaginationAdapter.toJson(writer, value_.pagination)
    writer.name("product")
    nullableProductAdapter.toJson(writer, value_.product)
    writer.name("sourceLatitude")
    nullableDoubleAdapter.toJson(writer, value_.sourceLatitude)
    writer.name("sourceLongitude")
    nullableDoubleAdapter.toJson(writer, value_.sourceLongitude)
    writer.name("stores")
    nullableListOfNullableStoreAdapter.toJson(writer, value_.stores)
    writer.endObject()
  }
}
