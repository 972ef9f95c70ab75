/*
 * Lists plain prescription states with no extra field; name gives their text.
 */
package com.kr.core

enum class PrescriptionStatus {
    COMPLETED, CANCELLED, PENDING, UNKNOWN
}
