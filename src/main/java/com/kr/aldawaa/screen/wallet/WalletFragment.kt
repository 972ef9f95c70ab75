/*
 * Shows a wallet screen where the user types or scans a gift card code and sends it to
 * WalletViewModel to be moved into the wallet. Two observers watch the view model's loading
 * states, one for the history request and one for the gift card transfer. They toggle the loader,
 * error and list views, and after a FAILED or SUCCESS result each one asks the view model to empty
 * its state. A successful transfer calls refreshScreen, which requests the history and the balance
 * again. Scanner results come back through onActivityResult and fill the code field.
 */
package com.kr.aldawaa.screen.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.integration.android.IntentIntegrator
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentWalletBinding
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.models.TransferGiftCardToWalletResponse
import com.kr.aldawaa.models.WalletHistoryResponseModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleD
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The explicit base class means this fragment extends the generated Hilt_WalletFragment, which
 * injects the lateinit fields before they are used.
 */
@AndroidEntryPoint(Fragment::class)
class WalletFragment : Hilt_WalletFragment() {
    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives the view that
     * is rebuilt in onCreateView.
     */
    private val viewModel: WalletViewModel by viewModels()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    @Inject
    lateinit var mAdapter: WalletHistoryAdapter

    /**
     * Nulled in onDestroyView so the fragment does not keep a destroyed view hierarchy alive.
     */
    private var _binding: FragmentWalletBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWalletBinding.inflate(inflater, container, false)
        // The layout binds view model data, and the view lifecycle owner stops those updates once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)

        analyticsEvents.screenName("wallet")
        binding.viewModel = viewModel
        binding.giftBarcode.setOnClickListener {
            // The scanner accepts every barcode format, with no beep and camera 0;
            // forSupportFragment routes the result back to this fragment's onActivityResult.
            IntentIntegrator.forSupportFragment(this).apply {
                setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                setBeepEnabled(false)
                setCameraId(0)
                setPrompt("SCAN")
                setBarcodeImageEnabled(false)
                initiateScan()
            }
        }
        // The balloon is tied to viewLifecycleOwner so it goes away with the view; it only appears
        // above the gift code label when the label is tapped.
        val balloon = Balloon.Builder(requireContext())
            .setWidthRatio(1.0f)
            .setHeight(BalloonSizeSpec.WRAP)
            .setText(getString(R.string.wallet_info))
            .setTextColorResource(R.color.gray)
            .setTextSize(15f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setPadding(5)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.veryLightGrey)
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()


        binding.giftCodeLabel.setOnClickListener {
            balloon.showAlignTop(it)
        }
        binding.walletRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        binding.reload.setOnClickListener {
            refreshScreen()
        }
        binding.switchBtn.setOnClickListener {
            // The code is trimmed, so a blank or whitespace-only code sends no request and shows
            // no message.
            val code = binding.giftCodeEt.text.toString().trim()

            if (code.isNotEmpty())
                viewModel.switchToWalletRequest(code)
        }
        // Both observers use viewLifecycleOwner, so the registrations made for an old view are
        // dropped when that view is destroyed.
        observeSwitchToWallet()
        observeWalletHistory()


        return binding.root
    }

    fun refreshScreen() {
        viewModel.walletHistoryRequest()
        viewModel.walletBalanceRequest()
    }

    fun observeWalletHistory() {
        viewModel.historyLoadingState.observe(viewLifecycleOwner)
        {
            it?.let { state ->
                LogInConsole("payment", "from loading state " + state.status)
                // RUNNING shows the loader and hides the error panel; any status not listed falls
                // into the empty else branch and changes nothing.
                when (state.status) {
                    LoadingStateWithData.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE
                        binding.error.visibility = View.GONE
                    }
                    LoadingStateWithData.Status.FAILED -> {
                        // The error text is chosen in order: the server message if it is
                        // non-empty, then state.msg, then the noInternet string. Example: with
                        // errorResponse null and msg empty, both fallbacks fail and noInternet is
                        // shown.
                        var errorDesc =
                            state.errorResponse?.message.orEmpty().ifEmpty { state.msg }
                        if (errorDesc.isNullOrEmpty())
                            errorDesc = getString(R.string.noInternet)

                        binding.error.visibility = View.VISIBLE
                        binding.showError.text = errorDesc

                        binding.loader.visibility = View.GONE


                        Toast.makeText(requireContext(), errorDesc, Toast.LENGTH_SHORT).show()

                        // The state is emptied once it has been handled, in both the FAILED and
                        // SUCCESS branches.
                        viewModel.emptyHistoryLoadingState()
                    }
                    LoadingStateWithData.Status.SUCCESS -> {

                        binding.loader.visibility = View.GONE

                        // If the data is of another type, the loader is still hidden but the list
                        // and labels keep their current state.
                        if (state.data is WalletHistoryResponseModel) {
                            LogInConsole("wallet", " WalletHistoryResponseModel " + state.data)

                            val d: WalletHistoryResponseModel = state.data
                            val activity = d.storecreditHistory

                            // An empty history hides the list and its label and reuses the error
                            // panel to show the "no data" text.
                            if (activity.isEmpty()) {
                                binding.walletRecycler.visibility = View.GONE
                                binding.transactionHistoryLabel.visibility = View.GONE

                                binding.error.visibility = View.VISIBLE
                                binding.showError.text = getString(R.string.no_data_founded)

                            } else {
                                // The adapter gets the whole list from this response through
                                // updateDate.
                                mAdapter.updateDate(history = activity)

                                binding.walletRecycler.visibility = View.VISIBLE
                                binding.transactionHistoryLabel.visibility = View.VISIBLE

                                LogInConsole("wallet", " activity adapter " + activity.size)
                            }

                        }
                        viewModel.emptyHistoryLoadingState()
                    }
                    else -> {}
                }
            }
        }
        // errorMsgID holds a string resource ID that is resolved here and written into _errorMsg;
        // null and 0 are skipped because 0 is never a valid resource ID.
        viewModel.errorMsgID.observe(viewLifecycleOwner)
        {

            if (it != null && it != 0) {
                viewModel._errorMsg.value = getString(it)

            }
        }
    }

    fun observeSwitchToWallet() {
        viewModel.switchToWalletLoadingState.observe(viewLifecycleOwner) {
            it?.let { state ->
                LogInConsole("payment", "from loading state " + state.status)
                when (state.status) {
                    LoadingStateWithData.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE
                        LogInConsole("wallet", "switch to wallet running activity")
                    }
                    LoadingStateWithData.Status.FAILED -> {
                        // This uses the same message order as the history observer, but the result
                        // only reaches a toast; the error panel is left as it is.
                        val errorDesc = state.errorResponse?.message.orEmpty().ifEmpty { state.msg }
                        LogInConsole("wallet", "switch to wallet error activity $errorDesc")

                        val errorMessage =
                            if (errorDesc.isNullOrEmpty()) getString(R.string.noInternet) else errorDesc



                        binding.loader.visibility = View.GONE

                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()

                        viewModel.emptySwitchToWalletLoadingState()
                    }
                    LoadingStateWithData.Status.SUCCESS -> {

                        binding.loader.visibility = View.GONE

                        LogInConsole("wallet", "switch to wallet success activity")

                        // The server's message is shown, then refreshScreen reloads the history
                        // and balance so the transferred credit appears.
                        if (state.data is TransferGiftCardToWalletResponse) {
                            LogInConsole(
                                "wallet",
                                " TransferGiftCardToWalletResponse " + state.data
                            )

                            val d: TransferGiftCardToWalletResponse = state.data
                            val msg = d.message

                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

                            refreshScreen()
                        }
                        viewModel.emptySwitchToWalletLoadingState()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogInConsole("scanner", "here on activity result")
        // A null result means the request code does not belong to the scanner, so the call is
        // handed to super again.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        if (result != null) {
            // Null contents mean the user left the scanner without a code, so only a "cancelled"
            // toast is shown.
            if (result.contents == null) {
                Toast.makeText(requireContext(), getString(R.string.cancelled), Toast.LENGTH_SHORT)
                    .show()
            } else {
                LogInConsoleD("scanner", "Scanned result : " + result.contents)
                // The scanned text only fills the field; the transfer still waits for the user to
                // tap switchBtn.
                binding.giftCodeEt.setText(result.contents.toString())

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding here makes the binding getter throw if anything uses it between
        // onDestroyView and the next onCreateView.
        _binding = null
    }

}
