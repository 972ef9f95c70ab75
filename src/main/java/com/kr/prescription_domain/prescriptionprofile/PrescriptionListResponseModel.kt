package com.kr.prescription_domain.prescriptionprofile

/**
 * Pads to a multiple of four with '='; for example, length 10 gets "==".
 */
fun fixBase64Padding(base64String: String): String {
    val padding = base64String.length % 4
    return if (padding > 0) base64String + "=".repeat(4 - padding) else base64String
}
