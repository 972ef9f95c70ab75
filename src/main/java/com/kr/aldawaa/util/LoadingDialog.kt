/*
 * Shows and hides a blocking loading dialog for one Activity. startLoading inflates the layout,
 * loads the animated logo with Glide and shows a non-cancelable AlertDialog; dismissLoading closes
 * it.
 */
package com.kr.aldawaa.util

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.kr.aldawaa.R

class LoadingDialog(val activity: Activity) {
    var dialog: AlertDialog? = null
    fun startLoading() {
        val builder = AlertDialog.Builder(activity, R.style.TransparentDialog)
        val inflater = activity.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.loading_dialog, null)
        var logo = dialogView.findViewById<ImageView>(R.id.logo_dialog) as ImageView
        builder.setView(dialogView)
        Glide.with(activity).load(R.raw.ic_loading_logo).placeholder(R.drawable.ic_loading)
            .into(logo);
        builder.setCancelable(false)
        // Each call replaces dialog, so dismissLoading closes only the most recent one.
        dialog = builder.create()
        dialog?.show()
    }

    fun dismissLoading(){
        dialog?.dismiss()

    }
}
