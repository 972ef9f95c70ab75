/*
 * Maps a store address to and from a JSON object of fourteen optional properties through Moshi.
 * Area, city, country and region go to adapters for their own types, while one shared adapter each
 * handles the booleans, the strings and the doubles. fromJson stores each recognised value in a
 * local and clears its bit in a mask. It builds the address with the plain constructor when every
 * key was present, or with a reflected default-argument constructor kept in constructorRef when
 * some were absent. toJson writes all fourteen keys in the options order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Store_AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductStoresByLocationRespModel.Store.Address>() {
  /**
   * Key order sets both the when index and the mask bit, from area (bit 1) to visibleInAddressBook
   * (bit 8192), and matches the constructor parameter order. Adding a key means updating the
   * branches, the expected mask and the reflected parameter list together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area", "city", "country",
      "defaultAddress", "formattedAddress", "id", "latitude", "line1", "longitude", "phone",
      "postalCode", "region", "shippingAddress", "visibleInAddressBook")

  private val nullableAreaAdapter: JsonAdapter<ProductStoresByLocationRespModel.Store.Address.Area?>
      =
      moshi.adapter(ProductStoresByLocationRespModel.Store.Address.Area::class.java, emptySet(),
      "area")

  private val nullableCityAdapter:
      JsonAdapter<ProductStoresByLocationRespModel.Store.Address.City?> =
      moshi.adapter(ProductStoresByLocationRespModel.Store.Address.City::class.java, emptySet(),
      "city")

  private val nullableCountryAdapter:
      JsonAdapter<ProductStoresByLocationRespModel.Store.Address.Country?> =
      moshi.adapter(ProductStoresByLocationRespModel.Store.Address.Country::class.java, emptySet(),
      "country")

  /**
   * Shared by defaultAddress, shippingAddress and visibleInAddressBook.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaultAddress")

  /**
   * Shared by formattedAddress, id, line1, phone and postalCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "formattedAddress")

  /**
   * Shared by latitude and longitude.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  private val nullableRegionAdapter:
      JsonAdapter<ProductStoresByLocationRespModel.Store.Address.Region?> =
      moshi.adapter(ProductStoresByLocationRespModel.Store.Address.Region::class.java, emptySet(),
      "region")

  /**
   * Stays null until a decode with a missing key needs the default-argument constructor; Volatile
   * so a stored value becomes visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ProductStoresByLocationRespModel.Store.Address>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Store.Address)"

  override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Store.Address {
    var area: ProductStoresByLocationRespModel.Store.Address.Area? = null
    var city: ProductStoresByLocationRespModel.Store.Address.City? = null
    var country: ProductStoresByLocationRespModel.Store.Address.Country? = null
    var defaultAddress: Boolean? = null
    var formattedAddress: String? = null
    var id: String? = null
    var latitude: Double? = null
    var line1: String? = null
    var longitude: Double? = null
    var phone: String? = null
    var postalCode: String? = null
    var region: ProductStoresByLocationRespModel.Store.Address.Region? = null
    var shippingAddress: Boolean? = null
    var visibleInAddressBook: Boolean? = null
    // Each bit still set marks a property absent from the JSON, left to its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 13 follow the options list; -1 marks a name outside it.
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value keeps unknown keys, including nested objects,
          // from derailing the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          area = nullableAreaAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          city = nullableCityAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          country = nullableCountryAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          defaultAddress = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          formattedAddress = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          // A JSON null still clears the bit, so the property becomes null rather than its
          // default.
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          line1 = nullableStringAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        8 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
        9 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask = mask and (512.inv())
        }
        10 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (1024.inv())
        }
        11 -> {
          region = nullableRegionAdapter.fromJson(reader)
          mask = mask and (2048.inv())
        }
        12 -> {
          shippingAddress = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (4096.inv())
        }
        13 -> {
          visibleInAddressBook = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (8192.inv())
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffc000 is the mask with the low fourteen bits cleared, so only an object carrying every
    // key takes this branch. With just latitude and longitude, the mask ends as 0xfffffebf and the
    // other twelve properties fall back to their defaults.
    return if (mask == 0xffffc000.toInt()) {
      ProductStoresByLocationRespModel.Store.Address(
          area =area,
          city =city,
          country =country,
          defaultAddress =defaultAddress,
          formattedAddress =formattedAddress,
          id =id,
          latitude =latitude,
          line1 =line1,
          longitude =longitude,
          phone =phone,
          postalCode =postalCode,
          region =region,
          shippingAddress =shippingAddress,
          visibleInAddressBook =visibleInAddressBook
      )
    } else {
      // Types are listed in constructor order, with nullable primitives as boxed classes, followed
      // by the primitive int mask and the marker type. This list must match the declared
      // constructor exactly, or getDeclaredConstructor throws.
      val localConstructor= constructorRef  ?: ProductStoresByLocationRespModel.Store.Address::class.java.getDeclaredConstructor(
              ProductStoresByLocationRespModel.Store.Address.Area::class.java,
              ProductStoresByLocationRespModel.Store.Address.City::class.java,
              ProductStoresByLocationRespModel.Store.Address.Country::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
          String::class.java, String::class.java,
          ProductStoresByLocationRespModel.Store.Address.Region::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef =  it }

      // mask goes in as the int argument that says which parameters to default; null fills the
      // marker slot.
      localConstructor.newInstance(
          area,
          city,
          country,
          defaultAddress,
          formattedAddress,
          id,
          latitude,
          line1,
          longitude,
          phone,
          postalCode,
          region,
          shippingAddress,
          visibleInAddressBook,
          mask,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel.Store.Address?) {
    // The check runs before beginObject, so a null value throws without writing anything to the
    // writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area")
    nullableAreaAdapter.toJson(writer, value_.area)

    writer.name("city")
    nullableCityAdapter.toJson(writer, value_.city)

    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)

    writer.name("defaultAddress")
    nullableBooleanAdapter.toJson(writer, value_.defaultAddress)

    writer.name("formattedAddress")
    nullableStringAdapter.toJson(writer, value_.formattedAddress)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("latitude")
    // Doubles are written as JSON numbers; Moshi's writer rejects NaN and infinities unless it is
    // lenient.
    nullableDoubleAdapter.toJson(writer, value_.latitude)

    writer.name("line1")
    nullableStringAdapter.toJson(writer, value_.line1)

    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)

    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)

    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)

    writer.name("region")
    nullableRegionAdapter.toJson(writer, value_.region)

    writer.name("shippingAddress")
    nullableBooleanAdapter.toJson(writer, value_.shippingAddress)

    writer.name("visibleInAddressBook")
    nullableBooleanAdapter.toJson(writer, value_.visibleInAddressBook)

    writer.endObject()
  }
}
