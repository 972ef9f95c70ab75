/*
 * Shows a dialog that asks why a shipment is being cancelled. When the dialog first appears it
 * asks OrdersViewModel to load cancellation reasons, lists them as single-choice rows with a
 * free-text note, and sends a cancel request when the button is tapped. The chosen reason and the
 * note are held in remembered local state, while loading and results come from the view model's
 * cancelOrderReasons and cancelOrder flows. The outcome leaves through onDismiss as a tag:
 * "cancel" or "success" with null, or "fail" with the failure value.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.components.CustomDialog
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.components.loader.PopupLoader
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.profile_domain.model.orders.CancelOrderReasons
import com.kr.profile_domain.model.orders.CancelRequest
import com.kr.ui_component.product.productlist.components.notifyme.CircleCheckbox
import com.kr.ui_profileorder.R
import com.kr.ui_profileorder.ui.orders.OrdersViewModel

@Composable
fun CancelOrderDialog(orderId:String, shipmentId:String, onDismiss:(data:String, value:String?) ->Unit) {

    val context= LocalContext.current
        // The reasons flow, the cancel flow and both requests all go through this one view model
        // instance.
        val model = hiltViewModel<OrdersViewModel>()
    // The effect is keyed on Unit, so the reasons are fetched when the dialog enters composition,
    // not on each recomposition. If loading fails, the dialog closes with "fail" and the error
    // value.
    LaunchedEffect(Unit) {
        model.cancelOrderReasons(orderId = orderId,
            shipmentId = shipmentId,
            onFailure = {
                onDismiss("fail", it)
            }
        )
    }

    // The response is cast to a nullable list of reasons. While it is null, no reason rows render,
    // and only the note field and the button show.
    val reasonsList =
        ((model.cancelOrderReasons.collectAsState().value).response as List<CancelOrderReasons>?)
    // This flag drives both LoaderManager and the popup loader below.
    val loading = model.cancelOrderReasons.collectAsState().value.isLoading

    // The note is kept across recompositions, starts empty and becomes the second field of
    // CancelRequest.
    val otherText = remember { mutableStateOf("") }

    // The selection starts as a default-constructed reason. If the button is tapped before a row
    // is chosen, the request carries that default's code.
    var selectedItem by remember { mutableStateOf(CancelOrderReasons()) }
    // Only isLoading is read from the cancel state, to keep the popup loader up while the cancel
    // request runs.
    val cancel = (model.cancelOrder.collectAsState().value as GenericResponseState)
    Box(
        Modifier.fillMaxWidth(0.9f),
        contentAlignment = Alignment.TopStart

    ) {
        // The dialog's own cancel action closes it with the "cancel" tag and no value.
        CustomDialog(stringResource(R.string.help_us_msg), stringResource(R.string.why_cancel_orders),
            cancel = {
                        onDismiss("cancel", null)
            },
            view = {
                Column(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Tapping either a row or its checkbox replaces the selection. A row counts as
                    // selected when selectedItem == option, so highlighting depends on how
                    // CancelOrderReasons defines equality.
                    reasonsList?.forEach { option ->
                        Row(
                            Modifier
                                .fillMaxWidth(0.9f)
                                .height(56.dp)
                                .selectable(
                                    selected = (selectedItem == option),
                                    onClick = {
                                        selectedItem = option
                                    },
                                    role = Role.RadioButton
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,


                            ) {
                            // A new state object is built on every recomposition from the current
                            // selection, so the checkbox mirrors selectedItem and holds no
                            // selection of its own.
                            CircleCheckbox(
                                isChecked = mutableStateOf(selectedItem == option),
                                onCheckedChange = { selectedItem = option },
                                checkedColor = secondaryColor,
                                checkmarkColor = whiteColor,
                                uncheckedColor = primaryColor

                            )

                            Spacer(modifier = Modifier.padding(4.dp))
                            // A reason with a null name still renders a selectable row, with only
                            // the checkbox.
                            option.name?.let {
                                Text(
                                    text = it,
                                    style = MaterialTheme.typography.titleSmall,
                                    color = primaryColor
                                )
                            }
                        }

                    }
                    Spacer(modifier = Modifier.padding(8.dp))

                    // The note field writes every edit back to otherText. It is 100dp tall and
                    // allows up to five lines.
                    TextFieldComponent(
                        data = TextFieldData(
                            otherText.value,
                            true,
                            STATE.NORMAL,
                            stringResource(id = com.kr.ui_profile.R.string.add_your_note_here)
                        ),
                        _onValueChange = {
                            otherText.value = it

                        },
                        _placeholderText = stringResource(id = com.kr.ui_profile.R.string.add_your_note_here),
                        styleType = TEXTFIELDSTYLE.DEFAULT,
                        _modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 16.dp)
                            .height(100.dp)
                        ,
                        _maxLines = 5
                    )
                    Spacer(modifier = Modifier.padding(10.dp))

                    // fillMaxSize followed by wrapContentSize(Center) centres the content, and
                    // fillMaxWidth(0.5f) then makes the button half the available width.
                    Surface(modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                        .fillMaxWidth(0.5f)
                        .wrapContentHeight()
                        .clickable {
                            // The clickable modifier comes after the sizing, so only the bordered
                            // button takes taps. Each tap sends a new cancel request built from the
                            // current selection and note.
                            model.cancelOrder(orderId, shipmentId,
                                CancelRequest(selectedItem.code, otherText.value),
                                onLoaded = {
                                    onDismiss("success", null)
                                }, onFailure = {
                                    onDismiss("fail", it)

                                })
                        }
                        .border(2.dp, primaryColor, shape = shapeCard.small),
                        shape = shapeCard.small
                    ) {
                        Text(
                            text = stringResource(id = R.string.cancel_order),
                            style = MaterialTheme.typography.titleSmall,
                            modifier = Modifier
                                .padding(vertical = 14.dp)
                                .fillMaxHeight(),
                            color = primaryColor
                        )
                    }
                }
            })
        // The current loading flag is passed to LoaderManager again on every recomposition of this
        // block.
        LoaderManager.showLoader(loading)
        // The popup stays visible while either the reasons request or the cancel request is
        // loading.
        PopupLoader(
            isLoading =   cancel.isLoading||loading,
            imageLoader = model.imageLoader
        )    }



}
