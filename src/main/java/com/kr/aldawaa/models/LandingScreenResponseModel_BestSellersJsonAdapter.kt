/*
 * Converts the BestSellers model to and from a JSON object holding a products list and a see_all
 * string. fromJson tracks the keys it saw in a bit mask. It calls the plain constructor when both
 * keys arrived, and otherwise a cached reflective constructor that fills defaults for the absent
 * key. toJson writes both keys in the same order they are matched.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAMED_ARGUMENTS_NOT_ALLOWED", "UNNECESSARY_NOT_NULL_ASSERTION")
public class LandingScreenResponseModel_BestSellersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LandingScreenResponseModel.BestSellers>() {
  /**
   * selectName maps products to 0 and see_all to 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "see_all")

  /**
   * Product elements are delegated to whatever Product adapter Moshi resolves, and the list and
   * its entries may both be null.
   */
  private val nullableListOfNullableProductAdapter: JsonAdapter<List<LandingScreenResponseModel.Product?>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LandingScreenResponseModel.Product::class.java), emptySet(), "products")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "seeAll")

  @Volatile
  private var constructorRef: Constructor<LandingScreenResponseModel.BestSellers>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.BestSellers").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): LandingScreenResponseModel.BestSellers {
    var products: List<LandingScreenResponseModel.Product?>? = null
    var seeAll: String? = null
    // Bit 0 tracks products and bit 1 tracks see_all; an explicit JSON null still clears the bit,
    // so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products = nullableListOfNullableProductAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          seeAll = nullableStringAdapter.fromJson(reader)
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
    // Both keys leave 0xfffffffc. An object with only see_all leaves 0xfffffffd, so products falls
    // back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LandingScreenResponseModel.BestSellers(
          products = products,
          seeAll = seeAll
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<LandingScreenResponseModel.BestSellers> =
          this.constructorRef ?:
          LandingScreenResponseModel.BestSellers::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(products, seeAll, mask0, null)
    }
  }

  /**
   * Callers holding a possibly null BestSellers must use the nullSafe() wrapper, because this
   * throws before anything is written.
   */
  public override fun toJson(writer: JsonWriter, value_: LandingScreenResponseModel.BestSellers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    nullableListOfNullableProductAdapter.toJson(writer, value_.products)
    writer.name("see_all")
    nullableStringAdapter.toJson(writer, value_.seeAll)
    writer.endObject()
  }
}
