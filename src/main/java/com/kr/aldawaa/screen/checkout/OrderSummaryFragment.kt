/*
 * Shows the checkout order summary: it inflates a data-bound layout, hands it the activity-scoped
 * CheckoutViewModel, and sets an adapter on the item list. Tapping the terms text opens the global
 * web view destination with a title and a URL that includes the current language. Toggling the
 * checkbox writes its state into the view model's termsIsChecked. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.checkout

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.adapters.OrederSummaryItemsAdapter
import com.kr.aldawaa.databinding.FragmentOrderSummaryBinding
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OrderSummaryFragment : Hilt_OrderSummaryFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity using activityViewModels
     * share this instance and its termsIsChecked value.
     */
    private val viewModel: CheckoutViewModel by activityViewModels()

    private var _binding: FragmentOrderSummaryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentOrderSummaryBinding.inflate(inflater, container, false)
        binding.apply {
            // Lets observable values bound in the layout update on this fragment's lifecycle.
            lifecycleOwner = this@OrderSummaryFragment
            viewModel = this@OrderSummaryFragment.viewModel

            itemsRecycler.adapter = OrederSummaryItemsAdapter()
            terms.movementMethod = LinkMovementMethod.getInstance()
            terms.isClickable = true

            // Built once per view creation from lang at that moment, so a later language change is
            // picked up only when the view is recreated.
            val url = "https://www.shop.example/${lang}/terms-conditions-mobile"

            terms.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("title", getString(R.string.termsAndConditions))
                    putString("url", url)
                }
                findNavController().navigate(R.id.action_global_webViewFragment, bundle)

            }

            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                LogInConsole("checked", isChecked.toString())
                // The this@ qualifier is needed because inside binding.apply a bare viewModel
                // would resolve to the binding's own property.
                this@OrderSummaryFragment.viewModel.termsIsChecked.value =  isChecked
            }

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not keep the destroyed view hierarchy alive while the
        // fragment instance lives on.
        _binding = null
    }


}
