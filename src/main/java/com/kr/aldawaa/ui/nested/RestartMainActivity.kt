package com.kr.aldawaa.ui.nested

import android.content.Context
import android.content.Intent

// Relaunches MainActivity as the root of a fresh task.
internal class RestartMainActivity(private val context: Context) : (String) -> Unit {
    override fun invoke(lang: String) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TASK only takes effect with NEW_TASK; it finishes every activity in the task
            // first.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)


    }

}
