/*
 * Keeps the wishlist in step between the server and the local Room table, using the bearer token
 * from user preferences. All work runs on the IO dispatcher, so results reach LiveData through
 * postValue. getLandingScreenResponse publishes the fetched wishlist to responseWishList.
 * moveToCart sends the item with quantity 1, rewrites the local table from the returned wishlist,
 * and increments the shared cart count. deleteFromWishlist removes the item on the server and
 * updates the local table from the reply.
 */
package com.kr.aldawaa.screen.myWishList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.WishListResponseModel
import com.kr.aldawaa.models.WishlistMoveToCartRequest
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyFavouritFragRepository @Inject constructor(
    val userSharedPreferences: UserSharedPreferences,
    val apis: ApiServices,
    val db: DawaaDB,
    val repositoryAddToCart: RepositoryAddToCart) {

    suspend fun getLandingScreenResponse() {
        withContext(Dispatchers.IO) {

            var allResponseData =
                apis.getWishlist(
                    lang,
                    "bearer " + userSharedPreferences.token
                )
                    .await()

            // postValue is required because this runs off the main thread; assigning value here
            // would throw.
            _responseWishList.postValue(allResponseData)

        }
    }

    var _responseWishList: MutableLiveData<WishListResponseModel> = MutableLiveData()
    val responseWishList: LiveData<WishListResponseModel> = _responseWishList

    suspend fun moveToCart(item: WishListResponseModel.WishlistItems) {
        withContext(Dispatchers.IO) {

            apis.removeItemToCart(
                lang,
                "bearer " + userSharedPreferences.token,
                WishlistMoveToCartRequest(
                    item.itemId.toString(),
                    1
                )
            ).await()
                .run {

                    // The local table is rewritten only when the returned wishlist still has
                    // items.
                    if (!this.wishlist?.wishlistItems.isNullOrEmpty()) {
                        db.getWishListDao().updateAllTable(
                            this.wishlist!!
                        )
                    }

                    // The count is incremented only when it already has a value, so 3 becomes 4,
                    // but a null count is posted as null.
                    repositoryAddToCart.itemsCartCount
                        .postValue((repositoryAddToCart.itemsCartCount.value) ?.plus (
                            1))


                }
        }
    }


    suspend fun deleteFromWishlist(item: WishListResponseModel.WishlistItems,) {

        withContext(Dispatchers.IO) {

            // A null itemId throws here before any request is sent.
            apis.removeItem(
                lang,
                "bearer " + userSharedPreferences.token, item.itemId!!
            ).await().run {

                    // A non-empty reply replaces the whole local table with the server's list.
                    if (!this.wishlistItems.isNullOrEmpty()) {
                        db.getWishListDao().updateAllTable(
                            this
                        )
                    }else{
                        // An empty reply means nothing is left on the server, so only this item's
                        // row is deleted locally.
                        db.getWishListDao().deleteOne(item)
                    }
                }
        }

    }
}
