/*
 * Text field states; each entry is a single shared instance with a mutable label, initially null.
 */
package com.kr.components.textFieldComponent

enum class STATE (var labelText: String?)  {
    NORMAL(null),
    DISABLED(null),
    ERROR(null),
    SUCCESS(null),
    SEND(null),
    White(null)
}
