/*
 * Shows the checkout payment page in an AdvancedWebView and decides the checkout outcome from the
 * URL of each page that finishes loading. onCreateView reads the page URL and a cart id from the
 * navigation arguments, registers this fragment as the webview's listener, then starts the load,
 * so the webview callbacks below drive the spinner and the outcome. A finished URL containing
 * "error" or "cancelled" pops back one screen. One containing "success" clears checkout state in
 * the activity-scoped CheckoutViewModel and in shared preferences, refreshes the cart and returns
 * to the home fragment, while system back is blocked with a toast.
 */
package com.kr.aldawaa.screen.checkout

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentWebViewPaymentBinding
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.view.HomeActivity2
import dagger.hilt.android.AndroidEntryPoint
import im.delight.android.webview.AdvancedWebView

@AndroidEntryPoint(Fragment::class)
class WebViewPayment : Hilt_WebViewPayment() , AdvancedWebView.Listener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if a
     * callback reaches it outside that window.
     */
    private var _binding: FragmentWebViewPaymentBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the values cleared on success are the same ones the other
     * checkout screens read and write.
     */
    private val viewModel by activityViewModels<CheckoutViewModel>()
    /**
     * Holds the newCartId argument read in onCreateView.
     */
    private var newCatId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewPaymentBinding.inflate(inflater, container, false)
        val browser = binding.webView

        // fromBundle throws IllegalArgumentException when url or newCartId is missing or null.
        val url = WebViewPaymentArgs.fromBundle(requireArguments()).url
        newCatId = WebViewPaymentArgs.fromBundle(requireArguments()).newCartId

        // The listener is set before loadUrl so that the very first page load already reports its
        // start and finish to this fragment.
        binding.webView.setListener(requireActivity(), this)
        // Lets the loaded page pull in plain HTTP resources even when the page itself is served
        // over HTTPS.
        browser.setMixedContentAllowed(true)
        browser.loadUrl(url)

        // Always enabled while this view exists, so system back never leaves the page. Only the
        // URL checks in onPageFinished navigate away. Tying it to viewLifecycleOwner removes the
        // callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle back press
                Toast.makeText(requireContext(), getString(R.string.youCAntGoBack), Toast.LENGTH_SHORT).show()

            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The webview is reached through the binding, so it must be destroyed before _binding is
        // set to null.
        binding.webView.onDestroy()
        _binding = null
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        // Shown at every page start and hidden again in onPageFinished.
        binding.loader.visibility = View.VISIBLE
        LogInConsole("onPageStarted","the url is "+url)
    }

    override fun onPageFinished(url: String?) {
        binding.loader.visibility = View.GONE
        LogInConsole("onPageFinished","the url is "+url)
        // The checks are plain substring matches on the whole URL, and failure is tested first, so
        // a URL such as ".../error?next=success" pops back instead of completing the order.
        if (url!!.contains("error") ||url.contains("cancelled")){
            findNavController().popBackStack()
        }
        else if (url.contains("success")){
            // payment completed
            if (viewModel.repo.userSharedPreferences.getIsGuest()){
                // Guest users go through the user-entry repository here, while signed-in users
                // have viewModel.newCartID stored as their cart id in preferences.
                viewModel.userEntryRepo.getCartId()
            }else{
                viewModel.repo.userSharedPreferences.saveCartId(viewModel.newCartID)
            }
            // The next steps reset the confirm-order response, the incremental order id, the
            // chosen payment method, the coupon id and the shipping info, so a later checkout does
            // not reuse them.
            viewModel.repo.emptyResponseConfirmOrder()
            viewModel.IncrmentalOrderID = ""
            //clear the data
            viewModel.paymentMethodCode.value = ""
            viewModel.paymentMethod.value = ""

            viewModel.repo.userSharedPreferences.saveCouponId("")
            viewModel.repo.emptyResponseShippingInfo()
            // After the toast, the cart is reloaded on HomeActivity2's cart view model, and
            // popBackStack with inclusive=false removes every screen above homeFragment but keeps
            // homeFragment itself.
            Toast.makeText(requireContext(), getString(R.string.theCartHasBeenSubmittedSuccessfully), Toast.LENGTH_LONG).show()
            (activity as HomeActivity2).cartViewModel.getCartItems()
            // Navigate back to the home fragment
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    /**
     * Errors are only logged. No navigation takes place here, so the user stays on this page.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        LogInConsole("onPageError","the description is "+description)
    }

    /**
     * Download requests from the page are ignored.
     */
    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    /**
     * Requests to external pages are only logged.
     */
    override fun onExternalPageRequest(url: String?) {
        LogInConsole("onExternalPageRequest","the url is "+url)
    }

}
