/*
 * Adapts an untyped producer into a ViewModelStoreOwner. If the result is not an owner, the cast
 * throws ClassCastException.
 */
package com.kr.aldawaa.screen.landingScreen

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
