/*
 * Suspends during the pager's animated scroll to the given previous page index.
 */
package com.kr.ui_productdetails.ui.components

import com.google.accompanist.pager.PagerState

suspend fun scrollToPreviousPage(pagerState: PagerState, prevPageIndex: Int) {
    pagerState.animateScrollToPage(prevPageIndex)
}
