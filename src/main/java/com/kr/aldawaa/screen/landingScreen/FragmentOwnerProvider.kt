/*
 * A producer that returns the wrapped fragment itself on every call.
 */
package com.kr.aldawaa.screen.landingScreen

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
