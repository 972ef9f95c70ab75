/*
 * Chooses the CreationExtras for creating a view model. A non-null value from the producer is used
 * as is. Otherwise it falls back to the lazy owner's defaults or to CreationExtras.Empty.
 */
package com.kr.aldawaa.screen.more

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialViewModelsExtras9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Copies the property into a local so that the null check smart-casts it and the producer
        // can be called.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) return extras
        }
        // Fall back to the owner's default extras, or none
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
