// Stand-in for the Emarsys SDK's InlineInAppView (com.emarsys:emarsys-sdk, not served): an empty view that holds its listeners; no in-app message is loaded, so loading completes at once.
package com.emarsys.inapp.ui

import android.content.Context
import android.widget.FrameLayout

class InlineInAppView(context: Context) : FrameLayout(context) {
    var viewId: String? = null
        private set
    private var onCloseListener: (() -> Unit)? = null
    private var onAppEventListener: ((String, org.json.JSONObject?) -> Unit)? = null
    private var onCompletionListener: ((Throwable?) -> Unit)? = null

    fun loadInApp(viewId: String) {
        this.viewId = viewId
        onCompletionListener?.invoke(null)
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    fun setOnAppEventListener(listener: (String, org.json.JSONObject?) -> Unit) {
        onAppEventListener = listener
    }

    fun setOnCompletionListener(listener: (Throwable?) -> Unit) {
        onCompletionListener = listener
    }
}
