/*
 * Returns the fragment it was constructed with, unchanged.
 */
package com.kr.aldawaa.screen.more

import androidx.fragment.app.Fragment

class SpecialViewModelsFragment6(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
