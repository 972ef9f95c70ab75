/*
 * Defines the callbacks a product list passes to its item views, so taps on cart, quantity,
 * favourite, prescription and the item itself all reach one handler. Each callback receives the
 * tapped View together with the product.
 */
package com.kr.aldawaa.screen.productsList

import android.view.View

import com.kr.aldawaa.models.FilterByCategoryResponseModel
import com.kr.aldawaa.models.PerfectCategoriesResponseModel
import com.kr.aldawaa.models.ProductResponseModel

interface ProductsActionsClickListener {
    fun onCartClick(
       v: View, product: ProductResponseModel.Item)

    fun cartCountMinus(
        v: View, product: ProductResponseModel.Item

    )

    fun cartCountPlus(
        v: View, product: ProductResponseModel.Item

    )


    fun onFavouriteClick(v: View, product: ProductResponseModel.Item)
    /**
     * This is the only callback whose product is nullable, and it also carries an optional
     * subcategory and filter colour, so implementers must handle null for all three.
     */
    fun onItemClick(
         selectedCategory: PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories?,

        selectedFilter: FilterByCategoryResponseModel.Colors?,

        v: View, product: ProductResponseModel.Item?
    )

    fun onPrescriptionClick(v: View, product: ProductResponseModel.Item)
}
