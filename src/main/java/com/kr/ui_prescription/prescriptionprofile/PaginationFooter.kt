/*
 * Footer for the paged prescription list: it shows a loading indicator while another page is being
 * appended, then leaves 60 dp of space at the bottom.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.kr.components.PaginationLoading
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel
import kotlin.jvm.internal.Ref

internal class PaginationFooter(
    private val prescriptionList: Ref.ObjectRef<LazyPagingItems<PrescriptionListResponseModel.Response>?>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        val prescriptionList = prescriptionList.element
        // Branches are tested in order, so a refresh in progress hides the append indicator, and a
        // null list matches no branch.
        when {
            prescriptionList?.loadState?.refresh is LoadState.Loading -> {

            }

            prescriptionList?.loadState?.append is LoadState.Loading -> {
                PaginationLoading()
            }

            prescriptionList?.loadState?.refresh is LoadState.Error -> {
            }
        }
        // Added whatever the load state is, even when the list reference is null.
        Spacer(Modifier.padding(60.dp))
    }
}
