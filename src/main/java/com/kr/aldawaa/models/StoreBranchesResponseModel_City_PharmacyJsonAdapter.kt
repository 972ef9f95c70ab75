/*
 * Converts a pharmacy entry to and from JSON. Seven keys feed constructor parameters and are
 * tracked in mask0. services and telephone are instead properties assigned on the built object,
 * tracked by their own flags rather than mask bits. fromJson therefore builds the object first,
 * using the full constructor if all seven keys appeared and the cached default-arguments
 * constructor otherwise, and then applies those two properties. toJson writes all nine keys in a
 * fixed order, with inStock written under "in_stock".
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreBranchesResponseModel_City_PharmacyJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreBranchesResponseModel.City.Pharmacy>() {

    /**
     * Index order sets the mask bits, from label at bit 0 through icon at bit 6 (services and telephone, the body's
     * properties, take no bit). The JSON key
     * "in_stock" maps to inStock.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "address", "id",
            "in_stock", "latitude", "longitude", "icon", "services", "telephone")

    /**
     * One string adapter serves label, id, latitude, longitude, services and telephone; "label"
     * only names it in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    private val nullableAddressAdapter: JsonAdapter<StoreBranchesResponseModel.City.Pharmacy.Address?>
            = moshi.adapter(StoreBranchesResponseModel.City.Pharmacy.Address::class.java, emptySet(),
            "address")

    /**
     * The boxed Boolean type lets a JSON null read as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "inStock")

    /**
     * This is a non-null Int adapter, so icon is the only property in this adapter that rejects
     * JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "icon")

    @Volatile private var constructorRef:
            Constructor<StoreBranchesResponseModel.City.Pharmacy>? = null

    override fun fromJson(reader: JsonReader): StoreBranchesResponseModel.City.Pharmacy {
        var label: String? = null
        var address: StoreBranchesResponseModel.City.Pharmacy.Address? = null
        var id: String? = null
        var inStock: Boolean? = null
        var latitude: String? = null
        var longitude: String? = null
        // icon starts at 0 so the int parameter has a value even when the key is absent. With bit
        // 6 still set, the constructor ignores that 0.
        var icon: Int? = 0
        // Each cleared bit marks a property present in the JSON; set bits fall back to defaults.
        var mask0 = -1
        // The body's properties, set after construction where the JSON has them.
        var services: String? = null
        // These flags tell an absent key apart from an explicit null. Only a key that was present,
        // even with a null value, overwrites the object's property.
        var servicesSet = false
        var telephone: String? = null
        var telephoneSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key comes back as -1 and is not consumed, so both skip calls are needed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    inStock = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // A JSON null for icon throws here instead of falling back to the default.
                    icon = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    services = nullableStringAdapter.fromJson(reader)
                    servicesSet = true
                }
                8 -> {
                    telephone = nullableStringAdapter.fromJson(reader)
                    telephoneSet = true
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has the low seven bits cleared, one per constructor key. For example, an
        // object without "latitude" leaves bit 4 set, giving 0xffffff90. The else branch then
        // builds the object and latitude gets its default.
        val result = if (mask0 == 0xffffff80.toInt()) {
            StoreBranchesResponseModel.City.Pharmacy(label, address, id, inStock, latitude,
                    longitude, icon!!)
        } else {
            // Synthetic default-arguments constructor fills in the missing properties.
            val localConstructor = constructorRef ?:
            StoreBranchesResponseModel.City.Pharmacy::class.java.getDeclaredConstructor(
                    String::class.java,
                    StoreBranchesResponseModel.City.Pharmacy.Address::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The int argument after icon receives mask0, and the trailing null fills the marker.
            // The types listed above must match the class's constructor order, or the lookup
            // throws NoSuchMethodException.
            localConstructor.newInstance(label, address, id, inStock, latitude, longitude,
                    icon, mask0, null)
        }
        // These assignments run after either branch, so services and telephone override whatever
        // the constructor set. This relies on both being mutable properties.
        if (servicesSet) result.services = services
        if (telephoneSet) result.telephone = telephone
        return result
    }

    override fun toJson(writer: JsonWriter, value_: StoreBranchesResponseModel.City.Pharmacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("in_stock")
        nullableBooleanAdapter.toJson(writer, value_.inStock)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("icon")
        // icon is written as a plain int, never null. services and telephone follow it even though
        // fromJson only sets them after construction.
        intAdapter.toJson(writer, value_.icon)
        writer.name("services")
        nullableStringAdapter.toJson(writer, value_.services)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("StoreBranchesResponseModel.City.Pharmacy")
        append(')')
    }
}
