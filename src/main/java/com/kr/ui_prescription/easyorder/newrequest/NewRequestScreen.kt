/*
 * Renders the easy-order screen, where a user builds a list of requested products and reviews it
 * below the form. The name and description fields keep their text in saveable local state and also
 * write it into the view model's name and desc states. A single-file attachment viewer and the
 * AddItemView quantity controls feed an EasyOrder that is appended to viewModel.list. The entry
 * form appears only when reorder is false, while the product list is always shown. In reorder
 * mode, removing the last item or clearing the list pops the back stack.
 */
package com.kr.ui_prescription.easyorder.newrequest

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.camera.componant.util.photoPdfBase64
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.components.prescriptionFilesViewer.PrescriptionFileViewer
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.infoColor
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.prescription_domain.EasyOrder
import com.kr.ui_prescription.R
import com.kr.ui_prescription.easyorder.EasyOrderViewModel

@Composable
fun NewRequestScreen(navController: NavController, viewModel: EasyOrderViewModel, attachedList: MutableList<AttachedFileModel>, reorder: Boolean, analyticsManager: AnalyticsManager, modalBottomSheetState: () -> Unit) {
    // Text of the product name field; rememberSaveable keeps it across configuration changes so
    // the field is not blanked on rotation.
    val data: MutableState<String> = rememberSaveable {
        mutableStateOf("")
    }
    val context = LocalContext.current
    val validationHelper = ValidationHelper()
    // True when emptyvalidation rejects the trimmed name; it switches the field to its ERROR state
    // and decides whether the name reaches the view model.
    val isError = rememberSaveable {
        mutableStateOf(false)
    }
    val dataDesc: MutableState<String> = rememberSaveable {
        mutableStateOf("")
    }
    val isErrorDesc = rememberSaveable {
        mutableStateOf(false)
    }

    // Evaluated on first access in this composition, falling back to an empty list when
    // viewModel.list is null; the delegate is recreated on each recomposition.
    val list by lazy {
        viewModel.list ?: emptyList()
    }
    Log.v("viewModel.list",viewModel.list.toList().toString()+" === ")
    // Outer scrollable container with only the bottom corners rounded; it stacks the entry card
    // above the product list.
    Column(
        modifier = Modifier
            .background(
                profileBackground,
                shapeCard.small.copy(
                    topStart = ZeroCornerSize,
                    topEnd = ZeroCornerSize
                )
            )
            .clip(
                shapeCard.small.copy(
                    topStart = ZeroCornerSize,
                    topEnd = ZeroCornerSize
                )
            )
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // White card holding the entry form, shaped like the outer container with square top
        // corners.
        Column(
            modifier = Modifier
                .background(
                    whiteColor,
                    shapeCard.small.copy(
                        topStart = ZeroCornerSize,
                        topEnd = ZeroCornerSize
                    )
                )
                .clip(
                    shapeCard.small.copy(
                        topStart = ZeroCornerSize,
                        topEnd = ZeroCornerSize
                    )
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.padding(10.dp))
            // Reorder mode shows only the existing list, so there is no way to add items there.
            if (!reorder) {
                TextFieldComponent(

                    data = TextFieldData(
                        text = data.value,
                        isValid = !isError.value,
                        state = if (!isError.value) STATE.NORMAL else STATE.ERROR
                    ),
                    _onValueChange = {
                        data.value = it
                        isError.value =
                            !validationHelper.emptyvalidation(data.value.trim())
                        if (!isError.value) {
                            // Only a name that passes validation is stored; whitespace such as "
                            // " trims to empty, fails, and leaves viewModel.name as "" so addItem
                            // would use an empty name.
                            viewModel.name.value = data.value
                        } else {
                            viewModel.name.value = ""
                        }
                    },
                    _placeholderText = stringResource(id = R.string.product_name_easy),
                    styleType = TEXTFIELDSTYLE.DEFAULT,
                )

                // Unlike the name field, every description value is copied to viewModel.desc
                // whether or not it passes validation. The field is multi-line with no line cap
                // and a minimum height of 130dp.
                TextFieldComponent(
                    data = TextFieldData(
                        text = dataDesc.value,
                        isValid = !isErrorDesc.value,
                        state = if (!isErrorDesc.value) STATE.NORMAL else STATE.ERROR
                    ),
                    _onValueChange = {
                        dataDesc.value = it
                        isErrorDesc.value = !validationHelper.emptyvalidation(dataDesc.value.trim())
                        viewModel.desc.value = dataDesc.value
                    },
                    _placeholderText = stringResource(id = R.string.add_description),
                    styleType = TEXTFIELDSTYLE.DEFAULT,
                    _singleLine = false,
                    _maxLines = Int.MAX_VALUE,
                    _modifier= Modifier.heightIn(min=130.dp).fillMaxWidth().padding(16.dp))

                // No attachments left: drop the stored photo
                if (attachedList.isEmpty()){
                    viewModel.photo.value = ""
                }
                // maxSize = 1 limits the request to one attachment, and the upload action is
                // delegated to the caller through modalBottomSheetState.
                PrescriptionFileViewer(
                    imageLoader = viewModel.imageLoader,
                    lists = attachedList, uploadFile = {
                        modalBottomSheetState()
                    },
                    maxSize = 1,
                    context = context,
                )

                // Hint row with an info icon next to explanatory text about adding a product.
                Row(modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = "info",
                        modifier = Modifier.padding(end = 10.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.add_product_hint),
                        color = infoColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // Quantity never drops below 1: at 2 a minus tap gives 1, and at 1 it stays 1. On
                // add, an EasyOrder is built from the view model's name, desc, encoded photo and
                // qty and is appended to viewModel.list. Then the view model fields and the local
                // field texts are reset, qty returns to 1 and the attachments are cleared, so the
                // next item starts from an empty form. Local and view model copies must both be
                // reset, or the fields would show stale text.
                AddItemView(viewModel, minsQty = {
                    if(viewModel.qty.value > 1){
                        viewModel.qty.value -= 1
                    }
                }, plusQty = {
                    viewModel.qty.value += 1

                }, addItem = {
                    val imageEncoded =         if(viewModel.photo.value.isNotEmpty()){
    // With no photo Uri stored the image string is empty. Otherwise the Uri and the pdf value are
    // passed to photoPdfBase64 to produce it.
    photoPdfBase64(context, Uri.parse(viewModel.photo.value), viewModel.pdf.value)
    }else{
    ""
    }
                    viewModel.easyOrderItem.value =
                        EasyOrder(viewModel.name.value,viewModel.desc.value, imageEncoded, viewModel.qty.value)

                    viewModel.list?.add(viewModel.easyOrderItem.value)
                    viewModel.name.value = ""
                    data.value = ""
                    viewModel.desc.value = ""
                    dataDesc.value = ""
                    viewModel.pdf.value = ""
                    viewModel.qty.value =1
                    viewModel.photo.value=""
                    attachedList.clear()
                    isError.value = false
                })
                Spacer(modifier = Modifier.padding(10.dp))
            }
        }


        // ProductScreen receives a copy of the list, so its own edits do not reach viewModel.list.
        // Removals, clearing and quantity changes come back through the callbacks, and addQty
        // replaces the order at the given index.
        ProductScreen(
            list = list.toMutableList(),
            navController = navController, analyticsManager = analyticsManager, removeItemClick = {
                viewModel.list?.remove(it)
                if (viewModel.list?.isEmpty() == true && reorder) {
                    // In reorder mode no form exists to add items, so once the last item is
                    // removed the screen is left.
                    navController.popBackStack()
                }
            }, clearAllClick = {
                viewModel.list?.clear()
                if (reorder) {
                    // Clearing all items in reorder mode always leaves the screen, while in a new
                    // request the user stays on the form.
                    navController.popBackStack()
                }
            }, addQty = { index, order ->
                viewModel.list?.set(index, order)
            })
    }
}
