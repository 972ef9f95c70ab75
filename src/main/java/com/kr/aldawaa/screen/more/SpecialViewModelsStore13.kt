/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is resolved on the first
 * invoke.
 */
package com.kr.aldawaa.screen.more

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsStore13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
