/*
 * Wraps the cart, gift, gift-card and payment-confirmation calls of ApiServices and publishes each
 * awaited result into a MutableLiveData field for observers. Most calls choose the guest endpoint,
 * keyed by the stored cartId, or the logged-in endpoint, keyed by a bearer token, from
 * userSharedPreferences.isGuest. itemsCartCount is the running quantity badge shared by all
 * methods: some overwrite it with the server's itemsQty, while add methods raise it locally by the
 * requested quantity. Results are written with setValue, so callers must run these suspend
 * functions on the main thread; only addGift switches to IO and posts instead.
 */
package com.kr.aldawaa.screen.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.CartResponseModelNew
import com.kr.aldawaa.models.ConfirmPaymentOrderResponseModel
import com.kr.aldawaa.models.ConfirmPaymentRequestModel
import com.kr.aldawaa.models.ErrorSucessResponseModel
import com.kr.aldawaa.models.GiftModels
import com.kr.aldawaa.models.MoveWishlistItemToCart
import com.kr.aldawaa.models.ProductOption
import com.kr.aldawaa.models.RequestAddToCartModel
import com.kr.aldawaa.models.UpdateItemCartRequest
import com.kr.aldawaa.models.WishlistMoveToCartRequest
import com.kr.aldawaa.screen.addGiftCardCart.AddGiftCardToCartRequestModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both dependencies are supplied by the injector; the preferences supply cartId, token and the
 * guest flag on every call, so changes to them take effect on the next request.
 */
class RepositoryAddToCart @Inject constructor(
    val userSharedPreferences: UserSharedPreferences,
    val apis: ApiServices,
) {

    //add to cart
    val _responseAddToCart = MutableLiveData<CartResponseModelNew>()

    //empty cart
    val _responseEmptyCart = MutableLiveData<ErrorSucessResponseModel>()

    //get items cart
    val _responseCartItems = MutableLiveData<CartTotalResponse>()
    /**
     * Checkout results nest their totals and item list one level deeper than _responseCartItems,
     * under totals.
     */
    val _responseCheckoutCartItems = MutableLiveData<CartNewTotalResponse>()


    val _responseMoveToWishlist = MutableLiveData<MoveWishlistItemToCart>()

    /**
     * itemsCartCount holds summed item quantities, while items_qty holds the number of distinct
     * item lines.
     */
    var itemsCartCount: MutableLiveData<Int> = MutableLiveData(0)
    var items_qty: MutableLiveData<Int> = MutableLiveData(0)


    suspend fun addProductToItem(
        productOptions: ProductOption?,
        sku: String?,
        quantity: Float
    ) {
        val model = RequestAddToCartModel()
        // The quote id is always the stored cartId, for guests and logged-in users alike.
        model.cartItem = RequestAddToCartModel.CartItem(
            productOption = productOptions,
            qty = quantity,
            quoteId = userSharedPreferences.cartId,
            sku = sku
        )
        // Guests are identified by cartId in the call, logged-in users by the token sent as a
        // bearer header.
        val response = if (userSharedPreferences.isGuest)
            apis.addToCartAsGuest(
                lang,
                userSharedPreferences.cartId,
                model
            ).await()
        else
            apis.addToCartAsLogin(lang, "bearer ${userSharedPreferences.token}", model).await()
        _responseAddToCart.value = response

        // Local increment rather than a server total; the Float quantity is truncated, so a count
        // of 3 plus 2.9 gives 5.
        val item = (itemsCartCount.value ?: 0) + quantity.toInt()
        itemsCartCount.value = item
        LogInConsole("itemsCartCount", "is : $itemsCartCount")

    }

    suspend fun getCartItems() {
        val response = if (userSharedPreferences.isGuest)
            apis.getCartItemsAsGuest(
                lang,
                userSharedPreferences.cartId
            ).await()
        else
            apis.getCartItemsAsLogin(lang, "bearer ${userSharedPreferences.token}").await()
        _responseCartItems.value = response
        // The server's itemsQty replaces whatever local count the add methods built up.
        itemsCartCount.value = response.itemsQty
        // items_qty is only written for a non-empty list, so it keeps its previous value when the
        // cart comes back empty.
        if (response.items != null && response.items!!.isNotEmpty())
            items_qty.value = response.items!!.size

    }


    suspend fun deleteAllCart() {
        val response = if (userSharedPreferences.isGuest)
            apis.deleteAllAsGuest(
                lang,
                userSharedPreferences.cartId
            ).await()
        else
            apis.deleteAllAsLogin(lang, "bearer ${userSharedPreferences.token}").await()
        _responseEmptyCart.value = response
        // The count is reset directly instead of being read from the response.
        itemsCartCount.value = 0
    }

    /**
     * isInvalidItem is passed through unchanged and defaults to null.
     */
    suspend fun deleteProductFromCart(itemId: Int, isInvalidItem: Boolean? = null) {
        val response = if (userSharedPreferences.isGuest)
            apis.deleteItemFromCartAsGuest(
                lang,
                userSharedPreferences.cartId,
                itemId,
                isInvalidItem
            ).await()
        else
            apis.deleteItemFromCartAsLogin(
                lang,
                "bearer ${userSharedPreferences.token}",
                itemId,
                isInvalidItem
            ).await()
        // The delete call returns the whole cart total, so it feeds the same LiveData as
        // getCartItems.
        _responseCartItems.value = response
        itemsCartCount.value = response.itemsQty
    }

    /**
     * Only the token endpoint is called here, with no guest branch.
     */
    suspend fun moveItemToWishList(itemId: Int) {
        LogInConsole("count", "1 is ${itemsCartCount.value}")
        val wishlistMoveToCartRequest = WishlistMoveToCartRequest()
        wishlistMoveToCartRequest.itemId = itemId.toString()
        val response =
            apis.removeItemToWishList(
                lang,
                "bearer ${userSharedPreferences.token}",
                wishlistMoveToCartRequest
            ).await()
        _responseMoveToWishlist.value = response
        // Here the count becomes the number of item lines rather than summed quantities, and the
        // !! throws if the response has no cart or items.
        itemsCartCount.value = response.cart?.items?.size!!

    }

    /**
     * The item's qty is sent as it stands, so the caller sets the new quantity on the item before
     * calling.
     */
    suspend fun updateItemInCart(it: CartTotalResponse.Item) {
        val request = UpdateItemCartRequest()
        request.cartItem = UpdateItemCartRequest.CartItem(
            qty = it.qty,
            quoteId = userSharedPreferences.cartId,
            itemId = it.itemId.toString()
        )
        val response = if (userSharedPreferences.isGuest)
            apis.updateItemInCartAsGuest(
                lang,
                userSharedPreferences.cartId,
                request
            ).await()
        else
            apis.updateItemInCartAsLogin(
                lang,
                "bearer ${userSharedPreferences.token}",
                request
            ).await()
        _responseCartItems.value = response
        itemsCartCount.value = response.itemsQty

    }


    private var _addToGift = MutableLiveData<CartResponseModelNew>()
    /**
     * Observers get the read-only view; only this class writes through the private backing field.
     */
    var addToGift: LiveData<CartResponseModelNew> = _addToGift
    suspend fun addGift(itemID: String?, giftModels: GiftModels?) {
        // The request runs on the IO dispatcher, which is why the result is posted with postValue
        // instead of set.
        withContext(Dispatchers.IO) {
            // Both !! operators throw if itemID or giftModels is null. The token comes before lang
            // in this call's parameters.
            val response: CartResponseModelNew = apis.submitGifts(
                "bearer ${userSharedPreferences.token}", lang,
                itemID!!, giftModels!!
            ).await()
            _addToGift.postValue(response)
            LogInConsole("orderDeatils", " repo: ${response.items?.size}")
        }

    }

    suspend fun addGiftFromCart(
        itemId: String?,
        it: CartResponseModelNew.Item.ExtensionAttributes.Gift
    ) {
        val giftModels = GiftModels()
        // Every gift is added with a quantity of 1, taken from the gift's sku.
        giftModels.cartItem = GiftModels.CartItem(
            qty = 1,
            quoteId = userSharedPreferences.cartId,
            sku = it.sku!!
        )
        // The branch is inverted compared with the other methods: the logged-in call comes first.
        val response: CartResponseModelNew = if (!userSharedPreferences.isGuest)
            apis.submitGifts(
                "bearer ${userSharedPreferences.token}", lang, itemId!!, giftModels
            ).await()
        else
            apis.submitGiftsAsGuest(
                userSharedPreferences.cartId, lang, itemId!!, giftModels
            ).await()
        _responseCartGift.value = response
        // Throws if the response carries no itemsQty.
        itemsCartCount.value = response.itemsQty!!

    }

    val _responseCartGift = MutableLiveData<CartResponseModelNew>()

    /**
     * Clearing to null lets observers skip a result they have already handled.
     */
    fun emptyResponseCartAddGift() {
        _responseCartGift.value = null
    }

    fun emptyResponseCartTotal() {
        _responseCartItems.value = null
    }

    fun removeResponseAddToCart() {
        _responseAddToCart.value = null
    }

    suspend fun addGiftCardToCart(item: AddGiftCardToCartRequestModel) {
        val response = if (userSharedPreferences.isGuest)
            apis.addGiftCardInCartAsGuest(
                lang,
                userSharedPreferences.cartId,
                item
            ).await()
        else
            apis.addGiftCardInCartAsLogin(
                lang,
                "bearer ${userSharedPreferences.token}",
                item
            ).await()
        _responseAddToCart.value = response

        // The gift card's requested quantity is added locally, as in addProductToItem.
        itemsCartCount.value = itemsCartCount.value!! + item.cartItem.qty

    }

    var _responseConfirmPayment = MutableLiveData<ConfirmPaymentOrderResponseModel>()
    /**
     * Sends only the incremental id and language, with no token and no guest branch.
     */
    suspend fun ConfirmPayment(incrementalID: String?) {
        val request = ConfirmPaymentRequestModel()
        request.incrementalId = incrementalID
        val response = apis.ConfirmPayment(lang, request).await()
        _responseConfirmPayment.value = response
    }

    fun emptyConfirmPaymentResponse() {
        _responseConfirmPayment.value = null

    }


    suspend fun getCheckoutCartItems() {
        val response = if (userSharedPreferences.isGuest)
            apis.getCheckoutCartItemsAsGuest(
                lang,
                userSharedPreferences.cartId
            ).await()
        else
            apis.getCheckoutCartItemsAsLogin(lang, "bearer ${userSharedPreferences.token}").await()
        _responseCheckoutCartItems.value = response
        // The count comes from the nested totals.
        itemsCartCount.value = response.totals.itemsQty
        if (response.totals.items != null && response.totals.items!!.isNotEmpty())
            items_qty.value = response.totals.items!!.size

    }


    suspend fun addMultipleProductToItem(cartItems: List<RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem>) {
        val model = RequestAddToCartModel.RequestAddMultipleToCartModel()
        model.cartItems = cartItems
        val response = if (userSharedPreferences.isGuest)
            apis.addMultipleToCartAsGuest(
                lang, model
            ).await()
        else
            apis.addMultipleToCartAsLogin(
                lang,
                "bearer ${userSharedPreferences.token}",
                model
            ).await()
        _responseAddToCart.value = response

        // add the quantities of all added items to the current cart count
        var qty = itemsCartCount.value!!
        cartItems.forEach {
            // A null entry or null qty adds 0, and fractions are truncated: a count of 4 plus
            // quantities 2.0 and 1.5 gives 7.
            qty += it?.qty?.toInt() ?: 0
        }
        itemsCartCount.value = qty
        LogInConsole("itemsCartCount", "is : $itemsCartCount")

    }


}
