/*
 * A no-argument function that does nothing, usable as a placeholder callback.
 */
package com.kr.menstrual.ui

internal object EmptyAction : Function0<Unit> {
    override fun invoke() { }
}
