/*
 * Shows the signed-in user's gift cards in a list with swipe-to-refresh, sharing its view model
 * with the host activity so state outlives this fragment's view. The binding exists only between
 * onCreateView and onDestroyView. Setup binds the view model and lifecycle owner to the layout,
 * attaches the adapter, and then starts observers. The observers react to the view model's loading
 * state and error resource IDs, and they reset the refresh spinner and the status after each
 * finished request.
 */
package com.kr.aldawaa.screen.giftCardList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.kr.aldawaa.databinding.UserGiftCardsFragmentBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class UserGiftCards : Hilt_UserGiftCards() {
    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * its data survives view recreation.
     */
    private val viewModel by activityViewModels<UserGiftCardsViewModel>()
    /**
     * Non-null access valid only while the view exists; reading it after onDestroyView throws.
     */
    private val binding get() = _binding!!
    private var _binding: UserGiftCardsFragmentBinding? = null

    companion object {
        fun newInstance() = UserGiftCards()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = UserGiftCardsFragmentBinding.inflate(inflater, container, false)
        // Reported each time the view is created, including when returning from the back stack.
        analyticsEvents.screenName("giftCardList")

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@UserGiftCards
            this.viewModel = this@UserGiftCards.viewModel
            refresh.setOnRefreshListener {
                // A pull on the refresh layout reloads data through the view model; the spinner is
                // cleared later by the loading-state observer.
                this@UserGiftCards.viewModel.getCategories()
            }

            categoryRecyclerView.adapter = UserGiftCardsAdapter()
        }
        // Runs after the binding is set up so observers tied to viewLifecycleOwner start with the
        // view.
        observes()
    }

    private fun observes() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it?.status) {
                LoadingState.Status.FAILED -> {
                    Toast.makeText(
                        activity, if (it.errorResponse?.message.isNullOrEmpty()) {
                            it.msg
                        } else {
                            it.errorResponse?.message
                        }, Toast.LENGTH_SHORT
                    ).show()
                    viewModel.isRefreshing.value = false
                    // Resetting the status after handling keeps the same failure from being shown
                    // again when the observer re-attaches.
                    viewModel.emptyStatus()
                }
                LoadingState.Status.SUCCESS -> {
                    viewModel.emptyStatus()
                    viewModel.isRefreshing.value = false
                }
                else -> {}
            }
        }
        viewModel.errorMsgID.observe(this.viewLifecycleOwner) {
            // Zero means no error; any other value is treated as a string resource ID and resolved
            // into errorMessage.
            if (it != 0) {
                viewModel.errorMessage.value = getString(it)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold views after they are destroyed.
        _binding = null
    }


}
