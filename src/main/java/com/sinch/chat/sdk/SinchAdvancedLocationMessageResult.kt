/*
 * These are the two outcomes a location handler passes to its return callback.
 */
package com.sinch.chat.sdk

sealed class SinchAdvancedLocationMessageResult {

    object StopPropagation: SinchAdvancedLocationMessageResult()

    object NormalPropagation: SinchAdvancedLocationMessageResult()
}
