/*
 * Bundles the steps run when this callback fires: it drops text focus, resets the focus and mic
 * flags, hides the keyboard, reports the scan click, then asks for camera permission. Because it
 * implements () -> Unit, an instance can be passed anywhere a plain callback is expected.
 */
package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
class TextFieldFocusAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onScanClick: (Any) -> Unit,
    private val cameraPermissionState: PermissionState,
    private val isFocused: MutableState<Boolean>,
    private val isMicClicked: MutableState<Boolean>
) : () -> Unit {
    /**
     * Focus and both flags are cleared before onScanClick(true) and the permission request run; a
     * null keyboard controller only skips the hide.
     */
    override fun invoke() {
        focusManager.clearFocus()
        isFocused.value = false
        isMicClicked.value = false
        keyboardController?.hide()
        onScanClick(true)
        cameraPermissionState.launchPermissionRequest()
    }
}
