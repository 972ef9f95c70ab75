package com.kr.aldawaa.screen.dengage

import android.content.Context

/**
 * Only delegates: with a null defaultHandler, uncaught exceptions end here and reach no other
 * handler.
 */
class CustomCrashHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler? = null, // if you have default handler keep this one, you might have one!
    applicationContext: Context,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {

        // This is optional, if you don't call the default handler, your app wont be terminated and will keep
        // doing the crazy stuff that was not supposed to happen in the first place....
        defaultHandler?.uncaughtException(t, e)
    }
}
