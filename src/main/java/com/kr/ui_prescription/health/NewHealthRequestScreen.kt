/*
 * Renders a form for a national ID and a prescription number, with an attachment viewer below it.
 * Each field keeps its text and error flag in rememberSaveable state, and every edit trims the
 * input, recomputes the error flag and writes the value back to the view model. A LaunchedEffect
 * keyed on reorder copies the view model's values into the local state, so a reorder starts
 * pre-filled. While reorder is true, both fields and the file viewer are disabled, so their values
 * can come only from the view model.
 */
package com.kr.ui_prescription.health

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.components.prescriptionFilesViewer.PrescriptionFileViewer
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.test
import com.kr.components.ui.theme.ValidationHelper
import com.kr.ui_prescription.R

@Composable
fun NewHealthRequestScreen(
    navController: NavController,
    viewModel: HealthViewModel,
    attachedList: MutableList<AttachedFileModel>,
    reorder: Boolean,
    modalBottomSheetState: () -> Unit
) {
    //User Inputs
    val context = LocalContext.current
    // Saved across configuration changes; starts empty and is filled from the view model by the
    // effect below.
    var nId: String by rememberSaveable {
        mutableStateOf(
            ""
        )
    }
    // Starts false, so an untouched field shows STATE.NORMAL rather than an error.
    var isErrorNId by rememberSaveable {
        mutableStateOf(
            false
        )
    }
    var prescriptionId: String by rememberSaveable {
        mutableStateOf(
            ""
        )
    }
    var isErrorPrescriptionId by rememberSaveable {
        mutableStateOf(
            false
        )
    }
    //Validation Helper
    val helper = ValidationHelper()

    // Runs on every recomposition, not only when reorder changes.
    Log.v("Healthresponse reorder0", "$reorder")
    // Runs on first composition and again each time reorder flips. In reorder mode both values are
    // copied even when empty. The later checks copy only non-empty view model values, so outside
    // reorder an empty view model value leaves the local text as it is.
    LaunchedEffect(reorder) {
        Log.v("Healthresponse reorder 1", "$reorder")
        if (reorder) {
            nId = viewModel.nId.value
            prescriptionId = viewModel.prescriptionId.value

        }
        if (!viewModel.nId.value.isNullOrEmpty()) {
            nId = viewModel.nId.value
        }
        if (!viewModel.prescriptionId.value.isNullOrEmpty()) {
            prescriptionId = viewModel.prescriptionId.value
        }
    }
    // The outer column scrolls vertically, so the form and the viewer stay reachable on short
    // screens.
    Column(
        modifier = Modifier
            .background(
            Color.Transparent,
        )
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // The shape copies shapeCard.small with its top corners set to zero, so only the bottom
        // corners are rounded. clip uses the same shape so the contents are cut to those corners.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    test,
                    shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)
                )
                .clip(shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {

            Spacer(
                modifier = Modifier.padding(10.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth(.9f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.enter_your_information),
                    modifier = Modifier,
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Spacer(
                modifier = Modifier.padding(10.dp)
            )
            // The second argument is the inverse of the error flag, and the field state follows
            // the same flag. On each edit the error becomes true when either helper check on the
            // trimmed ID returns false. The new value is pushed to viewModel.nId so the effect can
            // restore it. The field is read-only in reorder mode.
            TextFieldComponent(
                data = TextFieldData(
                    nId.trim(),
                    !isErrorNId,
                    state = if (!isErrorNId) STATE.NORMAL else STATE.ERROR
                ),
                _onValueChange = {
                    nId = it.trim()
                    isErrorNId= !(helper.emptyvalidation(nId.trim()) && helper.nationalIdvValidation(nId))
                    viewModel.nId.value = nId
                },
                _placeholderText = stringResource(R.string.nId),
                _leadingIcon = null,
                _trailingIcon = null,
                styleType = TEXTFIELDSTYLE.DEFAULT,
                _enabled = !reorder,
                keyboardType = KeyboardType.Number,
            )

            Spacer(
                modifier = Modifier.padding(10.dp)
            )
            // This field is checked only with emptyvalidation and, unlike the ID field, passes no
            // keyboardType. Each trimmed edit is stored in viewModel.prescriptionId.
            TextFieldComponent(
                data = TextFieldData(
                    prescriptionId.trim(),
                    !isErrorPrescriptionId,
                    state = if (!isErrorPrescriptionId) STATE.NORMAL else STATE.ERROR
                ),
                _onValueChange = {
                    prescriptionId = it.trim()
                    isErrorPrescriptionId=!(helper.emptyvalidation(prescriptionId.trim()))
                    viewModel.prescriptionId.value = prescriptionId
                },
                _placeholderText = stringResource(R.string.prescription_number),
                _leadingIcon = null,
                _trailingIcon = null,
                styleType = TEXTFIELDSTYLE.DEFAULT,
                _enabled = !reorder
            )

            Spacer(
                modifier = Modifier.padding(10.dp)
            )
        }
        // The caller's attachedList is passed as it is, and maxSize is 1. Tapping upload calls
        // modalBottomSheetState from the caller. In reorder mode the viewer is disabled along with
        // the fields.
        PrescriptionFileViewer(
            viewModel.imageLoader,
            attachedList,
            context,
            uploadFile = { modalBottomSheetState() },
            maxSize = 1,
            disable = reorder
        )

    }


}
