package com.kr.components.textFieldComponent

import androidx.compose.ui.graphics.Color
import com.kr.components.ui.theme.DisabledBorderCollor
import com.kr.components.ui.theme.ErrorColor
import com.kr.components.ui.theme.InputTextColor
import com.kr.components.ui.theme.StatusSuccess
import com.kr.components.ui.theme.TextFieldBorder
import com.kr.components.ui.theme.TextFieldLightBlueBackground
import com.kr.components.ui.theme.WhiteColor

/**
 * The colours of TextFieldComponent for each STATE; getTextStyleField gives the default palette.
 */
data class TextFieldStyleConfig(
    val backgroundColor: Color = WhiteColor,
    val disabledBackgroundColor: Color = TextFieldLightBlueBackground,
    val errorBackgroundColor: Color = WhiteColor,
    val successBackgroundColor: Color = WhiteColor,
    val whiteColor: Color = WhiteColor,
    val placeholderColor: Color = InputTextColor,
    val textColor: Color = Color.Black,
    val borderColor: Color = TextFieldBorder,
    val errorBorderColor: Color = ErrorColor,
    val successBorderColor: Color = StatusSuccess,
    val disableBordereColor: Color = DisabledBorderCollor,
    val bottomLabelColor: Color = InputTextColor
)
