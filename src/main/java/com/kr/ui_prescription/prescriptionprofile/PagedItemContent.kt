/*
 * Renders one row of a lazy paged prescription list: it looks up the item at the given index,
 * wraps the reorder callback, and hands both to PrescriptionListItems between two 5 dp spacers.
 * The list is read through a shared mutable reference, so its owner must set it before any rows
 * are composed.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.PrescriptionViewModel
import kotlin.jvm.internal.Ref

internal class PagedItemContent(
    private val navController: NavController,
    private val prescriptionViewModel: PrescriptionViewModel,
    private val userPreference: UserPreference,
    private val prescriptionList: Ref.ObjectRef<LazyPagingItems<PrescriptionListResponseModel.Response>?>,
    private val type: String,
    private val reorder: (PrescriptionListItems) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        Spacer(Modifier.padding(5.dp))
        // Indexing LazyPagingItems also tells Paging which item is being shown, which can trigger
        // loading of nearby pages; the !! throws if the shared reference is still null.
        val item = prescriptionList.element!![index]
        val reorder = reorder
        // Keyed on reorder, so the forwarder keeps the same identity across recompositions while
        // the callback is unchanged.
        val onReorder = remember(reorder) { ReorderForwarder(reorder) }
        PrescriptionListItems(
            navHostController = navController,
            viewModel = prescriptionViewModel,
            userPreference = userPreference,
            item = item,
            type = type,
            reorder = onReorder
        )
        Spacer(Modifier.padding(5.dp))
    }
}
