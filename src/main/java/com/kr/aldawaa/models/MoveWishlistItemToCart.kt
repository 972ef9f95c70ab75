/*
 * Describes, as Moshi data classes, a JSON reply that holds a cart and a wishlist, with the cart
 * broken down into billing address, currency, customer with saved addresses, shipping assignments
 * and line items. Each class asks for a generated adapter, so parsing maps each snake_case key
 * named in @Json onto its camelCase property. Every property is nullable and has a default. A key
 * missing from the JSON keeps its default, while a key sent as null sets the property to null, so
 * callers must check for null either way. Nested classes reuse short names such as
 * ExtensionAttributes and Item, and each field uses the one declared in its nearest enclosing
 * class.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because both parameters have defaults, MoveWishlistItemToCart() builds an empty cart and
 * wishlist, and parsing {} gives the same. For example, {"cart":{"id":7}} yields cart.id 7,
 * cart.itemsCount 0 and a default wishlist, while {"wishlist":null} leaves wishlist null. All
 * properties are var, and equals and hashCode use every property, so changing a field after
 * storing an instance in a hash set or map changes its hash.
 */
@JsonClass(generateAdapter = true)
data class MoveWishlistItemToCart(
    @Json(name = "cart")
    var cart: Cart? = Cart(),
    @Json(name = "wishlist")
    var wishlist: WishListResponseModel? = WishListResponseModel()
) {
    /**
     * Each default is built when a Cart is made, so a fresh Cart already holds empty
     * BillingAddress, Currency, Customer and ExtensionAttributes objects rather than nulls.
     * itemsCount and itemsQty are read from their own keys and are never computed from items, so
     * nothing keeps them in step with the list. The Int fields need whole JSON numbers, and Moshi
     * rejects a value such as 2.5 for them. items is typed by the Item class declared at the end
     * of Cart, not the one inside ShippingAssignment.
     */
    @JsonClass(generateAdapter = true)
    data class Cart(
        @Json(name = "billing_address")
        var billingAddress: BillingAddress? = BillingAddress(),
        @Json(name = "created_at")
        var createdAt: String? = "",
        @Json(name = "currency")
        var currency: Currency? = Currency(),
        @Json(name = "customer")
        var customer: Customer? = Customer(),
        @Json(name = "customer_is_guest")
        var customerIsGuest: Boolean? = false,
        @Json(name = "customer_note_notify")
        var customerNoteNotify: Boolean? = false,
        @Json(name = "customer_tax_class_id")
        var customerTaxClassId: Int? = 0,
        @Json(name = "extension_attributes")
        var extensionAttributes: ExtensionAttributes? = ExtensionAttributes(),
        @Json(name = "id")
        var id: Int? = 0,
        @Json(name = "is_active")
        var isActive: Boolean? = false,
        @Json(name = "is_virtual")
        var isVirtual: Boolean? = false,
        @Json(name = "items")
        var items: List<Item?>? = listOf(),
        @Json(name = "items_count")
        var itemsCount: Int? = 0,
        @Json(name = "items_qty")
        var itemsQty: Int? = 0,
        @Json(name = "orig_order_id")
        var origOrderId: Int? = 0,
        @Json(name = "store_id")
        var storeId: Int? = 0,
        @Json(name = "updated_at")
        var updatedAt: String? = ""
    ) {
        /**
         * Most fields here are Any?, so whatever JSON value arrives is kept in Moshi's generic
         * form: a string stays a String, a number becomes a Double, an object a Map and an array a
         * List. Readers must check the type before use. A numeric region_id of 5, for example,
         * comes back as 5.0. Only customerId, id, sameAsBilling, saveInAddressBook, email and
         * street have fixed types.
         */
        @JsonClass(generateAdapter = true)
        data class BillingAddress(
            @Json(name = "city")
            var city: Any? = Any(),
            @Json(name = "country_id")
            var countryId: Any? = Any(),
            @Json(name = "customer_id")
            var customerId: Int? = 0,
            @Json(name = "email")
            var email: String? = "",
            @Json(name = "firstname")
            var firstname: Any? = Any(),
            @Json(name = "id")
            var id: Int? = 0,
            @Json(name = "lastname")
            var lastname: Any? = Any(),
            @Json(name = "postcode")
            var postcode: Any? = Any(),
            @Json(name = "region")
            var region: Any? = Any(),
            @Json(name = "region_code")
            var regionCode: Any? = Any(),
            @Json(name = "region_id")
            var regionId: Any? = Any(),
            @Json(name = "same_as_billing")
            var sameAsBilling: Int? = 0,
            @Json(name = "save_in_address_book")
            var saveInAddressBook: Int? = 0,
            @Json(name = "street")
            var street: List<String?>? = listOf(),
            @Json(name = "telephone")
            var telephone: Any? = Any()
        )

        /**
         * The rate fields are Double, so a fractional exchange rate such as 1.5 is kept as read.
         */
        @JsonClass(generateAdapter = true)
        data class Currency(
            @Json(name = "base_currency_code")
            var baseCurrencyCode: String? = "",
            @Json(name = "base_to_global_rate")
            var baseToGlobalRate: Double? = 0.0,
            @Json(name = "base_to_quote_rate")
            var baseToQuoteRate: Double? = 0.0,
            @Json(name = "global_currency_code")
            var globalCurrencyCode: String? = "",
            @Json(name = "quote_currency_code")
            var quoteCurrencyCode: String? = "",
            @Json(name = "store_currency_code")
            var storeCurrencyCode: String? = "",
            @Json(name = "store_to_base_rate")
            var storeToBaseRate: Double? = 0.0,
            @Json(name = "store_to_quote_rate")
            var storeToQuoteRate: Double? = 0.0
        )

        /**
         * addresses, customAttributes and extensionAttributes resolve to the classes nested inside
         * Customer, so moving or renaming those classes changes what these fields parse into.
         * createdAt and updatedAt are kept as the raw strings sent and are not parsed as dates.
         */
        @JsonClass(generateAdapter = true)
        data class Customer(
            @Json(name = "addresses")
            var addresses: List<Addresse?>? = listOf(),
            @Json(name = "created_at")
            var createdAt: String? = "",
            @Json(name = "created_in")
            var createdIn: String? = "",
            @Json(name = "custom_attributes")
            var customAttributes: List<CustomAttribute?>? = listOf(),
            @Json(name = "disable_auto_group_change")
            var disableAutoGroupChange: Int? = 0,
            @Json(name = "email")
            var email: String? = "",
            @Json(name = "extension_attributes")
            var extensionAttributes: ExtensionAttributes? = ExtensionAttributes(),
            @Json(name = "firstname")
            var firstname: String? = "",
            @Json(name = "group_id")
            var groupId: Int? = 0,
            @Json(name = "id")
            var id: Int? = 0,
            @Json(name = "lastname")
            var lastname: String? = "",
            @Json(name = "store_id")
            var storeId: Int? = 0,
            @Json(name = "updated_at")
            var updatedAt: String? = "",
            @Json(name = "website_id")
            var websiteId: Int? = 0
        ) {
            // Unlike BillingAddress, these fields have fixed types, and region is a nested object
            // rather than a loose value. Inside this class, CustomAttribute and
            // ExtensionAttributes mean the versions declared below, not the Customer-level ones.
            // regionId is read from its own key, separately from region.regionId.
            @JsonClass(generateAdapter = true)
            data class Addresse(
                @Json(name = "city")
                var city: String? = "",
                @Json(name = "country_id")
                var countryId: String? = "",
                @Json(name = "custom_attributes")
                var customAttributes: List<CustomAttribute?>? = listOf(),
                @Json(name = "customer_id")
                var customerId: Int? = 0,
                @Json(name = "default_billing")
                var defaultBilling: Boolean? = false,
                @Json(name = "default_shipping")
                var defaultShipping: Boolean? = false,
                @Json(name = "extension_attributes")
                var extensionAttributes: ExtensionAttributes? = ExtensionAttributes(),
                @Json(name = "firstname")
                var firstname: String? = "",
                @Json(name = "id")
                var id: Int? = 0,
                @Json(name = "lastname")
                var lastname: String? = "",
                @Json(name = "postcode")
                var postcode: String? = "",
                @Json(name = "region")
                var region: Region? = Region(),
                @Json(name = "region_id")
                var regionId: Int? = 0,
                @Json(name = "street")
                var street: List<String?>? = listOf(),
                @Json(name = "telephone")
                var telephone: String? = ""
            ) {
                /**
                 * Holds one attribute code and its value, both kept as strings. This type is
                 * separate from Customer.CustomAttribute despite the identical shape.
                 */
                @JsonClass(generateAdapter = true)
                data class CustomAttribute(
                    @Json(name = "attribute_code")
                    var attributeCode: String? = "",
                    @Json(name = "value")
                    var value: String? = ""
                )

                /**
                 * isDefaultBilling and isDefaultShipping are read independently of the address's
                 * defaultBilling and defaultShipping fields, and nothing here checks that the two
                 * pairs agree.
                 */
                @JsonClass(generateAdapter = true)
                data class ExtensionAttributes(
                    @Json(name = "country_name")
                    var countryName: String? = "",
                    @Json(name = "is_default_billing")
                    var isDefaultBilling: Boolean? = false,
                    @Json(name = "is_default_shipping")
                    var isDefaultShipping: Boolean? = false
                )

                /**
                 * regionId here and Addresse.regionId are each filled only from their own JSON
                 * key, so they can differ if the server sends different values.
                 */
                @JsonClass(generateAdapter = true)
                data class Region(
                    @Json(name = "region")
                    var region: String? = "",
                    @Json(name = "region_code")
                    var regionCode: String? = "",
                    @Json(name = "region_id")
                    var regionId: Int? = 0
                )
            }

            // Has the same fields as Addresse.CustomAttribute but is a distinct type, so an
            // instance of one cannot be passed where the other is expected without copying.
            @JsonClass(generateAdapter = true)
            data class CustomAttribute(
                @Json(name = "attribute_code")
                var attributeCode: String? = "",
                @Json(name = "value")
                var value: String? = ""
            )

            // Only is_subscribed is read. Any other keys under the customer's extension_attributes
            // are skipped by the generated adapter.
            @JsonClass(generateAdapter = true)
            data class ExtensionAttributes(
                @Json(name = "is_subscribed")
                var isSubscribed: Boolean? = false
            )
        }

        /**
         * The list and each entry in it may be null, so iterating shippingAssignments needs both a
         * null check on the list and a null-safe step per element.
         */
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "shipping_assignments")
            var shippingAssignments: List<ShippingAssignment?>? = listOf()
        ) {
            /**
             * Pairs a group of items with the shipping they belong to. items uses the Item nested
             * just below, which matches Cart.Item field for field but is a separate type, so
             * moving lines between the two means copying each field.
             */
            @JsonClass(generateAdapter = true)
            data class ShippingAssignment(
                @Json(name = "items")
                var items: List<Item?>? = listOf(),
                @Json(name = "shipping")
                var shipping: Shipping? = Shipping()
            ) {
                /**
                 * price is a Double, so a fractional amount such as 12.5 is kept as read. qty must
                 * be a whole number. quoteId is a String even though Cart.id, which the quote is
                 * read alongside, is an Int.
                 */
                @JsonClass(generateAdapter = true)
                data class Item(
                    @Json(name = "item_id")
                    var itemId: Int? = 0,
                    @Json(name = "name")
                    var name: String? = "",
                    @Json(name = "price")
                    var price: Double? = 0.0,
                    @Json(name = "product_type")
                    var productType: String? = "",
                    @Json(name = "qty")
                    var qty: Int? = 0,
                    @Json(name = "quote_id")
                    var quoteId: String? = "",
                    @Json(name = "sku")
                    var sku: String? = ""
                )

                /**
                 * method is Any?, so a method code string, an object or null are all kept as read
                 * and need a type check before use. address uses the Address class nested here.
                 */
                @JsonClass(generateAdapter = true)
                data class Shipping(
                    @Json(name = "address")
                    var address: Address? = Address(),
                    @Json(name = "method")
                    var method: Any? = Any()
                ) {
                    /**
                     * Mirrors Cart.BillingAddress field for field, including the Any? fields that
                     * need type checks. The one difference is that street is declared as
                     * List<String>, with entries typed as non-null.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Address(
                        @Json(name = "city")
                        var city: Any? = Any(),
                        @Json(name = "country_id")
                        var countryId: Any? = Any(),
                        @Json(name = "customer_id")
                        var customerId: Int? = 0,
                        @Json(name = "email")
                        var email: String? = "",
                        @Json(name = "firstname")
                        var firstname: Any? = Any(),
                        @Json(name = "id")
                        var id: Int? = 0,
                        @Json(name = "lastname")
                        var lastname: Any? = Any(),
                        @Json(name = "postcode")
                        var postcode: Any? = Any(),
                        @Json(name = "region")
                        var region: Any? = Any(),
                        @Json(name = "region_code")
                        var regionCode: Any? = Any(),
                        @Json(name = "region_id")
                        var regionId: Any? = Any(),
                        @Json(name = "same_as_billing")
                        var sameAsBilling: Int? = 0,
                        @Json(name = "save_in_address_book")
                        var saveInAddressBook: Int? = 0,
                        @Json(name = "street")
                        var street: List<String>? = listOf(),
                        @Json(name = "telephone")
                        var telephone: Any? = Any()
                    )
                }
            }
        }

        /**
         * These are the cart lines read from the cart's items key. Each line's qty is separate
         * from Cart.itemsQty. For example, two lines with qty 1 and 3 do not force itemsQty to 4,
         * because that field is taken from its own key.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "item_id")
            var itemId: Int? = 0,
            @Json(name = "name")
            var name: String? = "",
            @Json(name = "price")
            var price: Double? = 0.0,
            @Json(name = "product_type")
            var productType: String? = "",
            @Json(name = "qty")
            var qty: Int? = 0,
            @Json(name = "quote_id")
            var quoteId: String? = "",
            @Json(name = "sku")
            var sku: String? = ""
        )
    }
}
