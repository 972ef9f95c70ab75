/*
 * Supplies CreationExtras for an activity-scoped ViewModel. A producer passed in by the caller
 * wins; otherwise the host activity's defaults are used, and those need the fragment attached.
 */
package com.kr.aldawaa.screen.landingScreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
