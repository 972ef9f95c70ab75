/*
 * Ties each notification source to the type string that identifies it.
 */
package com.kr.core

enum class NotificationType(val type: String){
    CURA("DbsCura"),
    ALDAWAA("Al Dawaa"),
    SINCHCHAT("SinchChat"),
    EMARSYS("Emarsys")
}
