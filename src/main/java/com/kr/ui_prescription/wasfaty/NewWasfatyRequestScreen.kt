/*
 * Shows a form that collects a national ID and a prescription number for a Wasfaty request and
 * copies what the user types into WasfatyViewModel. The text and error flags live in
 * rememberSaveable state, so they survive configuration changes. A launched effect fills the
 * fields from the view model. Each field's change callback trims the input, checks it with
 * ValidationHelper, sets the error flag that drives the field's STATE, and writes the value back
 * to the view model. In reorder mode both fields are disabled and show the view model's values.
 */
package com.kr.ui_prescription.wasfaty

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.test
import com.kr.ui_prescription.R

@Composable
fun NewWasfatyRequestScreen(
    navController: NavController, viewModel: WasfatyViewModel,reorder: Boolean
) {
    val context = LocalContext.current
    // The text is held as a MutableState object rather than a delegated var, so both the effect
    // and the callbacks assign through .value.
    val nId = rememberSaveable { mutableStateOf("") }
    var isErrorNId by rememberSaveable { mutableStateOf(false) }
    val prescriptionId = rememberSaveable { mutableStateOf("") }
    var isErrorPrescriptionId by rememberSaveable { mutableStateOf(false) }
    
    // A new helper is built on every recomposition. The callbacks only use its empty check and its
    // national ID check.
    val validationHelper =ValidationHelper()

    // This runs on first composition and again whenever reorder changes. With reorder true, the
    // view model's values are copied as they are. Otherwise only non-empty view model values
    // replace the local text, so an empty view model leaves any restored text in place.
    LaunchedEffect(reorder) {

        if(reorder){
            nId.value =viewModel.nId.value
            prescriptionId.value =viewModel.prescriptionId.value
        }
        if(!viewModel.nId.value.isNullOrEmpty()){
            nId.value =viewModel.nId.value
        }
        if(!viewModel.prescriptionId.value.isNullOrEmpty()){
            prescriptionId.value =viewModel.prescriptionId.value
        }
    }


    // The background and the clip use the same shape with square top corners, so only the bottom
    // corners are rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(test, shape =shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize))
            .clip(shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(.9f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource( id= R.string.fill_your_wasfaty),
                modifier = Modifier,
                style = MaterialTheme.typography.titleMedium,
                color = primaryColor
            )
        }
        Spacer(modifier = Modifier.padding(10.dp))

        // National ID field
        val nIdLable = stringResource( id= R.string.nId)
        // The flag is inverted into a validity boolean and picks STATE.ERROR. With reorder true
        // the field is disabled, so the prefilled ID cannot be edited.
        TextFieldComponent(
            TextFieldData(
                nId.value.trim(), !isErrorNId,
                if (!isErrorNId) STATE.NORMAL else STATE.ERROR, stringResource( id= R.string.nId)
            ),
            { it ->
                nId.value = it.trim()
                // The field is in error if the trimmed text fails the empty check or the national
                // ID check. For example, an empty string is flagged by the first check.
                isErrorNId = nId.value.trim().let { !validationHelper.emptyvalidation(it)
                } || !validationHelper.nationalIdvValidation(nId.value)

                // The view model gets the trimmed ID on every change, even when the field is
                // marked as an error.
                viewModel.nId.value=nId.value
            },
            nIdLable,
            styleType = TEXTFIELDSTYLE.DEFAULT, keyboardType = KeyboardType.Number,
            _enabled = !reorder
        )

        Spacer(modifier = Modifier.padding(10.dp))
        val prescriptionNumberLable = stringResource( id= R.string.prescription_number)

        TextFieldComponent(
            TextFieldData(
                prescriptionId.value.trim(), !isErrorPrescriptionId,
                if (!isErrorPrescriptionId) STATE.NORMAL else STATE.ERROR, stringResource( id= R.string.prescription_number)
            ),
            {
                prescriptionId.value = it.trim()
                // Only emptiness is checked here. There is no format rule as there is for the
                // national ID.
                isErrorPrescriptionId = prescriptionId.value.trim()
                    .let { !validationHelper.emptyvalidation(it) }

                // Unlike the ID, the view model keeps only a non-empty prescription number. An
                // empty entry clears it to "".
                if(!isErrorPrescriptionId){
                    viewModel.prescriptionId.value =prescriptionId.value
                }else{
                    viewModel.prescriptionId.value =""
                }

            },
            prescriptionNumberLable,
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _enabled = !reorder
        )

        Spacer(modifier = Modifier.padding(10.dp))

    }



}
