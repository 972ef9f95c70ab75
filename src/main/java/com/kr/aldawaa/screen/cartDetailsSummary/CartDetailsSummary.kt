/*
 * Shows the cart summary screen, bound to a CheckoutViewModel shared across the hosting activity.
 * onCreateView inflates the binding, gives it the viewModel and a lifecycle owner so
 * LiveData-backed views update, and reports the screen name to analytics. It then registers two
 * observers on errorMsgID. Each observer resolves a nonzero string resource into _errorMsg, and
 * the first one also shows a short toast.
 */
package com.kr.aldawaa.screen.cartDetailsSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.kr.aldawaa.databinding.FragmentCartDetailsSummaryBinding
import com.kr.aldawaa.screen.checkout.CheckoutViewModel
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CartDetailsSummary : Hilt_CartDetailsSummary() {
    private var _binding: FragmentCartDetailsSummaryBinding? = null
    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    /**
     * activityViewModels scopes this to the activity, so other fragments in the same activity see
     * the same checkout state.
     */
    private val viewModel: CheckoutViewModel by activityViewModels()



    /**
     * This is valid only between onCreateView and onDestroyView; any other access throws because
     * _binding is null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentCartDetailsSummaryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this@CartDetailsSummary
        binding.viewModel = viewModel
        analyticsEvents.screenName("cartSummary")


        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            it?.let {
                // Zero is treated as "no error", so it neither changes _errorMsg nor shows a
                // toast.
                if (it != 0) {
                    viewModel._errorMsg.value = getString(it)
                    val toast = Toast.makeText(requireContext(), requireActivity().getString(it), Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }

        viewModel.errorMsgID.observe(viewLifecycleOwner, Observer {
            it?.let {

                if (it != 0) {
                    viewModel._errorMsg.value = getString(it)
                }
            }
        })

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view hierarchy is not kept alive while the
        // fragment instance lives on.
        _binding = null
    }

}
