/*
 * Shows the user's saved payment cards in a pull-to-refresh list and lets them delete one after
 * confirming in a dialog. onCreateView inflates the binding and starts the first load, and
 * onViewCreated wires the binding to the view model and registers the LiveData observers. Each new
 * card list swaps in a fresh adapter whose delete callback opens the confirmation dialog. A
 * confirmed delete calls the view model, watches its response and reloads the list on success. The
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.savedCards

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.DialogDeleteBinding
import com.kr.aldawaa.databinding.FragmentSavedCardsBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.CardItem
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [SavedCardsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class SavedCardsFragment : Hilt_SavedCardsFragment() {

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle, so no values are passed in.
         */
        fun newInstance() = SavedCardsFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }


    private val viewModel: SavedCardsViewModel by viewModels()
    private var _binding: FragmentSavedCardsBinding? = null
    private lateinit var dialog: Dialog

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    /**
     * Throws if read before onCreateView or after onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavedCardsBinding.inflate(inflater, container, false)
        // The load starts before observers exist; LiveData hands its latest value to the observers
        // added in onViewCreated.
        viewModel.getCardList()
        analyticsEvents.screenName("savePaymentCard")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // A pull reloads the list, and the loadingState observer turns the spinner off on success
        // or failure.
        binding.refresh.setOnRefreshListener { viewModel.getCardList() }
        observes()
    }
    /**
     * Passed to each CardItemAdapter as its delete callback.
     */
    fun handleDeleteClick(item: CardItem) {
        dialogDelete(item)
    }
    private fun observes() {
        viewModel.cardListResponse.observe(viewLifecycleOwner, Observer {
            // The adapter is replaced on every load, so an empty list clears the shown cards.
            binding.rvCards.adapter =
                CardItemAdapter(1,it.cardsList,::handleDeleteClick)
        })
        // Resource id 0 means no error and maps to empty text; any other value is resolved as a
        // string resource.
        viewModel.errorMsgIDList.observe(viewLifecycleOwner, Observer {
            if (it == 0) {
                viewModel.errorMessageList.value = ""
            } else {
                viewModel.errorMessageList.value = getString(it)
            }
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { loadingState ->

            loadingState?.let {
                when (it.status) {
                    LoadingState.Status.FAILED -> {

                        // Uses the server's message, falling back to it.msg when that message is
                        // null or empty.
                        val errorMsg = if (it.errorResponse?.message.isNullOrEmpty()) it.msg else it.errorResponse?.message
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
                        viewModel.isRefreshing.value = false
                        viewModel.emptyStatus()
                        LogInConsole("Error List", errorMsg.toString())
                    }
                    LoadingState.Status.SUCCESS -> {

                        viewModel.emptyStatus()
                        viewModel.isRefreshing.value = false

                    }
                    else -> {
                    }
                }
            }

        })

    }

    /**
     * Builds and shows a confirmation dialog for one card and sends the delete only when the user
     * taps delete.
     */
    fun dialogDelete(card: CardItem) {
        dialog = Dialog(requireContext(), R.style.CustomDialog)
        val inflater = LayoutInflater.from(requireContext())
        val dialogbinding: DialogDeleteBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false)
        dialog.setContentView(dialogbinding.root)
        dialogbinding.lifecycleOwner = this
        // The warning shows masked groups followed only by card.lastDigits, then a question mark.
        dialogbinding.message.text =
            getString(R.string.delete_warning_msg) + " **** " + " ***** " + " ***** " + " " + card.lastDigits +" "+ getString(R.string.question_mark)

        dialog.show()
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)

        dialogbinding.cancel.setOnClickListener { dialog.dismiss() }
        dialogbinding.delete.setOnClickListener {

            // LiveData replays its current value to a new observer, so the value from an earlier
            // delete is kept to be ignored below. Without this, it would instantly close the
            // dialog and repeat the old toast.
            val previousResponse = viewModel.deleteCardItemResponse.value
            // Drops the observer from any earlier delete so responses are not handled twice.
            viewModel.deleteCardItemResponse.removeObservers(viewLifecycleOwner)
            viewModel.deleteItem(card.cardId)
            viewModel.deleteCardItemResponse.observe(viewLifecycleOwner, Observer {
                if (it === previousResponse) return@Observer
                dialog.dismiss()
                // Only the exact string "true" counts as success; any other status just closes the
                // dialog with no toast or reload.
                if (it.status == "true") {
                    Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                    viewModel.getCardList() }
            })

        }
        // Maps delete error ids the same way as list errors: 0 becomes empty text, any other id a
        // string resource.
        viewModel.errorMsgIDDelete.observe(viewLifecycleOwner, Observer {
            if (it == 0) {
                viewModel.errorMessageDelete.value = ""
            } else {
                viewModel.errorMessageDelete.value = getString(it)
            }
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view tree is not kept alive by the fragment.
        _binding = null
    }
}
