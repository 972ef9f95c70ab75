// Stand-in for the Sinch chat SDK's CarouselMessageView (not in the tree): a chat row paging through carousel cards.
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.sinch.chat.sdk.ui.adapters.CarouselViewPagerAdapter
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem

internal class CarouselMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AvatarMessageView(context, attrs) {

    private lateinit var viewPager: ViewPager

    override fun createContentView(): View {
        viewPager = ViewPager(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        return viewPager
    }

    fun updateData(item: SinchChatItem.CarouselMessage, listener: ChatItemsListAdapter.OnItemClickListener) {
        setAvatarLetterOrDefault(item.displayName)
        val adapter = CarouselViewPagerAdapter(context, item, viewPager, listener, null, null)
        viewPager.adapter = adapter
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                adapter.drawPageSelectionIndicators(position)
            }
        })
    }
}
