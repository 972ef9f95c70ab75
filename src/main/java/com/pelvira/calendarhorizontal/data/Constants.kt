/*
 * Holds two default day counts, read through the companion object without an instance.
 */
package com.pelvira.calendarhorizontal.data

class Constants {
    companion object {
        val DEFAULT_DAYS_RANGE = 30
        val DEFAULT_DAYS_IN_SCREEN = 7
    }
}
