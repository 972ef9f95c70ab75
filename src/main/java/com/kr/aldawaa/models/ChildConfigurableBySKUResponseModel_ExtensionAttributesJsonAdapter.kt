/*
 * Converts an ExtensionAttributes to and from a JSON object with fifteen snake_case keys, each
 * mapped to a camelCase property. fromJson reads keys in any order, skips unknown ones and rejects
 * a JSON null for any of the fifteen. It clears one bit of mask0 for each key it reads. If all
 * fifteen were read it calls the regular constructor; otherwise it passes the mask to Kotlin's
 * defaults constructor, found by reflection once and cached in constructorRef, so missing keys
 * take the property defaults. toJson writes all fifteen keys in the order of the options list.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildConfigurableBySKUResponseModel_ExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildConfigurableBySKUResponseModel.ExtensionAttributes>() {
  /**
   * selectName returns a key's position in this list, and each index 0 to 14 in fromJson's when
   * block, along with the bit that branch clears, depends on this order, so adding or moving a key
   * means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "hide_price",
      "is_prescription", "labels", "min_amount_inc", "min_amount_text", "offer_text", "price_after",
      "price_before", "short_description", "specifications", "thumbnail", "url_base",
      "valid_configurable_product_options", "website_ids")

  /**
   * This one adapter serves all six String properties; likewise intAdapter serves hidePrice and
   * minAmountInc, and doubleAdapter serves both prices.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "hidePrice")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isPrescription")

  private val listOfNullableLabelsAdapter: JsonAdapter<List<LandingScreenResponseModel.Labels>> =
      moshi.adapter<List<LandingScreenResponseModel.Labels>>(Types.newParameterizedType(List::class.java,
      LandingScreenResponseModel.Labels::class.java), emptySet(), "labels")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "priceAfter")

  private val listOfSpecificationAdapter:
      JsonAdapter<List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification>> =
      moshi.adapter<List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification>>(Types.newParameterizedType(List::class.java,
      ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification::class.java), emptySet(),
      "specifications")

  private val listOfValidConfigurableProductOptionAdapter:
      JsonAdapter<List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption>>
      =
      moshi.adapter<List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption>>(Types.newParameterizedType(List::class.java,
      ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption::class.java),
      emptySet(), "validConfigurableProductOptions")

  /**
   * List elements are boxed, so the element type is Integer (javaObjectType) rather than primitive
   * int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "websiteIds")

  @Volatile
  private var constructorRef:
      Constructor<ChildConfigurableBySKUResponseModel.ExtensionAttributes>? = null

  /**
   * Capacity 77 is the exact length: 21 for the prefix, 55 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("ChildConfigurableBySKUResponseModel.ExtensionAttributes")
      append(')')
  }

  override
      fun fromJson(reader: JsonReader): ChildConfigurableBySKUResponseModel.ExtensionAttributes {
    var description: String? = null
    // The Int, Boolean and Double locals start at 0, false and 0.0 rather than null because they
    // go to primitive parameters of the defaults constructor, and reflection cannot unbox a null.
    // When the key is missing, its mask bit stays set and the constructor replaces this
    // placeholder with the property's default.
    var hidePrice: Int? = 0
    var isPrescription: Boolean? = false
    var labels: List<LandingScreenResponseModel.Labels>? = null
    var minAmountInc: Int? = 0
    var minAmountText: String? = null
    var offerText: String? = null
    var priceAfter: Double? = 0.0
    var priceBefore: Double? = 0.0
    var shortDescription: String? = null
    var specifications:
        List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification>? = null
    var thumbnail: String? = null
    var urlBase: String? = null
    var validConfigurableProductOptions:
        List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption>? =
        null
    var websiteIds: List<Int>? = null
    // Starts with every bit set, and the key at index n clears bit n; for example, hide_price
    // (index 1) is ANDed with 0xfffffffd to clear bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws even for a key whose property has a default; only an absent key
            // falls back to the default.
            description = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("description", "description", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            hidePrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidePrice",
                "hide_price", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            isPrescription = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isPrescription", "is_prescription", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // If labels is absent, this stays null and bit 3 stays set, so the defaults
            // constructor supplies the property's default instead.
            labels = listOfNullableLabelsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("labels", "labels", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            minAmountInc = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("minAmountInc", "min_amount_inc", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            minAmountText = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("minAmountText", "min_amount_text", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            offerText = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("offerText", "offer_text", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            priceAfter = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("priceAfter", "price_after", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            priceBefore = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("priceBefore", "price_before", reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            shortDescription = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("shortDescription", "short_description", reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            specifications = listOfSpecificationAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("specifications", "specifications", reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            thumbnail = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("thumbnail", "thumbnail", reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            urlBase = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("urlBase", "url_base", reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            validConfigurableProductOptions = listOfValidConfigurableProductOptionAdapter.fromJson(reader)
                ?: throw
                Util.unexpectedNull("validConfigurableProductOptions",
                "valid_configurable_product_options", reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            websiteIds = listOfIntAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("websiteIds", "website_ids", reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 has bits 0 to 14 clear and bits 15 to 31 set, which happens only when all fifteen
    // keys were read. A repeated key clears the same bit again, and its last value wins. The casts
    // below cannot fail, because every branch that clears a bit also stores a non-null value.
    if (mask0 == 0xffff8000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ChildConfigurableBySKUResponseModel.ExtensionAttributes(
          description = description as String,
          hidePrice = hidePrice as Int,
          isPrescription = isPrescription as Boolean,
          labels = labels as List<LandingScreenResponseModel.Labels>,
          minAmountInc = minAmountInc as Int,
          minAmountText = minAmountText as String,
          offerText = offerText as String,
          priceAfter = priceAfter as Double,
          priceBefore = priceBefore as Double,
          shortDescription = shortDescription as String,
          specifications = specifications as
              List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.Specification>,
          thumbnail = thumbnail as String,
          urlBase = urlBase as String,
          validConfigurableProductOptions = validConfigurableProductOptions as
              List<ChildConfigurableBySKUResponseModel.ExtensionAttributes.ValidConfigurableProductOption>,
          websiteIds = websiteIds as List<Int>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor:
          Constructor<ChildConfigurableBySKUResponseModel.ExtensionAttributes> =
              this.constructorRef ?: ChildConfigurableBySKUResponseModel.ExtensionAttributes::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's declared order: the fifteen properties, then mask0 for
      // the Int mask parameter, then null for the marker. For example, a body with only
      // description and website_ids gives -1 & 0xfffffffe & 0xffffbfff = 0xffffbffe, so the other
      // thirteen properties take their defaults.
      return localConstructor.newInstance(
          description,
          hidePrice,
          isPrescription,
          labels,
          minAmountInc,
          minAmountText,
          offerText,
          priceAfter,
          priceBefore,
          shortDescription,
          specifications,
          thumbnail,
          urlBase,
          validConfigurableProductOptions,
          websiteIds,
          mask0,
          null
      )
    }
  }

  /**
   * A null object throws rather than writing JSON null; wrapping this adapter with nullSafe()
   * covers that case.
   */
  override fun toJson(writer: JsonWriter, value_: ChildConfigurableBySKUResponseModel.ExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, including those still holding their defaults, so the
    // output carries all fifteen keys in the options order.
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("hide_price")
    intAdapter.toJson(writer, value_.hidePrice)
    writer.name("is_prescription")
    booleanAdapter.toJson(writer, value_.isPrescription)
    writer.name("labels")
    listOfNullableLabelsAdapter.toJson(writer, value_.labels)
    writer.name("min_amount_inc")
    intAdapter.toJson(writer, value_.minAmountInc)
    writer.name("min_amount_text")
    stringAdapter.toJson(writer, value_.minAmountText)
    writer.name("offer_text")
    stringAdapter.toJson(writer, value_.offerText)
    writer.name("price_after")
    doubleAdapter.toJson(writer, value_.priceAfter)
    writer.name("price_before")
    doubleAdapter.toJson(writer, value_.priceBefore)
    writer.name("short_description")
    stringAdapter.toJson(writer, value_.shortDescription)
    writer.name("specifications")
    listOfSpecificationAdapter.toJson(writer, value_.specifications)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("url_base")
    stringAdapter.toJson(writer, value_.urlBase)
    writer.name("valid_configurable_product_options")
    listOfValidConfigurableProductOptionAdapter.toJson(writer, value_.validConfigurableProductOptions)
    writer.name("website_ids")
    listOfIntAdapter.toJson(writer, value_.websiteIds)
    writer.endObject()
  }
}
