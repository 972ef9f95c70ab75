/*
 * Outcome of loading a history page: the chat items and next-page token, or the exception.
 */
package com.sinch.chat.sdk.data.models.results

import com.sinch.chat.sdk.ui.adapters.SinchChatItem

sealed class LoadHistoryPageResult {
    class Success(val messages: List<SinchChatItem>, val nextPageToken: String) : LoadHistoryPageResult()
    class Error(val error: Exception) : LoadHistoryPageResult()
}
