/*
 * Builds the My Money screen: it inflates the binding, fills a RecyclerView with up to four fixed
 * menu entries and logs the screen name to analytics. Each entry's numeric id picks the navigation
 * action that runs on tap, so the ids added in setRecyclerData and the branches in the click
 * handler must stay in step. Whether the saved-cards entry appears depends on a preference value
 * read each time the view is created.
 */
package com.kr.aldawaa.screen.mymoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import androidx.navigation.fragment.findNavController

import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentMyMoneyBinding
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MyMoneyFragment : Hilt_MyMoneyFragment() {

    /**
     * Holds the view binding and is set in onCreateView.
     */
    private var _binding: FragmentMyMoneyBinding? = null

    /**
     * Throws if read while _binding is null, so it must only be used after onCreateView has
     * assigned it.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyMoneyBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this
        // Runs on every view creation, so the preference is read again and a new adapter is built
        // each time.
        setRecyclerData()
        analyticsEvents.screenName("myMoney")
        return binding.root
    }

    private fun setRecyclerData() {
        // The order of the adds is the display order: with savedPayment "1" the ids are 1, 2, 3,
        // 4, and with any other value they are 1, 3, 4.
        val list = arrayListOf<MyMoneyModel>()
        list.add(
            MyMoneyModel(
                1,
                R.drawable.ic_my_balance,
                R.string.my_balance
            )
        )
        // Saved cards are only offered when the saved-payment flag is enabled
        if (userSharedPreferences.savedPayment == "1") {
            list.add(
                MyMoneyModel(
                    2,
                    R.drawable.ic_saved_payment,
                    R.string.saved_cards
                )
            )
        }
        list.add(
            MyMoneyModel(
                3,
                R.drawable.ic_gift_card,
                R.string.giftCard
            )
        )
        list.add(
            MyMoneyModel(
                4,
                R.drawable.ic_arbahi_balance_store,
                R.string.arbahiBalance
            )
        )
        binding.rvMyMoney.adapter = MyMoneyAdapter(
            requireContext(),
            list,
            onClickItem = {
                when (it.id) {
                    1 -> {
                        findNavController().navigate(
                            MyMoneyFragmentDirections.actionMyMoneyFragmentToWalletFragment()
                        )
                    }
                    // Reachable only when the saved-cards entry was added, which needs
                    // savedPayment to be "1".
                    2 -> {
                        findNavController().navigate(
                            MyMoneyFragmentDirections.actionMyMoneyFragmentToSavedCardFragment()
                        )
                    }
                    3 -> {
                        findNavController().navigate(
                            MyMoneyFragmentDirections.actionMyMoneyFragmentToGiftFragment()
                        )
                    }
                    4 -> {
                        findNavController().navigate(
                            MyMoneyFragmentDirections.actionMyMoneyFragmentToArbahi()
                        )
                    }
                }
            })
    }

}
