/*
 * Resolves the color set a text field uses: DEFAULT builds a fixed config from theme colors, and
 * CUSTOM returns the caller's config.
 */
package com.kr.components.textFieldComponent

import com.kr.components.ui.theme.errorvoucher
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.successvoucher
import com.kr.components.ui.theme.textFieldLightBlueBackground

fun getTextStyleField(styleType: TEXTFIELDSTYLE,customStyle: TextFieldStyleConfig?): TextFieldStyleConfig
{
    return when(styleType)
    {
        TEXTFIELDSTYLE.DEFAULT -> {
            TextFieldStyleConfig(
                borderColor = primaryColor,
                textColor = inputColor,
                disabledBackgroundColor = textFieldLightBlueBackground,
                errorBackgroundColor = errorvoucher,
                successBackgroundColor = successvoucher
            )
        }
        // A null customStyle falls through to the elvis below, which repeats the DEFAULT values,
        // so CUSTOM with no config looks exactly like DEFAULT.
        TEXTFIELDSTYLE.CUSTOM ->{
             customStyle
        }
    }?: TextFieldStyleConfig(
             borderColor = primaryColor,
             textColor = inputColor,
             disabledBackgroundColor = textFieldLightBlueBackground,
             errorBackgroundColor = errorvoucher,
             successBackgroundColor = successvoucher
         )
}
