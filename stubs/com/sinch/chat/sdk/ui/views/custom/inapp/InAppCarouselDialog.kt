// Stand-in for the Sinch chat SDK's InAppCarouselDialog (not in the tree): an in-app carousel message in a dialog.
package com.sinch.chat.sdk.ui.views.custom.inapp

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.sinch.chat.sdk.ui.adapters.CarouselViewPagerAdapter

class InAppCarouselDialog(val appContext: Context, val message: Any) : Dialog(appContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val carouselLinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val viewPager = ViewPager(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        carouselLinearLayout.addView(viewPager)
        val adapter = CarouselViewPagerAdapter(context, message, viewPager, null, this, carouselLinearLayout)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                adapter.drawPageSelectionIndicators(position)
            }
        })
        setContentView(carouselLinearLayout)
    }
}
