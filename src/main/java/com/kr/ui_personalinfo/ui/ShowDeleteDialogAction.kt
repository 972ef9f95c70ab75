/*
 * Sets isDeleteDilogShow only when tempPassword is not true; with a temporary password the call
 * does nothing.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState
import com.kr.profile_domain.model.ProfileInfoModel

internal class ShowDeleteDialogAction(private val infoData: ProfileInfoModel,private val isDeleteDilogShow: MutableState<Boolean>):
    ()->Unit {
    override fun invoke() {
        if (infoData.tempPassword != true) {
            isDeleteDilogShow.value = true
        }
    }
}
