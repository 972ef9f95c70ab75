/*
 * Click action that runs clearAllNew, then hands filterQueryList's resulting value back to the
 * previous screen under "filterQuery", then pops back.
 */
package com.kr.aldawaa.ui.nested

import androidx.navigation.NavController
import com.kr.ui_component.product.ui_filter.FilterViewModel

internal class ClearFilterAndGoBack(
    private val filterViewModel: FilterViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        filterViewModel.clearAllNew()

        // Runs before popBackStack so the previous entry still exists; with no previous entry the
        // ?. chain skips the write.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "filterQuery",
            filterViewModel.filterQueryList.value
        )

        navController.popBackStack()
    }
}
