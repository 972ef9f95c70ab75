/*
 * Renders an outlined text input whose colors follow data.state, with up to two error lines
 * beneath it. The style config comes from getTextStyleField, and each when block then maps the
 * state to one fill, border or label color. Those colors go into OutlinedTextFieldDefaults.colors,
 * so the focused, unfocused and disabled looks all match. The caller owns the text: data.text is
 * shown and each edit goes to _onValueChange, so the field changes only when the caller updates
 * data.
 */
package com.kr.components.textFieldComponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.kr.components.ui.theme.arbahiTextField
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.inputTextColor

@Composable
fun TextFieldComponent(
    data: TextFieldData,
    _onValueChange: (String) -> Unit,
    _placeholderText: String,
    _leadingIcon: @Composable (() -> Unit)? = null,
    _trailingIcon: @Composable (() -> Unit)? = null,
    styleType: TEXTFIELDSTYLE = TEXTFIELDSTYLE.DEFAULT,
    customStyle: TextFieldStyleConfig? = null,
    _modifier: Modifier = Modifier.fillMaxWidth(0.9f),
    _visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    _enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
    _singleLine: Boolean = true,
    _maxLines: Int = 1,
    _roundedCornerShape: Dp = 35.dp,
    _minLines: Int = 6,
    imeAction: ImeAction = ImeAction.Done
    ) {
    // With CUSTOM and a null customStyle this still returns the default config, so currentStyle is
    // never null.
    val currentStyle = getTextStyleField(styleType,customStyle)

   // SEND takes the theme color arbahiTextField directly instead of a style field, so a custom
   // style cannot change it; any state not listed falls back to the normal background.
   val containerColor = when(data.state){
        STATE.NORMAL -> currentStyle.backgroundColor
        STATE.DISABLED -> currentStyle.disabledBackgroundColor
       STATE.ERROR -> currentStyle.errorBackgroundColor
       STATE.SUCCESS -> currentStyle.successBackgroundColor
       STATE.SEND -> arbahiTextField
       STATE.White -> currentStyle.whiteColor
       else -> currentStyle.backgroundColor
   }
    val placeholderColor = when(data.state){
        STATE.NORMAL -> currentStyle.backgroundColor
        STATE.DISABLED -> currentStyle. placeholderColor
        STATE.ERROR ->  currentStyle.errorBackgroundColor
        STATE.SUCCESS -> currentStyle.successBackgroundColor
        STATE.SEND -> arbahiTextField
        else -> currentStyle.backgroundColor
    }

    // Only DISABLED changes the label color; every other state uses bottomLabelColor.
    val bottomLabelColor = when(data.state){
        STATE.DISABLED -> currentStyle.disableBordereColor
        else-> currentStyle.bottomLabelColor

    }

    // DISABLED keeps the normal border color, so a disabled field differs from a normal one by its
    // fill, not its outline.
    val borderColor = when(data.state){
        STATE.NORMAL -> currentStyle.borderColor
        STATE.DISABLED -> currentStyle.borderColor
        STATE.ERROR -> currentStyle.errorBorderColor
        STATE.SUCCESS -> currentStyle.successBorderColor
        STATE.White -> currentStyle.whiteColor
        else-> currentStyle.borderColor

    }
    Column(
        modifier = Modifier.background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The height is fixed at 53.dp on top of the caller's modifier, whatever _maxLines allows.
        // The keyboardType and imeAction parameters replace whatever keyboardOptions holds for
        // those two fields. isError is passed as given and is not derived from data.state, so an
        // ERROR state changes only the colors.
        OutlinedTextField(
            value = data.text,
            onValueChange = _onValueChange,
            modifier =  _modifier.height(53.dp),
            enabled = _enabled,
            textStyle = TextStyle(
                color = currentStyle.textColor,
            ),
            placeholder = {
                Text(
                    text = _placeholderText,
                    modifier =  Modifier
                        .padding(0.dp),
                    color = inputTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            keyboardOptions = keyboardOptions.copy(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = keyboardActions,
            leadingIcon = _leadingIcon, // Optional icon at the start
            trailingIcon = _trailingIcon, // Optional icon at the end
            isError = isError,
            singleLine = _singleLine,
            visualTransformation = _visualTransformation,
            shape = RoundedCornerShape(_roundedCornerShape),
            colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
                focusedContainerColor = containerColor,
                unfocusedContainerColor = containerColor,
                disabledContainerColor = containerColor,
                focusedBorderColor = borderColor, // Border color when focused
                unfocusedBorderColor = borderColor,
                disabledBorderColor = borderColor,
                focusedLabelColor = bottomLabelColor,
                unfocusedLabelColor = bottomLabelColor,
            ),
            maxLines = _maxLines
        )
        // A null isValid counts as valid, so this message shows only when isValid is explicitly
        // false and errorMsg is non-empty; for example, isValid=false with errorMsg="" shows
        // nothing.
        if(!(data.isValid ?: true))
        {
           if(!data.errorMsg.isNullOrEmpty())
           {
               // The !! cannot fail because the enclosing check already excluded null.
               Text(
                   text = data.errorMsg!!,
                   modifier = Modifier.fillMaxWidth(0.90f)
                       .align(alignment = Alignment.Start)
                       .padding(start = 20.dp) ,
                   color = errorColor,
                   fontSize = 12.sp,
                   style = MaterialTheme.typography.titleMedium,
               )
           }
        }

        // This check ignores isValid, so when both messages are set the validation line and this
        // backend line appear one above the other.
        if(!data.backEndError.isNullOrEmpty())
        Text(
            text = data.backEndError!!,
            modifier = Modifier
                .fillMaxWidth(0.90f)
                .align(Alignment.Start)
                .padding(start = 20.dp)
                ,
            color = errorColor,
            fontSize = 12.sp,
            style = MaterialTheme.typography.titleMedium,

            ) // Display the error message below the text field
    }
}
