// Stand-in for the Sinch chat SDK's SinchInboxFragment (not in the tree): the list of conversations; a tap opens one.
package com.sinch.chat.sdk.ui.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.inbox.InboxAdapter
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModel
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModelFactory

class SinchInboxFragment : Fragment() {

    private val viewModel by viewModels<SinchChatViewModel> {
        SinchChatViewModelFactory(
            ApiClientImpl(SinchChatSDK.sinchConfig?.region ?: SinchRegion.None, requireContext())
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = InboxAdapter(object : ChatItemsListAdapter.OnInboxClickListener {
            override fun onItemClicked(item: InboxMessage) {
                SinchChatSDK.chat.inbox.openConversation(requireContext(), item)
            }
        })
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewModel._inboxLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.getMessageChannels()
        viewModel.subscribeToChannelStream()
        return list
    }

    override fun onDestroyView() {
        viewModel.unsubscribeFromChannelStream()
        super.onDestroyView()
    }
}
