/*
 * Suspends while the pager animates to the given page index, so it must be called from a
 * coroutine.
 */
package com.kr.ui_productdetails.ui.components

import com.google.accompanist.pager.PagerState

suspend fun scrollToNextPage(pagerState: PagerState, nextPageIndex: Int) {
    pagerState.animateScrollToPage(nextPageIndex)
}
