/*
 * Callback for a tapped brand: invoking it logs the category, then opens the product list screen
 * for that brand.
 */
package com.kr.ui_component.brands

import android.util.Log
import androidx.navigation.NavController
import com.kr.component_domain.model.Brand
import com.kr.core.Screens

class BrandItemClick(
    private val categoryId: String?,
    private val categoryName: String?,
                     private val navController: NavController,
                     private val item: Brand?) : () -> Unit {
    override fun invoke() {
        Log.v("GET_PAGE_SCREEN", " categoryID $categoryId , $categoryName")
       // The categoryId query value comes from the brand's code.
       navController.navigate(Screens.PRODUCT_LIST_SCREEN.name+ "?categoryId=${item?.code}&categoryName=${categoryName}")
    }
}
