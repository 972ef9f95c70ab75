/*
 * Converts the JSON object for a cart shipping address to and from
 * `MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address` using
 * Moshi. `fromJson` matches each key against `options`, reads the value with one of four shared
 * child adapters, and clears that key's bit in a mask. The mask then decides which constructor to
 * call: the plain one when all fifteen keys were present, or a reflectively cached
 * default-argument constructor when any key was missing. `toJson` writes all fifteen keys back in
 * the same fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCart_Cart_ExtensionAttributes_ShippingAssignment_Shipping_AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address>() {
  /**
   * The position of a name in this list is the index `selectName` returns and also the bit number
   * cleared in `mask0`, so reordering these names means renumbering both the `when` branches and
   * the shifts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "country_id",
      "customer_id", "email", "firstname", "id", "lastname", "postcode", "region", "region_code",
      "region_id", "same_as_billing", "save_in_address_book", "street", "telephone")

  /**
   * Shared by every loosely typed key: city, country_id, firstname, lastname, postcode, region,
   * region_code, region_id and telephone. Values therefore come back as whatever Moshi builds for
   * `Any`, such as strings, doubles, maps or lists.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "city")

  /**
   * Shared by customer_id, id, same_as_billing and save_in_address_book.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "customerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "street")

  @Volatile
  private var constructorRef:
      Constructor<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address>? =
      null

  override fun toString(): String = buildString(105) {
      append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address").append(')') }

  override fun fromJson(reader: JsonReader):
      MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address {
    // An absent key and an explicit JSON null both leave these locals null; only `mask0` tells the
    // two apart.
    var city: Any? = null
    var countryId: Any? = null
    var customerId: Int? = null
    var email: String? = null
    var firstname: Any? = null
    var id: Int? = null
    var lastname: Any? = null
    var postcode: Any? = null
    var region: Any? = null
    var regionCode: Any? = null
    var regionId: Any? = null
    var sameAsBilling: Int? = null
    var saveInAddressBook: Int? = null
    var street: List<String>? = null
    var telephone: Any? = null
    // A set bit marks a property that was absent and should take its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            city = nullableAnyAdapter.fromJson(reader)
            // The bit is cleared even when the value read is JSON null, so an explicit null is
            // passed on and replaces the property's default.
            mask0 = mask0 and (1.inv())
        }
        1 -> {
            countryId = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            customerId = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            email = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
            firstname = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            id = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            lastname = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            postcode = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
            region = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
            regionCode = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
            regionId = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
            sameAsBilling = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
            saveInAddressBook = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
            street = nullableListOfNullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
            telephone = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 14).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with bits 0 through 14 cleared, meaning every one of the 15 keys was seen.
    // For example, `{"city":"X","email":"a"}` clears only bits 0 and 3, giving 0xfffffff6, so
    // decoding takes the else branch.
    if (mask0 == 0xffff8000.toInt()) {
      return MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address(
          city, countryId, customerId, email, firstname, id, lastname, postcode, region, regionCode,
          regionId, sameAsBilling, saveInAddressBook, street, telephone)
    } else {
      // The parameter list mirrors the fifteen properties in declaration order, followed by the
      // mask `Int` and Moshi's marker type that the default-argument constructor takes. Two
      // threads decoding at the same time may each perform the lookup; the last one stored is
      // kept.
      val localConstructorRef =
          this.constructorRef ?:
          MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address::class.java.getDeclaredConstructor(Any::class.java,
          Any::class.java, Int::class.javaObjectType, String::class.java, Any::class.java,
          Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java, Any::class.java,
          Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, Any::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // `mask0` tells the constructor which properties to fill from their defaults, so a set bit
      // discards the null passed in that position; the trailing null fills the marker slot.
      return localConstructorRef.newInstance(
          city,
          countryId,
          customerId,
          email,
          firstname,
          id,
          lastname,
          postcode,
          region,
          regionCode,
          regionId,
          sameAsBilling,
          saveInAddressBook,
          street,
          telephone,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address?) {
    // A null address cannot be written here; callers must wrap the adapter with `nullSafe()`.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null property values are handed to the nullable child adapters rather than skipped, so each
    // name is always emitted here.
    writer.name("city")
    nullableAnyAdapter.toJson(writer, value_.city)
    writer.name("country_id")
    nullableAnyAdapter.toJson(writer, value_.countryId)
    writer.name("customer_id")
    nullableIntAdapter.toJson(writer, value_.customerId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstname")
    nullableAnyAdapter.toJson(writer, value_.firstname)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("lastname")
    nullableAnyAdapter.toJson(writer, value_.lastname)
    writer.name("postcode")
    nullableAnyAdapter.toJson(writer, value_.postcode)
    writer.name("region")
    nullableAnyAdapter.toJson(writer, value_.region)
    writer.name("region_code")
    nullableAnyAdapter.toJson(writer, value_.regionCode)
    writer.name("region_id")
    nullableAnyAdapter.toJson(writer, value_.regionId)
    writer.name("same_as_billing")
    nullableIntAdapter.toJson(writer, value_.sameAsBilling)
    writer.name("save_in_address_book")
    nullableIntAdapter.toJson(writer, value_.saveInAddressBook)
    writer.name("street")
    nullableListOfNullableStringAdapter.toJson(writer, value_.street)
    writer.name("telephone")
    nullableAnyAdapter.toJson(writer, value_.telephone)
    writer.endObject()
  }
}
