/*
 * Exposes cart, voucher, bundle, notification and channel operations as suspend functions, each
 * forwarding its arguments to the injected ApiInterface inside safeApiCall, so callers get back
 * whatever that wrapper returns rather than the raw response. The class holds no state beyond the
 * interface, so the methods here impose no call order on one another. Most calls also send
 * CURRENT_LANG; createCart, deleteAllCart and the item and bundle delete and update calls take a
 * userType and send no language.
 */
package com.kr.cart_datasource.network

import com.kr.cart_datasource.network.dto.AddProductRequestModel
import com.kr.cart_datasource.network.dto.UpdateCartItemRequestModel
import com.kr.cart_datasource.network.dto.notify.CreateNotifyResquest
import com.kr.cart_domain.model.bundle.AddBundleProductToCartRequest
import com.kr.core.Constants.CURRENT_LANG
import com.kr.core.safeApiCall

import javax.inject.Inject

class CartRepoImp @Inject constructor(
    private val apiInterface: ApiInterface,
){

    suspend fun addProduct(cartId: String,userId: String,model: AddProductRequestModel) = safeApiCall {
        apiInterface.addProduct(cartId,userId, CURRENT_LANG,model)
    }

    suspend fun getCartDetails(cartId: String,userId: String) = safeApiCall {
        apiInterface.getCartDetails(cartId,userId, CURRENT_LANG)
    }

    suspend fun applyVoucher(cartId: String, userId: String, voucherId: String) = safeApiCall {
        apiInterface.applyVoucher(cartId,userId, voucherId, CURRENT_LANG)
    }

    suspend fun deleteVoucher(cartId: String, userId: String, voucherId: String) = safeApiCall {
        apiInterface.deleteVoucher(cartId,userId, voucherId, CURRENT_LANG)
    }

    suspend fun getCartInfo() = safeApiCall {
        apiInterface.getUserCartInfo(CURRENT_LANG)
    }

    suspend fun createCart(userType: String) = safeApiCall {
        apiInterface.createCart(userType)
    }

    /**
     * Takes both the guest and the signed-in user identifiers and passes them after the language
     * argument.
     */
    suspend fun mergeCart(guestGuid: String, userGuid: String) = safeApiCall {
        apiInterface.mergeGuestCart(CURRENT_LANG, guestGuid, userGuid)
    }

    /**
     * Named arguments pin each Boolean to its interface parameter, so the two flags can't be
     * swapped even though this call writes persistCart before isMissingProduct.
     */
    suspend fun deleteCartItem(userType: String,cartId: String, itemNumber: String,isMissingProduct: Boolean,persistCart: Boolean) = safeApiCall {
        apiInterface.deleteCartItem(userType,  cartId = cartId, itemNumber = itemNumber,persistCart =persistCart, isMissingProduct = isMissingProduct)
    }

    suspend fun deleteAllCart(userType: String,cartId: String) = safeApiCall {
        apiInterface.deleteAllCart(userType,cartId)
    }

    /**
     * The quantity is wrapped in UpdateCartItemRequestModel as the request body, whereas
     * updateCartBundleProductQuantity forwards the raw Int.
     */
    suspend fun updateCartItem(userType: String,cartId: String,itemNumber: String,qty: Int)= safeApiCall {
        val model = UpdateCartItemRequestModel(qty)
        apiInterface.updateCartItem(userType,cartId = cartId, itemNumber = itemNumber, newQty = model)
    }

    /**
     * Takes userId before cartId but forwards cartId first, and always passes the fixed value 1000
     * as the final argument, so callers can't change it.
     */
    suspend fun getProductListByReference(userId: String, cartId: String, isFilterPurchased: Boolean, referenceType: String)= safeApiCall {
        apiInterface.getProductListByReference(cartId,userId, CURRENT_LANG, isFilterPurchased, referenceType,1000)
    }

    suspend fun addBundleProductToCart(cartId: String, userId: String, addBundleProductRequest: AddBundleProductToCartRequest)= safeApiCall {
        apiInterface.addBundleProductToCart(cartId,userId, CURRENT_LANG, addBundleProductRequest)
    }

    suspend fun deleteBundleProduct(userType: String,cartId: String, itemNumber: String,isMissingProduct: Boolean)= safeApiCall {
        apiInterface.deleteBundleProduct(userType, cartId, itemNumber, isMissingProduct)
    }

    suspend fun updateCartBundleProductQuantity(userType: String,cartId: String,itemNumber: String,qty: Int)= safeApiCall {
        apiInterface.updateBundleProduct(userType, cartId, itemNumber, qty)
    }

    suspend fun checkUserBlackList()= safeApiCall {
        apiInterface.checkUserBlackList(CURRENT_LANG)
    }

    /**
     * selectedWays is the CreateNotifyResquest body, sent after the language and product code.
     */
    suspend fun createNotifyProduct(userType: String , productCode: String , selectedWays : CreateNotifyResquest)= safeApiCall {
        apiInterface.createNotify(userType, CURRENT_LANG , productCode ,selectedWays)
    }
    suspend fun getNotifyProducts(userType: String)= safeApiCall {
        apiInterface.getNotifiedProducts(userType, CURRENT_LANG)
    }
    suspend fun deleteNotifyProduct(userType: String, productCode: String)= safeApiCall {
        apiInterface.deleteNotifiedProduct(userType, CURRENT_LANG, productCode)
    }
    suspend fun getChannels(userType: String) = safeApiCall {
        apiInterface.getChannels(userType, CURRENT_LANG)
    }
}
