/*
 * Names the JVM facade class that holds this file's internal prefix constant.
 */
@file:JvmName("SinchSDKLogsKt")

package com.sinch.chat.sdk

internal const val S_C_PREFIX = "SINCH_CHAT"
