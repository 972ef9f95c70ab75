/*
 * Converts JSON objects to and from PotentialPromotion values with Moshi, handing each property to
 * a nested adapter chosen by its type, including the PricePromotion and SavingPrice adapters
 * obtained from the same Moshi instance. fromJson reads the object once, matches each name against
 * a prebuilt options table and records in a bitmask which of the fifteen properties appeared. When
 * all fifteen appeared, the primary constructor is called directly; otherwise a cached reflective
 * constructor receives the mask so that absent properties take their declared defaults. toJson
 * writes all fifteen names in a fixed order and refuses a null value.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import kotlin.collections.emptySet

public class ProductStoresByLocationRespModel_Product_PotentialPromotionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductStoresByLocationRespModel.Product.PotentialPromotion>() {
  /**
   * Holds the defaults constructor, looked up on the first fromJson call that finds a property
   * missing and reused afterwards. Volatile makes the stored reference visible to other threads;
   * concurrent first calls may each do the lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ProductStoresByLocationRespModel.Product.PotentialPromotion>? =
      null

  /**
   * A name's position in this table is both the selectName result and its bit number in mask0.
   * Reordering names here requires reordering the when branches and both constructor argument
   * lists to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
      "enabled", "firedMessages", "hidePrice", "hidePriceLandingCategoryPage", "hidePricePDP",
      "hidePricePLP", "hidePriceSearch", "percentagePromotion", "pricePromotion", "priority",
      "promotionType", "savingPrice", "title")

  /**
   * Shared by all four String properties: code, description, promotionType and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Uses the boxed Boolean type so that JSON null is accepted; shared by enabled and the five
   * hidePrice flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * Reads a JSON array of strings and allows null elements as well as a null list.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "firedMessages")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "percentagePromotion")

  private val nullablePricePromotionAdapter:
      JsonAdapter<ProductStoresByLocationRespModel.Product.PotentialPromotion.PricePromotion?> =
      moshi.adapter(ProductStoresByLocationRespModel.Product.PotentialPromotion.PricePromotion::class.java,
      emptySet(), "pricePromotion")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  private val nullableSavingPriceAdapter:
      JsonAdapter<ProductStoresByLocationRespModel.Product.PotentialPromotion.SavingPrice?> =
      moshi.adapter(ProductStoresByLocationRespModel.Product.PotentialPromotion.SavingPrice::class.java,
      emptySet(), "savingPrice")

  public override fun toString(): String =
      "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Product.PotentialPromotion)"

  /**
   * A property missing from the JSON keeps its constructor default. A key that is present with
   * JSON null sets the property to null and still clears its bit, so it overrides the default. If
   * a key repeats, the later value wins.
   */
  public override fun fromJson(reader: JsonReader):
      ProductStoresByLocationRespModel.Product.PotentialPromotion {
    var code: String? = null
    // A cleared bit marks a property read from JSON; set bits keep the constructor default.
    var mask0 = -1
    var description: String? = null
    var enabled: Boolean? = null
    var firedMessages: List<String?>? = null
    var hidePrice: Boolean? = null
    var hidePriceLandingCategoryPage: Boolean? = null
    var hidePricePDP: Boolean? = null
    var hidePricePLP: Boolean? = null
    var hidePriceSearch: Boolean? = null
    var percentagePromotion: Double? = null
    var pricePromotion:
        ProductStoresByLocationRespModel.Product.PotentialPromotion.PricePromotion? = null
    var priority: Int? = null
    var promotionType: String? = null
    var savingPrice:
        ProductStoresByLocationRespModel.Product.PotentialPromotion.SavingPrice? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched name and returns its index. For a name not in options it
      // returns -1 without consuming it, which is why that branch skips the name before the value.
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          firedMessages = nullableListOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          hidePrice = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          hidePriceLandingCategoryPage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          hidePricePDP = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          hidePricePLP = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          hidePriceSearch = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          percentagePromotion = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          pricePromotion = nullablePricePromotionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          promotionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          savingPrice = nullableSavingPriceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The loop has consumed every name and value, so the reader is at the closing brace here.
    reader.endObject()
    // 0xffff8000 is -1 with bits 0 through 14 cleared, which means every one of the fifteen
    // options was seen. For example, JSON that lacks only "title" leaves bit 14 set, so mask0 is
    // 0xffffc000 and the reflective branch runs.
    if (mask0 == 0xffff8000.toInt()) {
      // Every property came from the JSON, so no defaults are needed and reflection is avoided.
      return ProductStoresByLocationRespModel.Product.PotentialPromotion(
          code = code,
          description = description,
          enabled = enabled,
          firedMessages = firedMessages,
          hidePrice = hidePrice,
          hidePriceLandingCategoryPage = hidePriceLandingCategoryPage,
          hidePricePDP = hidePricePDP,
          hidePricePLP = hidePricePLP,
          hidePriceSearch = hidePriceSearch,
          percentagePromotion = percentagePromotion,
          pricePromotion = pricePromotion,
          priority = priority,
          promotionType = promotionType,
          savingPrice = savingPrice,
          title = title
      )
    } else {
      // Use the synthetic defaults constructor so that missing properties keep their defaults.
      val localConstructor: Constructor<ProductStoresByLocationRespModel.Product.PotentialPromotion> =
          this.constructorRef
          ?: ProductStoresByLocationRespModel.Product.PotentialPromotion::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Double::class.javaObjectType,
          ProductStoresByLocationRespModel.Product.PotentialPromotion.PricePromotion::class.java,
          Int::class.javaObjectType, String::class.java,
          ProductStoresByLocationRespModel.Product.PotentialPromotion.SavingPrice::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The parameter types given to getDeclaredConstructor list the fifteen properties in
      // declaration order, followed by the Int mask and the marker; if the model's constructor
      // changes, that lookup throws NoSuchMethodException. Set bits in mask0 tell the constructor
      // which arguments to replace with their defaults, and the trailing null fills the marker
      // slot.
      return localConstructor.newInstance(
          code,
          description,
          enabled,
          firedMessages,
          hidePrice,
          hidePriceLandingCategoryPage,
          hidePricePDP,
          hidePricePLP,
          hidePriceSearch,
          percentagePromotion,
          pricePromotion,
          priority,
          promotionType,
          savingPrice,
          title,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes names in options order, using the same adapter for each property as fromJson. Whether a
   * name whose value is null is emitted depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter,
      value: ProductStoresByLocationRespModel.Product.PotentialPromotion?) {
    // Writing a null top-level value goes through the nullSafe() wrapper named in the message, not
    // through this method.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("firedMessages")
    nullableListOfNullableStringAdapter.toJson(writer, value.firedMessages)
    writer.name("hidePrice")
    nullableBooleanAdapter.toJson(writer, value.hidePrice)
    writer.name("hidePriceLandingCategoryPage")
    nullableBooleanAdapter.toJson(writer, value.hidePriceLandingCategoryPage)
    writer.name("hidePricePDP")
    nullableBooleanAdapter.toJson(writer, value.hidePricePDP)
    writer.name("hidePricePLP")
    nullableBooleanAdapter.toJson(writer, value.hidePricePLP)
    writer.name("hidePriceSearch")
    nullableBooleanAdapter.toJson(writer, value.hidePriceSearch)
    writer.name("percentagePromotion")
    nullableDoubleAdapter.toJson(writer, value.percentagePromotion)
    writer.name("pricePromotion")
    nullablePricePromotionAdapter.toJson(writer, value.pricePromotion)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value.priority)
    writer.name("promotionType")
    nullableStringAdapter.toJson(writer, value.promotionType)
    writer.name("savingPrice")
    nullableSavingPriceAdapter.toJson(writer, value.savingPrice)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
