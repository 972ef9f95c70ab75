/*
 * Builds the insurance step of a new prescription as a Compose screen: a scrollable column with
 * the user's information at the top, followed by three file pickers for the prescription, the
 * invoice and the medical transfer. Each picker reads its attached files from the view model and
 * uses the view model's image loader. Tapping upload only passes an index back through the
 * modalBottomSheetState callback, so the sheet is opened and the lists are filled outside this
 * screen. When reorder is true, all three pickers are disabled.
 */
package com.kr.ui_prescription.insurance

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.R
import com.kr.components.prescriptionFilesViewer.PrescriptionFileViewer
import com.kr.prefrencedatastore.UserPreference

/**
 * The modalBottomSheetState callback receives 1, 2 or 3, which identifies the picker that asked
 * for an upload, so the caller must map these numbers to the matching view model list.
 */
@Composable
fun NewPrescriptionInsuranceScreen(
    viewModel: InsuranceViewModel,
    reorder: Boolean,
    userPreference: UserPreference,
    modalBottomSheetState: (index: Int) -> Unit,
) {
    // The current context is handed to every picker below.
    val context = LocalContext.current
    val slotsTimeDate = viewModel.slotsUIModel
    val bottomState = androidx.compose.material.rememberModalBottomSheetState(
        androidx.compose.material.ModalBottomSheetValue.Hidden
    )

    Log.v("reorderInsurance", reorder.toString())
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Only this outer column scrolls, so the user information and all three pickers move
        // together as one scrolling block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            UserInformationScreen(viewModel, reorder, userPreference)

            // This inner column gives 16dp of side padding to the pickers only, not to the user
            // information above them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Log.v("viewModel.attachementList", viewModel.attachementList.size.toString())

                // The prescription picker accepts up to two files and reports index 1.
                PrescriptionFileViewer(
                    imageLoader = viewModel.imageLoader,
                    lists = viewModel.attachementList,
                    context = context,
                    attachedText = stringResource(R.string.attach_your_prescription),
                    secondAttachedText = stringResource(com.kr.ui_prescription.R.string.attach_clear_image),
                    uploadFile = {
                        modalBottomSheetState(1)
                    },
                    maxSize = 2,
                    disable = reorder

                )
                Spacer(modifier = Modifier.padding(3.dp))

                // The invoice picker holds a single file and reports index 2.
                PrescriptionFileViewer(
                    imageLoader = viewModel.imageLoader,
                    lists = viewModel.attachement3,
                    context = context,
                    attachedText = stringResource(id = R.string.attach_your_invoice),
                    secondAttachedText = stringResource(com.kr.ui_prescription.R.string.attach_clear_image),
                    uploadFile = {
                        modalBottomSheetState(2)
                    },
                    maxSize = 1,
                    disable = reorder
                )
                Spacer(modifier = Modifier.padding(3.dp))
                // The medical transfer picker holds a single file and reports index 3.
                PrescriptionFileViewer(
                    imageLoader = viewModel.imageLoader,
                    lists = viewModel.attachement4,
                    context = context,
                    attachedText = stringResource(R.string.attach_your_medical_transeffer),
                    secondAttachedText = stringResource(com.kr.ui_prescription.R.string.attach_clear_image),
                    uploadFile = {
                        modalBottomSheetState(3)
                    },
                    maxSize = 1,
                    disable = reorder
                )

                Spacer(modifier = Modifier.padding(3.dp))
                if (slotsTimeDate != null) {
                }
            }
        }
    }
}
