/*
 * Calls ownerProducer again on every invoke and returns whichever ViewModelStoreOwner it yields.
 */
package com.kr.aldawaa.screen.more

import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsOwner7(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
