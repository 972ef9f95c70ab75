/*
 * Converts order items between JSON and OrdersListsModel.Items using Moshi. fromJson walks the
 * object once. It matches each key to an index through options, decodes the value with one of five
 * shared delegate adapters, and clears that parameter's bit in a presence mask. When all 18
 * constructor values arrived, it calls the constructor directly. Otherwise it invokes the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef, and the mask tells that
 * constructor which defaults to fill in. localType is not a constructor argument, so it is set on
 * the built object afterwards, and toJson writes all 19 keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The moshi instance is only used by the property initialisers below, so each delegate adapter is
 * resolved once per adapter instance.
 */
class OrdersListsModel_ItemsJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersListsModel.Items>() {

    @Volatile
    private var constructorRef: Constructor<OrdersListsModel.Items>? = null

    /**
     * Reads one JSON object and builds an Items. A key that is present with a JSON null throws
     * through Util.unexpectedNull, naming both the Kotlin property and the JSON key, instead of
     * falling back to a default. Absent keys get the class's defaults.
     */
    override fun fromJson(reader: JsonReader): OrdersListsModel.Items {
        var globalCurrencyCodeVal: String? = null
        // Numeric holders start at 0 rather than null because, on the defaults path, they are
        // passed to primitive double and int parameters, where a null could not be unboxed. The
        // constructor ignores these placeholders for any bit still set.
        var baseSubtotalVal: Double? = 0.0
        var baseDiscountAmountVal: Double? = 0.0
        var entityIdVal: Int? = 0
        var customerIsGuestVal: Int? = 0
        var baseToOrderRateVal: Int? = 0
        var baseToGlobalRateVal: Int? = 0
        var subtotalInclTaxVal: Double? = 0.0
        var baseTaxAmountVal: Double? = 0.0
        var storeToBaseRateVal: Int? = 0
        var storeToOrderRateVal: Int? = 0
        var orderCurrencyCodeVal: String? = null
        var protectCodeVal: String? = null
        var stateVal: String? = null
        var statusVal: String? = null
        var incrementalIdVal: String? = null
        var extensionAttributesVal: OrdersListsModel.Items.ExtensionAttributes? = null
        var itemsL2Val: List<OrdersListsModel.Items.Item>? = null
        // Stays null when the key is absent, which later keeps the object's own localType.
        var localTypeVal: String? = null
        reader.beginObject()

        // Each bit still set marks a constructor parameter that was not present in the JSON
        var mask0 = -1

        // Bit i stands for constructor parameter i in declaration order, and the branch index for
        // keys 0 to 17 equals that bit. For example, key 3 (tax_amount) applies "and" with -0x9,
        // the inverse of 0x8, which clears bit 3 only.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so the branch numbers depend on
            // the order of that list. -1 means the key is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    baseSubtotalVal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("baseSubtotal", "base_subtotal", reader)
                    // -0x2 equals 0x1.inv(), so this clears bit 0 only. From all ones, mask0
                    // becomes -2.
                    mask0 = mask0 and -0x2
                }
                1 -> {
                    baseDiscountAmountVal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "baseDiscountAmount",
                            "base_subtotal_incl_tax",
                            reader
                        )
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    subtotalInclTaxVal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subtotalInclTax",
                            "subtotal_incl_tax",
                            reader
                        )
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    baseTaxAmountVal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("baseTaxAmount", "tax_amount", reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    baseToGlobalRateVal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "baseToGlobalRate",
                            "base_to_global_rate",
                            reader
                        )
                    // From here on each bit is cleared with inv(), which is the same operation as
                    // the negative literals above.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    baseToOrderRateVal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "baseToOrderRate",
                            "base_to_order_rate",
                            reader
                        )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    customerIsGuestVal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "customerIsGuest",
                            "customer_is_guest",
                            reader
                        )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    entityIdVal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entityId", "entity_id", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    globalCurrencyCodeVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "globalCurrencyCode",
                            "global_currency_code",
                            reader
                        )
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    itemsL2Val = listOfItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemsL2", "items", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    incrementalIdVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("incrementalId", "increment_id", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    orderCurrencyCodeVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "orderCurrencyCode",
                            "order_currency_code",
                            reader
                        )
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    protectCodeVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("protectCode", "protect_code", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    stateVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    statusVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    storeToBaseRateVal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "storeToBaseRate",
                            "store_to_base_rate",
                            reader
                        )
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    storeToOrderRateVal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "storeToOrderRate",
                            "store_to_order_rate",
                            reader
                        )
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    extensionAttributesVal = extensionAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "extensionAttributes",
                            "extension_attributes",
                            reader
                        )
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // localType clears no bit because it is not a constructor parameter. Its value
                    // is held in localTypeVal and assigned after construction.
                    localTypeVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localType", "localType", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With bits 0 to 17 cleared and bits 18 to 31 still set, mask0 is -1 minus 0x3FFFF, which
        // is -262144. Only then did every constructor key appear, so each holder was assigned a
        // non-null value and the !! casts hold.
        val items = if (mask0 == -262144) {
            OrdersListsModel.Items(
                baseSubtotal = baseSubtotalVal!!,
                baseDiscountAmount = baseDiscountAmountVal!!,
                subtotalInclTax = subtotalInclTaxVal!!,
                baseTaxAmount = baseTaxAmountVal!!,
                baseToGlobalRate = baseToGlobalRateVal!!,
                baseToOrderRate = baseToOrderRateVal!!,
                customerIsGuest = customerIsGuestVal!!,
                entityId = entityIdVal!!,
                globalCurrencyCode = globalCurrencyCodeVal!!,
                itemsL2 = itemsL2Val!!,
                incrementalId = incrementalIdVal!!,
                orderCurrencyCode = orderCurrencyCodeVal!!,
                protectCode = protectCodeVal!!,
                state = stateVal!!,
                status = statusVal!!,
                storeToBaseRate = storeToBaseRateVal!!,
                storeToOrderRate = storeToOrderRateVal!!,
                extensionAttributes = extensionAttributesVal!!
            )
        } else {
            // The defaults constructor takes the 18 parameters, then the mask, then a
            // DefaultConstructorMarker. The types listed must match that signature exactly, or
            // getDeclaredConstructor throws NoSuchMethodException. For example, if only entity_id
            // is missing, bit 7 stays set, mask0 is -262144 + 0x80 = -262016, and the constructor
            // uses entityId's default.
            val localConstructor = this.constructorRef ?: OrdersListsModel.Items::class.java.getDeclaredConstructor(
                /* baseSubtotal = */ Double::class.javaPrimitiveType,
                /* baseDiscountAmount = */ Double::class.javaPrimitiveType,
                /* subtotalInclTax = */ Double::class.javaPrimitiveType,
                /* baseTaxAmount = */ Double::class.javaPrimitiveType,
                /* baseToGlobalRate = */ Int::class.javaPrimitiveType,
                /* baseToOrderRate = */ Int::class.javaPrimitiveType,
                /* customerIsGuest = */ Int::class.javaPrimitiveType,
                /* entityId = */ Int::class.javaPrimitiveType,
                /* globalCurrencyCode = */ String::class.java,
                /* itemsL2 = */ List::class.java,
                /* incrementalId = */ String::class.java,
                /* orderCurrencyCode = */ String::class.java,
                /* protectCode = */ String::class.java,
                /* state = */ String::class.java,
                /* status = */ String::class.java,
                /* storeToBaseRate = */ Int::class.javaPrimitiveType,
                /* storeToOrderRate = */ Int::class.javaPrimitiveType,
                /* extensionAttributes = */ OrdersListsModel.Items.ExtensionAttributes::class.java,
                /* mask0 = */ Int::class.javaPrimitiveType,
                /* constructor marker = */ Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            // Arguments go in the same order as the types above. The trailing null fills the
            // marker parameter, which only serves to select this constructor.
            localConstructor.newInstance(
                baseSubtotalVal,
                baseDiscountAmountVal,
                subtotalInclTaxVal,
                baseTaxAmountVal,
                baseToGlobalRateVal,
                baseToOrderRateVal,
                customerIsGuestVal,
                entityIdVal,
                globalCurrencyCodeVal,
                itemsL2Val,
                incrementalIdVal,
                orderCurrencyCodeVal,
                protectCodeVal,
                stateVal,
                statusVal,
                storeToBaseRateVal,
                storeToOrderRateVal,
                extensionAttributesVal,
                mask0,
                null
            )
        }
        // An absent localType leaves whatever value the constructor gave the property, while a
        // present one overwrites it.
        items.localType = localTypeVal ?: items.localType
        return items
    }

    /**
     * Writes every property, including any that still holds its default, so the output carries all
     * 19 keys in the order below. This order is independent of the order of options.
     */
    override fun toJson(writer: JsonWriter, value: OrdersListsModel.Items?) {
        // A null Items is refused here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("base_subtotal")
        doubleAdapter.toJson(writer, value.baseSubtotal)

        writer.name("base_subtotal_incl_tax")
        // Each key written here must match the options string that fromJson uses for the same
        // property for a value to round-trip. This one pairs baseDiscountAmount with
        // base_subtotal_incl_tax, as the reader does.
        doubleAdapter.toJson(writer, value.baseDiscountAmount)

        writer.name("subtotal_incl_tax")
        doubleAdapter.toJson(writer,value.subtotalInclTax)

        writer.name("tax_amount")
        doubleAdapter.toJson(writer, value.baseTaxAmount)

        writer.name("base_to_global_rate")
        intAdapter.toJson(writer,value.baseToGlobalRate)

        writer.name("base_to_order_rate")
        intAdapter.toJson(writer,value.baseToOrderRate)

        writer.name("customer_is_guest")
        intAdapter.toJson(writer,value.customerIsGuest)

        writer.name("entity_id")
        intAdapter.toJson(writer,value.entityId)


        writer.name("global_currency_code")
        stringAdapter.toJson(writer, value.globalCurrencyCode)

        writer.name("items")
        listOfItemAdapter.toJson(writer, value.itemsL2)

        writer.name("increment_id")
        stringAdapter.toJson(writer, value.incrementalId)

        writer.name("order_currency_code")
        stringAdapter.toJson(writer, value.orderCurrencyCode)

        writer.name("protect_code")
        stringAdapter.toJson(writer, value.protectCode)

        writer.name("state")
        stringAdapter.toJson(writer, value.state)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("store_to_base_rate")
        intAdapter.toJson(writer, value.storeToBaseRate)

        writer.name("store_to_order_rate")
        intAdapter.toJson(writer,value.storeToOrderRate)

        writer.name("extension_attributes")
        extensionAttributesAdapter.toJson(writer,value.extensionAttributes)
        // localType is written even though it is set outside the constructor, so reading this
        // output back restores it through the post-construction assignment.
        writer.name("localType")
        stringAdapter.toJson(writer, value.localType)

        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OrdersListsModel.Items" + ")"
    }

    /**
     * Positions 0 to 18 of these names are the branch numbers in fromJson. Options pre-encodes the
     * names so selectName can match a key without building a String for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "base_subtotal", "base_subtotal_incl_tax",
        "subtotal_incl_tax","tax_amount",
        "base_to_global_rate","base_to_order_rate",
        "customer_is_guest",
        "entity_id", "global_currency_code",
        "items", "increment_id",
        "order_currency_code",
        "protect_code",
        "state","status",
        "store_to_base_rate",
        "store_to_order_rate",
        "extension_attributes", "localType"

    )

    /**
     * One Double delegate serves all four double properties. The name argument only labels this
     * lookup and does not restrict which fields use the adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(),
        "baseSubtotal"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "baseToGlobalRate"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "globalCurrencyCode"
    )

    /**
     * MutableList and List both map to java.util.List at runtime, so this adapter reads and writes
     * the items array as List<Item>.
     */
    private val listOfItemAdapter: JsonAdapter<List<OrdersListsModel.Items.Item>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            OrdersListsModel.Items.Item::class.java
        ), emptySet(), "itemsL2"
    )

    /**
     * Delegates the nested extension_attributes object to whatever adapter this Moshi instance
     * provides for that type.
     */
    private val extensionAttributesAdapter: JsonAdapter<OrdersListsModel.Items.ExtensionAttributes> =
    moshi.adapter(
    OrdersListsModel.Items.ExtensionAttributes::class.java, emptySet(),
    "extensionAttributes"
    )
}
