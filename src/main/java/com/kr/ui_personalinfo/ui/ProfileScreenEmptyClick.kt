/*
 * Shared no-op click handler, a singleton implementing () -> Unit.
 */
package com.kr.ui_personalinfo.ui

internal object ProfileScreenEmptyClick:()->Unit {
    override fun invoke() {
        return
    }

}
