/*
 * Groups stateless static helpers that build newer Android platform objects, return a dialog's
 * back-invoked dispatcher and cast untyped references to platform callback types, so calling code
 * reaches those types only through plain method calls. The helpers share no state and need no
 * particular call order.
 */
package androidx.activity

import android.graphics.Point
import android.graphics.Rect
import android.text.SegmentFinder
import android.view.ScrollCaptureCallback
import android.view.ScrollCaptureTarget
import android.view.View
import android.view.WindowInsetsAnimationControlListener
import android.view.autofill.AutofillId
import android.view.inputmethod.EditorBoundsInfo
import android.view.translation.ViewTranslationCallback
import android.view.translation.ViewTranslationRequest
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object `ComponentDialog$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(): EditorBoundsInfo.Builder {
        return EditorBoundsInfo.Builder()
    }

    @JvmStatic
    fun m(id: AutofillId, l: Long): ViewTranslationRequest.Builder {
        return ViewTranslationRequest.Builder(id, l)
    }

    @JvmStatic
    fun m_7() {
    }

    @JvmStatic
    fun m(view: View, rect: Rect, point: Point, callback: ScrollCaptureCallback): ScrollCaptureTarget {
        return ScrollCaptureTarget(view, rect, point, callback)
    }

    @JvmStatic
    fun m(dialog: ComponentDialog): OnBackInvokedDispatcher {
        // Reads the dispatcher through the dialog's property getter and registers nothing on it.
        return dialog.onBackInvokedDispatcher
    }

    /**
     * In this and the casts below, a null argument yields null, while a non-null object of another
     * type throws ClassCastException.
     */
    @JvmStatic
    fun m_3(o: Any?): ScrollCaptureCallback? {
        return o as ScrollCaptureCallback?
    }

    @JvmStatic
    fun m_4(o: Any?): WindowInsetsAnimationControlListener? {
        return o as WindowInsetsAnimationControlListener?
    }

    @JvmStatic
    fun m_6(o: Any?): OnBackInvokedCallback? {
        return o as OnBackInvokedCallback?
    }

    @JvmStatic
    fun m_5(o: Any?): ViewTranslationCallback? {
        return o as ViewTranslationCallback?
    }

    @JvmStatic
    fun m(o: Any?): SegmentFinder? {
        return o as SegmentFinder?
    }
}
