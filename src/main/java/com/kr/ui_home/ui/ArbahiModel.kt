/*
 * Immutable data holding a card's points, QR code, value and two colors.
 */
package com.kr.ui_home.ui

data class ArbahiModel(val arbahipoints: String, val arbahiqr_code: Int,
                        val arbahivalue: String, val arbahitext_color: Long,
                        val cardbackgroundcolor: Long)
