/*
 * Maps snackbar outcomes to the lower-case strings success, error and warning.
 */
package com.kr.core

enum class SnackBarStatus(val type: String) {
    SUCCESS("success"),
    ERROR("error"),
    WARNING("warning")
}
