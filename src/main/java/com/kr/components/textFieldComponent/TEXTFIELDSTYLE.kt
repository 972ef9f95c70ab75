/*
 * Two text field styles, DEFAULT and CUSTOM, carrying no data.
 */
package com.kr.components.textFieldComponent

enum class TEXTFIELDSTYLE {
    DEFAULT,
    CUSTOM
}
