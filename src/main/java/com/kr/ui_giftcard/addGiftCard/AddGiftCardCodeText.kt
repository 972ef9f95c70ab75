package com.kr.ui_giftcard.addGiftCard

import android.Manifest
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.kr.components.CustomPermission
import com.kr.components.camera.componant.camera.CameraPreview
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.inputColor
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_giftcard.R
import com.kr.ui_wallet.WalletViewModel

@Composable
fun AddGiftCardCodeText(
    isEnable: Boolean = true,
    viewModel: GiftCardViewModel,
    walletViewModel: WalletViewModel,
    txtFieldPadding: Dp = 0.dp,
    fromAddGiftDialog: Boolean = false,
    backgroundColor: Color = inputColor,
    openScannerOnPaymentScreen: (() -> Unit)? = null,
    onResult: (String) -> Unit,
) {
    val codeValue = remember { mutableStateOf("") }
    val cameraPermissionState: PermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    var scancode: MutableState<String> = rememberSaveable { mutableStateOf("") }
    val scanValue = remember { mutableStateOf("") }
    // The saveable scan code mirrors the latest value read by the camera preview
    scancode.value = scanValue.value

    var isShowingScaner by remember {
        mutableStateOf(false)
    }

    // The field follows the view model's gift code, and clears when that code becomes empty.
    LaunchedEffect(key1 = viewModel.giftCode.value, block = {
        if (viewModel.giftCode.value.length > 0) {
            codeValue.value = viewModel.giftCode.value
        } else {
            codeValue.value = ""
        }
    })

    Log.v("giftCardData", "launch in addGiftText " + isEnable)


    // A non-empty camera read is reported through onResult and shown in the field once, then reset
    // to empty so the effect settles on a blank key.
    LaunchedEffect(key1 = scancode.value, block = {
        if (scancode.value.length > 0) {
            onResult(scancode.value)
            codeValue.value = scancode.value
            scancode.value = ""
        } else {
            scancode.value = ""
        }
    })

    // A scan-empty signal from the view model blanks both the pending scan and the field.
    LaunchedEffect(key1 = viewModel.isScanEmpty.value, block = {
        Log.v("giftCardData", "launch in scan " + viewModel.isScanEmpty.value.toString())

        if (viewModel.isScanEmpty.value) {
            scancode.value = ""
            codeValue.value = ""
        }
    })

    // Scans delivered by either view model replace the field text directly, without calling
    // onResult.
    LaunchedEffect(key1 = viewModel.scanValue.value, block = {
        if (viewModel.scanValue.value.length > 0) {
            scancode.value = ""
            codeValue.value = viewModel.scanValue.value
        }
    })

    LaunchedEffect(key1 = walletViewModel.scanValue.value, block = {
        if (walletViewModel.scanValue.value.length > 0) {
            scancode.value = ""
            codeValue.value = walletViewModel.scanValue.value
        }
    })

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextFieldComponent(
            data = TextFieldData(text = if (isEnable) codeValue.value else ""),
            _onValueChange = {
                if (isEnable) {
                    // Clearing the view model's scan value lets the same code fire its effect
                    // again after a later scan, since the effect only relaunches when its key
                    // changes.
                    viewModel.scanValue.value = ""
                    codeValue.value = it
                    onResult(codeValue.value)
                }
            },
            _placeholderText = stringResource(id = R.string.enter_gift_card_code),
            _trailingIcon = {
                Icon(
                    modifier = Modifier.clickable {
                        if (isEnable) {

                            // Inside the add-gift dialog the camera opens inline below; elsewhere
                            // scanning is handed to the payment screen callback and the wallet
                            // scanner flag. The permission request is launched on both paths.
                            if (fromAddGiftDialog) {
                                cameraPermissionState.launchPermissionRequest()
                                isShowingScaner = true
                            } else {
                                cameraPermissionState.launchPermissionRequest()
                                openScannerOnPaymentScreen?.invoke()
                                walletViewModel.isShowScanner.value = true
                            }
                        }
                    },
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_scan),
                    contentDescription = "",
                )
            },
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _enabled = isEnable,
            _modifier = Modifier.fillMaxWidth().padding(txtFieldPadding),
        )
    }

    if (isShowingScaner) {
        CustomPermission(listOf(Manifest.permission.CAMERA), onAllPermissionsDenied = {
        }, onAllPermissionsGranted = {
        })
        Box(modifier = Modifier.fillMaxSize()) {
            BackHandler(enabled = true, onBack = {
                isShowingScaner = false
            })
            CameraPreview(
                onChange = {
                    scanValue.value = it.value
                    if (scanValue.value.length > 0) {
                        // The first non-empty read closes the inline scanner; back also closes it,
                        // with no result.
                        isShowingScaner = false
                    }
                },
                checkQRCode = true
            )
        }
    } else {
        isShowingScaner = false

    }

}
