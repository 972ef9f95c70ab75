/*
 * Defines three dropdown appearance presets, each pairing a label, an enabled flag and border,
 * header and text colors taken from the theme.
 */
package com.kr.components.text_drop_down

import androidx.compose.ui.graphics.Color
import com.kr.components.ui.theme.disabledBorderCollor
import com.kr.components.ui.theme.dropdownDisableBgColor
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.errorvoucher
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.primaryColorWithOpacity50
import com.kr.components.ui.theme.textFieldBorder
import com.kr.components.ui.theme.textFieldLightBlueBackground

/**
 * Enum entries are single shared instances and these properties are var, so assigning one changes
 * it for every place using that constant.
 */
enum class DROPDOWNSTATE(
    var labelText: String?,
    var isEnabled: Boolean,
    var borderColor: Color,
    var headerColor: Color,
    var textColor: Color,
) {

    NORMAL(
        labelText = null,
        isEnabled = true,
        borderColor = textFieldBorder,
        headerColor = textFieldLightBlueBackground,
        textColor = primaryColor
    ),

    DISABLED(
        null,
        false,
        disabledBorderCollor,
        dropdownDisableBgColor,
        primaryColorWithOpacity50
    ),

    /**
     * ERROR stays enabled and uses errorColor for both the border and the text.
     */
    ERROR(
        null,
        true,
        errorColor,
        errorvoucher,
        errorColor
    )

}
