/*
 * A no-argument callback whose only effect is calling the analytics manager's callUs method.
 */
package com.kr.aldawaa.ui.nested

import com.kr.components.analytics.AnalyticsManager

internal class ChatOpenSupport(
    private val analyticsManager: AnalyticsManager
) : () -> Unit {
    override fun invoke() {
        analyticsManager.callUs()
    }
}
