/*
 * Reads and writes a store entry as a JSON object of eight optional properties through Moshi.
 * Nested address, geo point, opening hours and stock info go to their own adapters taken from the
 * Moshi instance. fromJson fills one local per key, clears one mask bit per key seen and skips
 * unknown keys. It then picks the plain constructor when all eight keys appeared, or the cached
 * reflective default-argument constructor otherwise. toJson emits every key in the options order
 * and leaves nested values to the delegate adapters.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_StoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductStoresByLocationRespModel.Store>() {
  /**
   * Name order gives each key its branch index and mask bit, from address (bit 1) to storeImages
   * (bit 128). It also matches the constructor parameter order used below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "displayName",
      "formattedDistance", "geoPoint", "name", "openingHours", "stockInfo", "storeImages")

  private val nullableAddressAdapter:
      JsonAdapter<ProductStoresByLocationRespModel.Store.Address?> =
      moshi.adapter(ProductStoresByLocationRespModel.Store.Address::class.java, emptySet(),
      "address")

  /**
   * One string adapter is shared by displayName, formattedDistance and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val nullableGeoPointAdapter: JsonAdapter<ProductStoresByLocationRespModel.Store.GeoPoint?>
      =
      moshi.adapter(ProductStoresByLocationRespModel.Store.GeoPoint::class.java, emptySet(),
      "geoPoint")

  private val nullableOpeningHoursAdapter:
      JsonAdapter<ProductStoresByLocationRespModel.Store.OpeningHours?> =
      moshi.adapter(ProductStoresByLocationRespModel.Store.OpeningHours::class.java, emptySet(),
      "openingHours")

  private val nullableStockInfoAdapter: JsonAdapter<ProductStoresByLocationRespModel.Store.StockInfo?>
      =
      moshi.adapter(ProductStoresByLocationRespModel.Store.StockInfo::class.java, emptySet(),
      "stockInfo")

  /**
   * storeImages is typed as a list of Object, so each element comes back as whatever Moshi's
   * generic value adapter builds: maps, lists, strings, doubles, booleans or null.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "storeImages")

  /**
   * Filled on the first decode that leaves a key out and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ProductStoresByLocationRespModel.Store>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Store)"

  override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Store {
    var address: ProductStoresByLocationRespModel.Store.Address? = null
    var displayName: String? = null
    var formattedDistance: String? = null
    var geoPoint: ProductStoresByLocationRespModel.Store.GeoPoint? = null
    var name: String? = null
    var openingHours: ProductStoresByLocationRespModel.Store.OpeningHours? = null
    var stockInfo: ProductStoresByLocationRespModel.Store.StockInfo? = null
    var storeImages: List<Any?>? = null
    // Each bit still set marks a property absent from the JSON, left to its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for a name it does not
      // know.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are consumed whole, so the loop stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          formattedDistance = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          geoPoint = nullableGeoPointAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          openingHours = nullableOpeningHoursAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          stockInfo = nullableStockInfoAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          // A repeated key overwrites the earlier value; its bit is already clear.
          storeImages = nullableListOfNullableAnyAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffff00 means the low eight bits, one per property, are all cleared. If only geoPoint and
    // name arrive, the mask is 0xffffffe7 and the other six parameters take their defaults in the
    // else branch.
    return if (mask == 0xffffff00.toInt()) {
      ProductStoresByLocationRespModel.Store(
          address =address,
          displayName =displayName,
          formattedDistance =formattedDistance,
          geoPoint =geoPoint,
          name =name,
          openingHours =openingHours,
          stockInfo =stockInfo,
          storeImages =storeImages
      )
    } else {
      // Parameter types must list the eight property types in order, then the int mask and the
      // marker type; a mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor= constructorRef  ?: ProductStoresByLocationRespModel.Store::class.java.getDeclaredConstructor(
              ProductStoresByLocationRespModel.Store.Address::class.java, String::class.java,
              String::class.java, ProductStoresByLocationRespModel.Store.GeoPoint::class.java,
              String::class.java, ProductStoresByLocationRespModel.Store.OpeningHours::class.java,
              ProductStoresByLocationRespModel.Store.StockInfo::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef =  it }

      localConstructor.newInstance(
          address,
          displayName,
          formattedDistance,
          geoPoint,
          name,
          openingHours,
          stockInfo,
          storeImages,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel.Store?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)

    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)

    writer.name("formattedDistance")
    nullableStringAdapter.toJson(writer, value_.formattedDistance)

    writer.name("geoPoint")
    nullableGeoPointAdapter.toJson(writer, value_.geoPoint)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("openingHours")
    nullableOpeningHoursAdapter.toJson(writer, value_.openingHours)

    writer.name("stockInfo")
    nullableStockInfoAdapter.toJson(writer, value_.stockInfo)

    writer.name("storeImages")
    // Null properties go through the nullable adapters, so whether a key appears for a null value
    // depends on the writer's serializeNulls setting.
    nullableListOfNullableAnyAdapter.toJson(writer, value_.storeImages)

    writer.endObject()
  }
}
