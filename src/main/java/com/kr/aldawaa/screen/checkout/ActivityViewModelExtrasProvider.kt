/*
 * Supplies CreationExtras for a view model. It uses the given producer's result when the producer
 * exists and returns non-null, and otherwise falls back to the host activity's default extras,
 * which requires the fragment to be attached.
 */
package com.kr.aldawaa.screen.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider (
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
