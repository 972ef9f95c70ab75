/*
 * Content-type function that returns null for every item.
 */
package com.kr.ui_clinics.ui.add_appointment

private object NullContentType : (Any?) -> Nothing? {
        override fun invoke(item: Any?): Nothing? {
            return null
        }
    }
