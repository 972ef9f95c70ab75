/*
 * Singleton holding three mutable values that any caller can read or overwrite.
 */
package com.kr.aldawaa.ui.nested

object SharedState {
    var _ItemId: String = ""
    var _ItemEntity: String = ""
    /**
     * Starts at -1 until a caller assigns it.
     */
    var _notificationId: Int = -1
}
