/*
 * Function object that ignores its item and always returns null.
 */
package com.kr.ui_checkout.ui.missingProduct

object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
