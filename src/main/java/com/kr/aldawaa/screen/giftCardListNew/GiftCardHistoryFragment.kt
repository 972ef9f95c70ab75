/*
 * Shows the user's gift cards in a list, adds a card from a typed or scanned code, and deletes a
 * card after the user confirms. The list is drawn from the view model's history state. Add and
 * delete each send a request, then collect the matching loading state. Each collector drives the
 * loader, error and dialog views through the RUNNING, FAILED and SUCCESS states and then clears
 * the handled state through the view model. The add and delete dialogs are rebuilt on every open,
 * and their bindings sit in lateinit fields that the collectors and the scan handler read.
 */
package com.kr.aldawaa.screen.giftCardListNew

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.integration.android.IntentIntegrator
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.DialogDeleteAccountBinding
import com.kr.aldawaa.databinding.FragmentGiftCardHistoryBinding
import com.kr.aldawaa.databinding.GiftCardDialogBinding
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleD
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Hilt's generated Hilt_GiftCardHistoryFragment base injects analyticsEvents before onCreateView
 * reads it. The fragment is also the adapter's click listener, so delete taps on a row arrive in
 * onDeleteClicked.
 */
@AndroidEntryPoint(Fragment::class)
class GiftCardHistoryFragment : Hilt_GiftCardHistoryFragment(), GiftCardHistoryAdapter.GiftCardActionsClickListener {

    private var _binding: FragmentGiftCardHistoryBinding? = null
    /**
     * Throws if read while _binding is null, so no view code may run before onCreateView has
     * assigned it.
     */
    internal val binding get() = _binding!!
    lateinit var mAdapter: GiftCardHistoryAdapter
    /**
     * These dialog fields are reassigned each time a dialog opens, so collectors and the scan
     * handler always touch the most recent dialog. Reading them before the first open throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var addbindingDialog: GiftCardDialogBinding
    lateinit var addCardDialog: Dialog
    lateinit var deleteDialog: Dialog
    private lateinit var deleteBindingDialog: DialogDeleteAccountBinding
    /**
     * Each job is kept so that the next observe call for the same state can cancel the earlier
     * collector instead of stacking a second one.
     */
    private var historyJob: Job? = null
    private var addCardJob: Job? = null
    private var deleteCardJob: Job? = null

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    /**
     * Scoped to this fragment through viewModels(), so the loading states outlive a configuration
     * change of the fragment.
     */
    internal val viewModel: GiftCardHistoryViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftCardHistoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Without this call the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks, and the add icon never appears.
        setHasOptionsMenu(true)
        analyticsEvents.screenName("giftCardList")

        mAdapter = GiftCardHistoryAdapter(requireContext(), this)
        binding.giftsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reload button only sends a new request. The collector already running from
        // observeCardsHistory picks up the states that follow.
        binding.reload.setOnClickListener {
            refreshScreen()
        }
        observeCardsHistory()
    }

    fun refreshScreen() {
        viewModel.giftCardsHistoryRequest()
    }

    internal fun observeCardsHistory() {
        // Each call replaces the previous collector on the same state. Handled FAILED and SUCCESS states
        // are cleared through emptyHistoryLoadingState, so a collector started later does not act
        // on the same result again. A null state means nothing is pending.
        historyJob?.cancel()
        // launchWhenCreated pauses the collect block while the fragment is below CREATED, and
        // lifecycleScope cancels it when the fragment is destroyed.
        historyJob = lifecycleScope.launchWhenCreated {
            viewModel.historyLoadingState.collect {
                if (it != null) {
                    LogInConsole("gift", " current state is: $it")
                    when (it.status) {
                        null -> {}
                        LoadingStateWithData.Status.FAILED -> {
                            // A non-empty server message wins, then the state's own msg, then the
                            // generic err_msg string. For example, errorResponse.message "" with
                            // msg "timeout" shows "timeout", and both null shows err_msg.
                            val msg = (if (it.errorResponse?.message.isNullOrEmpty())
                                it.msg
                            else it.errorResponse?.message) ?: getString(R.string.err_msg)

                            binding.error.visibility = View.VISIBLE
                            binding.showError.text = msg
                            binding.loader.visibility = View.GONE
                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
                                .show()
                            LogInConsole("gift", " failed : $msg")
                            viewModel.emptyHistoryLoadingState()
                        }
                        LoadingStateWithData.Status.RUNNING -> {
                            binding.loader.visibility = View.VISIBLE
                            binding.error.visibility = View.GONE
                        }
                        LoadingStateWithData.Status.SUCCESS -> {
                            binding.loader.visibility = View.GONE
                            val res = it.data
                            // Only data of type GiftCardHistoryResponseModel is handled. Any other
                            // data leaves the state uncleared and the list unchanged.
                            if (res is GiftCardHistoryResponseModel) {
                                LogInConsole("gift", "Result : ${res.giftcardList}")
                                // An empty list hides the recycler and reuses the error area for
                                // the no-data text. The adapter is not updated in this branch.
                                if (res.giftcardList.isEmpty()) {
                                    binding.giftsRecycler.visibility = View.GONE
                                    binding.error.visibility = View.VISIBLE
                                    binding.showError.text = getString(R.string.no_data_founded)
                                } else {
                                    // The error view is not touched here because the RUNNING state
                                    // that precedes SUCCESS has already hidden it.
                                    mAdapter.updateDate(res.giftcardList)
                                    binding.giftsRecycler.visibility = View.VISIBLE
                                }
                                viewModel.emptyHistoryLoadingState()
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Opens the add dialog but returns the superclass result rather than true for this
            // item.
            R.id.add_icon -> {
                addGiftCardDialog()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items that were already in the menu, so only the entries from
        // add_new remain.
        menu.clear()
        inflater.inflate(R.menu.add_new, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDeleteClicked(v: View, item: GiftCardHistoryResponseModel.Giftcard) {
        // Only the id is passed on to the delete request; the code is used for logging alone.
        showDeleteDialog(item.id)
        LogInConsole("gift", " delete this item ${item.code}")
    }

    private fun observeAddGiftCard(cardCode: String) {
        // The request is sent before collection starts. Every confirm tap sends its own request
        // and replaces the previous collector.
        viewModel.addCardsRequest(cardCode)
        addCardJob?.cancel()
        addCardJob = lifecycleScope.launchWhenCreated {
            viewModel.addCardLoadingState.collect {
                if (it != null) {
                    LogInConsole("gift", " add-> current state is: $it")
                    when (it.status) {
                        null -> {}
                        LoadingStateWithData.Status.FAILED -> {
                            // The confirm button is made clickable again so the user can retry
                            // after a failure.
                            addbindingDialog.loader.visibility = View.GONE
                            addbindingDialog.confirm.isClickable = true
                            val msg = (if (it.errorResponse?.message.isNullOrEmpty())
                                it.msg
                            else it.errorResponse?.message) ?: getString(R.string.err_msg)

                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
                                .show()
                            LogInConsole("gift", " failed : $msg")
                            viewModel.emptyAddCardLoadingState()
                        }
                        LoadingStateWithData.Status.RUNNING -> {
                            addbindingDialog.loader.visibility = View.VISIBLE
                            // Blocks further confirm taps while this request is in flight, which
                            // stops a second add request and collector from starting.
                            addbindingDialog.confirm.isClickable = false

                        }
                        LoadingStateWithData.Status.SUCCESS -> {
                            addbindingDialog.loader.visibility = View.GONE
                            addbindingDialog.confirm.isClickable = true
                            val res = it.data
                            if (res is GiftCardHistoryResponseModel) {
                                LogInConsole("gift", " add-> Result : ${res.giftcardList}")
                                // Restarts the history collector. The earlier history result was
                                // already cleared, so the new collector reacts only to later
                                // states.
                                observeCardsHistory()
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.your_card_added_successfully),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                // The dialog is dismissed before the list is updated, and
                                // addbindingDialog keeps pointing at the dismissed dialog's views.
                                addCardDialog.dismiss()
                                // An empty list returned after adding leaves the current list and
                                // the error area as they were.
                                if (res.giftcardList.isNotEmpty()) {
                                    mAdapter.updateDate(res.giftcardList)
                                    binding.giftsRecycler.visibility = View.VISIBLE
                                    binding.error.visibility = View.GONE
                                }

                                viewModel.emptyAddCardLoadingState()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeDeleteGiftCard(cardId: String) {
        // As with add, the request goes out before the collector starts, and each delete tap sends
        // a new request.
        viewModel.deleteCardsRequest(cardId)
        deleteCardJob?.cancel()
        deleteCardJob = lifecycleScope.launchWhenCreated {
            viewModel.deleteCardLoadingState.collect {
                if (it != null) {
                    LogInConsole("gift", " delete-> current state is: $it")
                    when (it.status) {
                        null -> {}
                        LoadingStateWithData.Status.FAILED -> {
                            deleteBindingDialog.loader.visibility = View.GONE
                            // The delete button is clickable again so the user can retry from the
                            // same dialog.
                            deleteBindingDialog.delete.isClickable = true
                            val msg = (if (it.errorResponse?.message.isNullOrEmpty())
                                it.msg
                            else it.errorResponse?.message) ?: getString(R.string.err_msg)

                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
                                .show()
                            LogInConsole("gift", " failed : $msg")
                            viewModel.emptyDeleteCardLoadingState()
                        }
                        LoadingStateWithData.Status.RUNNING -> {
                            deleteBindingDialog.loader.visibility = View.VISIBLE
                            deleteBindingDialog.delete.isClickable = false

                        }
                        LoadingStateWithData.Status.SUCCESS -> {
                            deleteBindingDialog.loader.visibility = View.GONE
                            deleteBindingDialog.delete.isClickable = true
                            deleteDialog.dismiss()
                            val res = it.data
                            if (res is GiftCardHistoryResponseModel) {
                                LogInConsole("gift", " delete-> Result : ${res.giftcardList}")
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.your_card_deleted_successfully),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                deleteDialog.dismiss()
                                // Unlike add, an empty list after a delete switches the screen to
                                // the no-data message, which covers removing the last card.
                                if (res.giftcardList.isEmpty()) {
                                    binding.giftsRecycler.visibility = View.GONE
                                    binding.error.visibility = View.VISIBLE
                                    binding.showError.text = getString(R.string.no_data_founded)
                                } else {
                                    mAdapter.updateDate(res.giftcardList)
                                    binding.giftsRecycler.visibility = View.VISIBLE
                                }
                                viewModel.emptyDeleteCardLoadingState()
                            }
                        }
                    }
                }
            }
        }
    }


    fun addGiftCardDialog() {
        analyticsEvents.screenName("addGiftCard")
        // A new Dialog and binding are created on every open. The previous instance is only
        // dropped from the field, not dismissed here.
        addCardDialog = Dialog(requireContext(), R.style.CustomDialog)
        val inflater = LayoutInflater.from(requireContext())
        addbindingDialog =
            DataBindingUtil.inflate(inflater, R.layout.gift_card_dialog, null, false)
        addCardDialog.setContentView(addbindingDialog.root)
        addbindingDialog.lifecycleOwner = this
        // The window background is made transparent so only the layout's own background is drawn
        // around the dialog content.
        addCardDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        addbindingDialog.close.setOnClickListener {
            addCardDialog.dismiss()
        }
        addbindingDialog.confirm.setOnClickListener {
            val text = addbindingDialog.codeEt.text.toString()
            // Only an empty string is rejected. Whitespace or any other text is sent to the server
            // as the card code.
            if (text.isNotEmpty()) {
                observeAddGiftCard(text)
            } else {
                Toast.makeText(requireContext(), getString(R.string.enter_gift_code), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        addbindingDialog.searchBarcode.setOnClickListener {
            // Building the integrator for this fragment makes the scan result return to this
            // fragment's onActivityResult, not to the activity's.
            val intentIntegrator =
                IntentIntegrator.forSupportFragment(this@GiftCardHistoryFragment)
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
            intentIntegrator.setBeepEnabled(false)
            intentIntegrator.setCameraId(0)
            intentIntegrator.setPrompt("SCAN")
            intentIntegrator.setBarcodeImageEnabled(false)
            // Starts the scanner activity. The code is filled into the dialog later in
            // onActivityResult, not here.
            intentIntegrator.initiateScan()
        }
        addCardDialog.show()
    }

    /**
     * cardId is captured by the delete button's listener, so the id stays fixed for the life of
     * this dialog.
     */
    private fun showDeleteDialog(cardId: String) {
        deleteDialog = Dialog(requireContext(), R.style.CustomDialog)
        val inflater = LayoutInflater.from(requireContext())
        deleteBindingDialog = DataBindingUtil.inflate(
            inflater, R.layout.dialog_delete_account,
            null, false
        )
        deleteDialog.setContentView(deleteBindingDialog.root)
        // Ties the dialog binding's lifecycle to the fragment rather than to the dialog, matching
        // the add dialog setup.
        deleteBindingDialog.lifecycleOwner = this
        deleteBindingDialog.title.text = getString(R.string.delete_card)
        // The subtitle stays INVISIBLE rather than GONE, so it still takes up its layout space.
        deleteBindingDialog.subtitle.visibility = View.INVISIBLE
        deleteDialog.show()
        deleteDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        deleteBindingDialog.delete.setOnClickListener {
            observeDeleteGiftCard(cardId)
        }
        deleteBindingDialog.cancel.setOnClickListener {
            deleteDialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogInConsole("scanner", "here on activity result")
        // parseActivityResult returns null for request codes that did not come from the scanner.
        // Those results fall through to the second super call below.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan ended without a code, for example when the user backs
            // out of the scanner.
            if (result.contents == null) {
                Toast.makeText(requireContext(), getString(R.string.cancelled), Toast.LENGTH_SHORT).show()
            } else {
                LogInConsoleD("scanner", "Scanned result : ${result.contents}")
                // The scanned text only fills the add dialog's field. The user still has to tap
                // confirm to send the add request.
                addbindingDialog.codeEt.setText(result.contents.toString())
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
