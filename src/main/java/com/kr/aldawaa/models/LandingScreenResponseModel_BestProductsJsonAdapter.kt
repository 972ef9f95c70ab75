/*
 * Converts the BestProducts model to and from a JSON object holding a products list and the
 * strings see_all and category_id. fromJson clears one mask bit per key read and then uses the
 * plain constructor if all three were present. Otherwise it uses a cached reflective constructor
 * that fills in defaults. Product entries are delegated to the list adapter Moshi builds for them,
 * and toJson writes the three keys in a fixed order.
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
public class LandingScreenResponseModel_BestProductsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LandingScreenResponseModel.BestProducts>() {
  /**
   * Indices 0 to 2 follow this order, and the category_id key fills the constructor parameter
   * category_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "see_all",
      "category_id")

  /**
   * Reads products as a list whose entries may be null, with each element handled by the Product
   * adapter that Moshi resolves.
   */
  private val nullableListOfNullableProductAdapter: JsonAdapter<List<LandingScreenResponseModel.Product?>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LandingScreenResponseModel.Product::class.java), emptySet(), "products")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "seeAll")

  @Volatile
  private var constructorRef: Constructor<LandingScreenResponseModel.BestProducts>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.BestProducts").append(')')
      }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): LandingScreenResponseModel.BestProducts {
    var products: List<LandingScreenResponseModel.Product?>? = null
    var seeAll: String? = null
    var categoryId: String? = null
    // Bit 0 is products, bit 1 is see_all and bit 2 is category_id; a key present as JSON null
    // still clears its bit.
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
        2 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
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
    // With all three keys present the mask is 0xfffffff8. A body with only products leaves
    // 0xfffffffe, so see_all and category_id take their defaults through the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LandingScreenResponseModel.BestProducts(
          products = products,
          seeAll = seeAll,
          category_id = categoryId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<LandingScreenResponseModel.BestProducts> =
          this.constructorRef ?:
          LandingScreenResponseModel.BestProducts::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For each bit of mask0 still set, the constructor substitutes the default; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(products, seeAll, categoryId, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LandingScreenResponseModel.BestProducts?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null properties appear as JSON null or are dropped depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("products")
    nullableListOfNullableProductAdapter.toJson(writer, value_.products)
    writer.name("see_all")
    nullableStringAdapter.toJson(writer, value_.seeAll)
    writer.name("category_id")
    nullableStringAdapter.toJson(writer, value_.category_id)
    writer.endObject()
  }
}
