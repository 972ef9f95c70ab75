package com.kr.components.textFieldComponent

/**
 * What TextFieldComponent shows: the text, whether it passed validation (null counts as valid),
 * the state that picks the colours, the validation message and the message the server returned.
 */
data class TextFieldData(
    val text: String = "",
    val isValid: Boolean? = true,
    val state: STATE = STATE.NORMAL,
    val errorMsg: String? = null,
    val backEndError: String? = null
)
