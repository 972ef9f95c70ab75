/*
 * Converts between a JSON object and a ChildrenData instance using Moshi. fromJson matches each
 * key against a fixed name table and decodes the value with a typed sub-adapter. It records which
 * of the 15 constructor parameters were seen in a bitmask, then uses the plain constructor if all
 * were seen, or otherwise a reflective defaults constructor cached in constructorRef. The carId,
 * isChecked and isExpand keys are not constructor parameters, so they are assigned to the built
 * object afterwards. toJson writes all 18 keys back in a fixed order under the same names.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.CategoryResponseModel.ChildrenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryResponseModel_ChildrenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChildrenData>() {
  /**
   * selectName returns a key's index in this list, or -1 for any other key, and the when branches
   * in fromJson depend on that order, so reordering or inserting a name here shifts every branch
   * after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("children_data", "id", "image",
      "include_in_menu", "category_icon", "category_color", "rectangle_background_image",
      "square_background_image", "category_name_text_color", "additional_text_color", "is_active",
      "name", "parent_id", "position", "product_count", "carId", "isChecked", "isExpand")

  /**
   * Decodes children_data into the nested ChildrenDataSub list, delegating each element to
   * whatever adapter the Moshi instance supplies for that type.
   */
  private val nullableListOfNullableChildrenDataSubAdapter: JsonAdapter<List<ChildrenData.ChildrenDataSub>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChildrenData.ChildrenDataSub::class.java), emptySet(), "childrenData")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * Unlike the nullable adapters, a JSON null read through this one is rejected by the null checks
   * in fromJson rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "carId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isChecked")

  @Volatile
  private var constructorRef: Constructor<ChildrenData>? = null

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("CategoryResponseModel.ChildrenData").append(')')
  }

  override fun fromJson(reader: JsonReader): ChildrenData {
    // Each local stays null until its key is read, so null can mean absent or an explicit JSON
    // null; only the mask tells these apart.
    var id: Int? = null
    var childrenData: List<ChildrenData.ChildrenDataSub>? = null
    var image: String? = null
    var includeInMenu: String? = null
    var icon: String? = null
    var bgColor: String? = null
    var rectangleBgImage: String? = null
    var squareBgImage: String? = null
    var categoryNameTextColor: String? = null
    var additionalTextColor: String? = null
    var isActive: Boolean? = null
    var name: String? = null
    var parentId: Int? = null
    var position: Int? = null
    var productCount: Int? = null
    var carId: Int? = null
    var isChecked: Boolean? = null
    var isExpand: Boolean? = null
    // Each bit cleared marks a constructor parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          childrenData = nullableListOfNullableChildrenDataSubAdapter.fromJson(reader)
          // The bit is cleared whenever the key appears, even with a null value, so an explicit
          // null overrides the constructor default. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          includeInMenu = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          icon = stringAdapter.fromJson(reader)
          // A null for a non-null property fails with a JsonDataException that names both the
          // Kotlin property and the JSON key.
          if (icon == null) {
            throw Util.unexpectedNull("icon", "category_icon", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          bgColor = stringAdapter.fromJson(reader)
          if (bgColor == null) {
            throw Util.unexpectedNull("bgColor", "category_color", reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          rectangleBgImage = stringAdapter.fromJson(reader)
          if (rectangleBgImage == null) {
            throw Util.unexpectedNull("rectangleBgImage", "rectangle_background_image", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          squareBgImage = stringAdapter.fromJson(reader)
          if (squareBgImage == null) {
            throw Util.unexpectedNull("squareBgImage", "square_background_image", reader)
          }
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          categoryNameTextColor = stringAdapter.fromJson(reader)
          if (categoryNameTextColor == null) {
            throw Util.unexpectedNull("categoryNameTextColor", "category_name_text_color", reader)
          }
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          additionalTextColor = stringAdapter.fromJson(reader)
          if (additionalTextColor == null) {
            throw Util.unexpectedNull("additionalTextColor", "additional_text_color", reader)
          }
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          parentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          productCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          // No mask bit here, because carId is set on the finished object, not passed to the
          // constructor.
          carId = intAdapter.fromJson(reader)
          if (carId == null) {
            throw Util.unexpectedNull("carId", "carId", reader)
          }
        }
        16 -> {
          isChecked = booleanAdapter.fromJson(reader)
          if (isChecked == null) {
            throw Util.unexpectedNull("isChecked", "isChecked", reader)
          }
        }
        17 -> {
          isExpand = booleanAdapter.fromJson(reader)
          if (isExpand == null) {
            throw Util.unexpectedNull("isExpand", "isExpand", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: ChildrenData
    // The 15 constructor keys map to bits 0 through 14, so seeing all of them leaves -1 with its
    // low 15 bits cleared, which is 0xffff8000. If category_icon is missing, bit 4 (0x10) stays
    // set, the mask becomes 0xffff8010, and the reflective path is taken.
    if (mask0 == 0xffff8000.toInt()) {
      result = ChildrenData(
        childrenData = childrenData,
        id = id,
        image = image,
        includeInMenu = includeInMenu,
        icon = icon!!,
        bgColor = bgColor!!,
        rectangleBgImage = rectangleBgImage!!,
        squareBgImage = squareBgImage!!,
        categoryNameTextColor = categoryNameTextColor!!,
        additionalTextColor = additionalTextColor!!,
        isActive = isActive,
        name = name,
        parentId = parentId,
        position = position,
        productCount = productCount
      )
    } else {
      // The volatile field is read once into a local so the check and the use see the same value.
      val localConstructorRef = constructorRef
      // The parameter types are the 15 constructor types, then a primitive int for the mask and
      // the marker type. Together they select the defaults constructor that Kotlin generates for a
      // class with default arguments.
      val constructor: Constructor<ChildrenData> =
          localConstructorRef ?: ChildrenData::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor uses the declared default for every parameter whose mask bit is
      // still set. For example, JSON without "name" leaves 0x800 set, so name gets its default
      // rather than the null in the local.
      result = constructor.newInstance(
        childrenData,
        id,
        image,
        includeInMenu,
        icon,
        bgColor,
        rectangleBgImage,
        squareBgImage,
        categoryNameTextColor,
        additionalTextColor,
        isActive,
        name,
        parentId,
        position,
        productCount,
        mask0,
        null
      )
    }
    // When the JSON lacks one of these keys, the value the constructor already set on the object
    // is kept.
    result.carId = carId ?: result.carId
    result.isChecked = isChecked ?: result.isChecked
    result.isExpand = isExpand ?: result.isExpand
    return result
  }

  /**
   * Writing a null ChildrenData is refused; a nullable value needs this adapter wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ChildrenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written under the same name listed in options, so output from this method can
    // be read back by fromJson.
    writer.beginObject()
    writer.name("children_data")
    nullableListOfNullableChildrenDataSubAdapter.toJson(writer, value_.childrenData)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("include_in_menu")
    nullableStringAdapter.toJson(writer, value_.includeInMenu)
    writer.name("category_icon")
    // The six non-null String properties go through the non-null adapter; the nullable ones use
    // nullableStringAdapter.
    stringAdapter.toJson(writer, value_.icon)
    writer.name("category_color")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.name("rectangle_background_image")
    stringAdapter.toJson(writer, value_.rectangleBgImage)
    writer.name("square_background_image")
    stringAdapter.toJson(writer, value_.squareBgImage)
    writer.name("category_name_text_color")
    stringAdapter.toJson(writer, value_.categoryNameTextColor)
    writer.name("additional_text_color")
    stringAdapter.toJson(writer, value_.additionalTextColor)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parent_id")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("product_count")
    nullableIntAdapter.toJson(writer, value_.productCount)
    writer.name("carId")
    // The three body properties are written last, after the constructor-backed fields, using the
    // primitive Int and Boolean adapters.
    intAdapter.toJson(writer, value_.carId)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.name("isExpand")
    booleanAdapter.toJson(writer, value_.isExpand)
    writer.endObject()
  }
}
