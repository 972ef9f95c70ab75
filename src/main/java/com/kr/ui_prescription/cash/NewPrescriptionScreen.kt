/*
 * Builds the Compose form for a new or reordered prescription: a file viewer for the attached
 * prescription images, then a name field. The name is kept in three places: a local remembered
 * value, the prescription view model's title and the click-and-collect view model's prescription
 * name. Whether the field is valid is stored separately, so it survives recreation through
 * rememberSaveable. When reorder is true, both the file viewer and the name field are disabled,
 * and the files come from the view model instead of the caller's list.
 */
package com.kr.ui_prescription.cash

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.components.prescriptionFilesViewer.PrescriptionFileViewer
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.test
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.R
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel

@Composable
fun NewPrescriptionScreen(viewModel : PrescriptionViewModel,
                          reorder : Boolean,
                          reorderResponse: PrescriptionListItems?,
                          modalBottomSheetState: () -> Unit,
                          list: MutableList<AttachedFileModel>,
                          clickAndCollectViewModel: ClickAndCollectViewModel){

    val context = LocalContext.current
        val padding7 = 7
    val slotsUIModel = viewModel.slotsUIModel
    // Starts from the reordered item's title when one is given, otherwise from an empty string.
    val nameValue = remember {  mutableStateOf(reorderResponse?.let { it.title }?:"")}
    val validate =ValidationHelper()

var namePresent by rememberSaveable { mutableStateOf(false) }

// Runs on every recomposition and logs both titles and both attachment list sizes under the
// "reorder" tag.
Log.v("reorder"," cashObj is in Newprescription "+viewModel.title.value+
        " , "+nameValue.value+" , "+reorderResponse?.title+" , "+viewModel.attachementList.size+" , "+list.size)

    Box (modifier = Modifier
            .fillMaxSize(),
            contentAlignment = Alignment.TopStart
    ){


        // The background keeps the bottom corners of the small card shape, and the clip keeps the
        // top corners of the large shape. Because the clip comes after the background, it shapes
        // the children rather than the painted background.
        Column (modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(
                    test, shape = shapeCard.small.copy(
                        topStart = ZeroCornerSize,
                        topEnd = ZeroCornerSize
                    )
                )
                .clip(
                    shapes.large.copy(
                        bottomStart = ZeroCornerSize,
                        bottomEnd = ZeroCornerSize
                    )
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {

                Spacer(Modifier.padding(3.dp))

                // Runs on each recomposition, so the view model's photo is cleared whenever the
                // caller's list holds no files, even when reordering.
                if(list.isNullOrEmpty()){
                    viewModel.photo.value=""
                }
                    // At most three files are shown, and picking a new one opens the caller's
                    // bottom sheet. For a reorder the viewer shows the view model's attachments,
                    // otherwise the given list.
                    PrescriptionFileViewer(
                            viewModel.imageLoader,
                            lists = if(reorder){
                                viewModel.attachementList
                            }else{
                                list
                            },
                            context = context,
                            uploadFile = { modalBottomSheetState() },
                            maxSize = 3,
                            disable = reorder
                    )


                Spacer(Modifier.padding(padding7.dp))

        // The field shows the view model title, not nameValue, so an invalid entry is shown as
        // empty. If emptyvalidation returns true for "Amox", namePresent becomes false, the state
        // stays NORMAL and both view models get "Amox". If it returns false, both titles are set
        // to "" and the field turns to ERROR.
        TextFieldComponent(
            TextFieldData(
                text = viewModel.title.value,
                isValid = !namePresent,
                state = if (!namePresent)STATE.NORMAL else
                    STATE.ERROR
            ),
            _onValueChange = {
                nameValue.value = it
                namePresent = !(validate.emptyvalidation(nameValue.value))
                if(!namePresent){
                    viewModel.title.value = nameValue.value
                    clickAndCollectViewModel.prescriptionName.value = nameValue.value
                }else{
                    viewModel.title.value = ""
                    clickAndCollectViewModel.prescriptionName.value = ""
                }
            },
            _placeholderText = stringResource(R.string.product_name),
            _leadingIcon = null,
            _trailingIcon = null,
            styleType = TEXTFIELDSTYLE.DEFAULT,
            customStyle = null,
            _enabled = !reorder
        )

                    slotsUIModel?.let { }

                    // Leaves bottom space below the name field inside the scrolling column.
                    Spacer(Modifier.padding(padding7.dp))
            }
    }


}
