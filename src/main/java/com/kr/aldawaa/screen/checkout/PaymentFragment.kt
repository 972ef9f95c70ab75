/*
 * Runs the checkout payment step. It lists payment methods from the shared checkout view model's
 * shipping info, shows the user's saved cards, and offers four panels for arbahi, qitaf, wallet
 * and gift card. Both view models are activity-scoped, so the choices written here (paymentMethod,
 * paymentMethodCode, selectedCardItem, registerationID, qitafValue) stay on instances that other
 * fragments of the same activity can read. Picking a listed method clears the saved-card
 * selection, and picking a saved card clears every listed method's check. The qitaf flow runs in
 * order: the apply button requests an OTP, a "Success" response opens a dialog, and the dialog's
 * apply button redeems the amount.
 */
package com.kr.aldawaa.screen.checkout

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentPaymentBinding
import com.kr.aldawaa.databinding.QitafDialogLayoutBinding
import com.kr.aldawaa.models.CardItem
import com.kr.aldawaa.models.SaveShippingDataResponseModel.PaymentMethod
import com.kr.aldawaa.screen.savedCards.CardItemAdapter
import com.kr.aldawaa.screen.savedCards.SavedCardsViewModel
import com.kr.aldawaa.util.AppUtils
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleD
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Implements the adapter's click callback, so a tap on a payment-method row arrives in
 * onItemClicked with that row's PaymentMethod.
 */
@AndroidEntryPoint(Fragment::class)
class PaymentFragment : Hilt_PaymentFragment(), PaymentMethodsAdapter.PaymentActionsClickListener {

    /**
     * Injected; it is used only once, in onCreateView, to record the screen name.
     */
    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    /**
     * Set in onCreateView and nulled in onDestroyView, so binding below throws if it is read
     * before the view exists or after it is gone.
     */
    private var _binding: FragmentPaymentBinding? = null

    private val binding get() = _binding!!

    /**
     * Activity-scoped, so any other fragment in the same activity that asks for CheckoutViewModel
     * gets this same instance and its LiveData values.
     */
    private val viewModel: CheckoutViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, which runs before onActivityCreated registers the shippingInfo
     * observer that calls updateDate on it.
     */
    lateinit var mPaymentAdapter: PaymentMethodsAdapter

    /**
     * Holds the filtered list last passed to the adapter; onItemClicked and handleCardClick walk
     * it to reset isChecked. It stays empty until shippingInfo emits a non-null value.
     */
    var paymentMethods: List<PaymentMethod> = emptyList()

    /**
     * Created only in DialogQitaf, after a successful OTP response; onDestroyView checks
     * isInitialized before dismissing it.
     */
    lateinit var dialogQitaf: Dialog

    private val cardsViewModel: SavedCardsViewModel by activityViewModels()

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    /**
     * Holds the last method the user tapped; it is reset to null each time new shipping info
     * arrives.
     */
    var selectedWay: PaymentMethod? = null
    /**
     * Builds the view, wires the method list, sets up the optional panels from saved preferences,
     * and registers click handlers and LiveData observers tied to viewLifecycleOwner.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentBinding.inflate(inflater, container, false)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.userSharedPreference = userSharedPreferences

        setHasOptionsMenu(true)

        analyticsEvents.screenName("selectPaymentMethod")

        mPaymentAdapter = PaymentMethodsAdapter(this)
        binding.paymentRecycler.adapter = mPaymentAdapter
        binding.paymentRecycler.layoutManager = LinearLayoutManager(binding.paymentRecycler.context)


        LogInConsole("arbahi", "points : ${viewModel.repo.userSharedPreferences.arbahiPoints} ,amount: ${viewModel.repo.userSharedPreferences.arbahiAmount}")
        // The arbahiAmount check compares strings, so only the exact text "0" hides the panel;
        // "0.0" would still show it. Guests never see it, and the balance observer is registered
        // only when the panel is shown.
        if (viewModel.repo.userSharedPreferences.arbahiAmount != "0" && !viewModel.repo.userSharedPreferences.isGuest) {
            binding.arbahiNewContainer.visibility = View.VISIBLE
            observeArbahiBalance()
        } else {
            binding.arbahiNewContainer.visibility = View.GONE
        }

        LogInConsole("stcPay", "text : ${viewModel.repo.userSharedPreferences.STCMsg}")
        // An empty STC message hides both the coupon container and the text; otherwise the stored
        // message is shown as is.
        if (viewModel.repo.userSharedPreferences.STCMsg.isEmpty()) {
            binding.stcCouponContainer.visibility = View.GONE
            binding.stcMsgText.visibility = View.GONE
        } else {
            binding.stcCouponContainer.visibility = View.VISIBLE
            binding.stcMsgText.visibility = View.VISIBLE
            binding.stcMsgText.text = viewModel.repo.userSharedPreferences.STCMsg
        }

        // All four panel headers follow the same scheme. The tapped header gets yellow_border and
        // the other three get gray_border; its own content views become visible and every other
        // panel's views become gone, so one panel is open at a time.
        binding.arbahiNewContainer.setOnClickListener {
            binding.arbahiNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.yellow_border)
            binding.qitafNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.walletNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.giftCardNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.arbahiContainer.visibility = View.VISIBLE
            binding.arbahyText.visibility = View.VISIBLE
            binding.qitafContainer.visibility = View.GONE
            binding.qitafMobileContainer.visibility = View.GONE
            binding.sendQitafCode.visibility = View.GONE
            binding.walletText.visibility = View.GONE
            binding.walletContainer.visibility = View.GONE
            binding.giftContainer.visibility = View.GONE
        }
        // Opening qitaf shows the mobile field and amount container but keeps sendQitafCode gone.
        binding.qitafNewContainer.setOnClickListener {
            binding.qitafNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.yellow_border)
            binding.arbahiNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.walletNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.giftCardNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.qitafMobileContainer.visibility = View.VISIBLE
            binding.qitafContainer.visibility = View.VISIBLE
            binding.sendQitafCode.visibility = View.GONE
            binding.arbahiContainer.visibility = View.GONE
            binding.arbahyText.visibility = View.GONE
            binding.walletText.visibility = View.GONE
            binding.walletContainer.visibility = View.GONE
            binding.giftContainer.visibility = View.GONE
        }
        binding.walletNewContainer.setOnClickListener {
            binding.walletNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.yellow_border)
            binding.arbahiNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.qitafNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.giftCardNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.arbahiContainer.visibility = View.GONE
            binding.arbahyText.visibility = View.GONE
            binding.qitafContainer.visibility = View.GONE
            binding.qitafMobileContainer.visibility = View.GONE
            binding.sendQitafCode.visibility = View.GONE
            binding.walletText.visibility = View.VISIBLE
            binding.walletContainer.visibility = View.VISIBLE
            binding.giftContainer.visibility = View.GONE
        }

        binding.walletNewContainer.setOnClickListener {
            binding.walletNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.yellow_border)
            binding.arbahiNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.qitafNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.giftCardNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.arbahiContainer.visibility = View.GONE
            binding.arbahyText.visibility = View.GONE
            binding.qitafContainer.visibility = View.GONE
            binding.qitafMobileContainer.visibility = View.GONE
            binding.sendQitafCode.visibility = View.GONE
            binding.walletText.visibility = View.VISIBLE
            binding.walletContainer.visibility = View.VISIBLE
            binding.giftContainer.visibility = View.GONE
        }

        // Only giftContainer is shown here; the scan button inside it feeds giftEt through
        // onActivityResult.
        binding.giftCardNewContainer.setOnClickListener {
            binding.giftCardNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.yellow_border)
            binding.arbahiNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.qitafNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.walletNewContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_border)
            binding.arbahiContainer.visibility = View.GONE
            binding.arbahyText.visibility = View.GONE
            binding.qitafContainer.visibility = View.GONE
            binding.qitafMobileContainer.visibility = View.GONE
            binding.sendQitafCode.visibility = View.GONE
            binding.walletText.visibility = View.GONE
            binding.walletContainer.visibility = View.GONE
            binding.giftContainer.visibility = View.VISIBLE
        }

        // onActivityResult reads the outcome of this call with IntentIntegrator and writes any
        // scanned contents into giftEt.
        binding.giftBarcode.setOnClickListener {
            AppUtils.getBarCode(this)
        }

        observeQitafOtp()

        // Checks run in order: the grand total must be known, then above 0.0, then qitafValue must
        // be non-blank, then the mobile field must be non-blank. Each failed check shows its own
        // toast, except a null total, which does nothing. For example, a total of 0.0 gives the
        // ur_order_free toast and no OTP request.
        binding.qitafApplyBtn.setOnClickListener {
            if (viewModel.cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal != null) {
                if (viewModel.cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!! > 0.0) {
                    // A value of "   " passes isNotEmpty but fails the blank check, so
                    // whitespace-only amounts are rejected.
                    if (viewModel.qitafValue.value?.isNotEmpty() == true && !viewModel.qitafValue.value.isNullOrBlank()) {
                        if (binding.qitafMobileEt.text.isNotEmpty() && !binding.qitafMobileEt.text.isBlank()) {
                            // The result lands in responseGenerateOpt, which observeQitafOtp
                            // watches to open the redeem dialog.
                            viewModel.generateOptQitaf()
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.pleaseEnterValidMobil), Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.addAmuntForQitafPlease), Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.ur_order_free), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Guests never request a wallet balance.
        if (!viewModel.repo.userSharedPreferences.isGuest) viewModel.getWalletBalance()
        observeCoupons()

        getSavedCardList()
        // A coupon that isStartWithSTC accepts shows the invalid label and disables the apply
        // button; any other text, or null or empty, hides the label and re-enables the button.
        viewModel.couponCode.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                if (viewModel.isStartWithSTC(it)) {
                    binding.tvInvalidCoupoun.visibility = View.VISIBLE
                    binding.dawaaCouponApplyBtn.isEnabled = false
                } else {
                    binding.tvInvalidCoupoun.visibility = View.GONE
                    binding.dawaaCouponApplyBtn.isEnabled = true
                }
            } else {
                binding.tvInvalidCoupoun.visibility = View.GONE
                binding.dawaaCouponApplyBtn.isEnabled = true
            }

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun observeWalletTBalance() {
        viewModel.responseArbahiBalance.observe(viewLifecycleOwner) {
            binding.arbahyPointsValue.text = it.balanceAmount
        }
    }

    /**
     * Called only when the arbahi panel is visible; it writes balanceAmount from each non-null
     * response into the points label.
     */
    private fun observeArbahiBalance() {
        viewModel.responseArbahiBalance.observe(viewLifecycleOwner) {
            binding.arbahyPointsValue.text = it.balanceAmount
        }
    }

    /**
     * Opens the redeem dialog only when the generate-OTP response text equals exactly "Success".
     * Any other text is ignored, and the dialog's cancel path and the redeem observer both call
     * repo.emptyResponseGenerateOtp.
     */
    private fun observeQitafOtp() {
        viewModel.responseGenerateOpt.observe(viewLifecycleOwner) {
            if (it != null && viewModel.responseGenerateOpt.value?.responseText == "Success") {
                DialogQitaf()
            }
        }
        viewModel.responseOpt.observe(viewLifecycleOwner) {
            // The error body is parsed as JSON and its "message" string is shown. Nothing is
            // shown when the body is not JSON or has no "message" key.
            if (it != null && it.errorBody() != null) {
                val arr = try {
                    JSONObject(it.errorBody()?.string()).getString("message")
                } catch (e: JSONException) {
                    null
                }
                if (arr != null) Toast.makeText(context, arr, Toast.LENGTH_SHORT).show()
                // Resetting to null stops the same error from showing again when LiveData
                // redelivers its last value to a new observer; the null that this sends is skipped
                // by the check above.
                viewModel.responseOpt.value = null
            }
        }
    }

    /**
     * Guests neither fetch nor observe saved cards.
     */
    private fun getSavedCardList() {
        if (!userSharedPreferences.isGuest) {
            cardsViewModel.getCardList()
            observeCardList()
        }
    }

    /**
     * A non-empty list gets a new CardItemAdapter each time it emits, and the label is shown. An
     * empty list only hides the label and leaves any earlier adapter in place.
     */
    private fun observeCardList() {
        cardsViewModel.cardListResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response.cardsList.isNotEmpty()) {
                binding.rvSavedCards.adapter = CardItemAdapter(2, response.cardsList, ::handleCardClick)
                binding.savedCardsLabel.visibility = View.VISIBLE
            } else {
                binding.savedCardsLabel.visibility = View.GONE

            }
        })
    }

    /**
     * Stores the card and its token as the registration id, then marks only the card equal (==) to
     * the selected one. The !! relies on the card list being loaded, which holds because clicks
     * come from an adapter built from that list.
     */
    private fun handleCardClick(item: CardItem) {
        LogInConsole("cradItemToken", item.cardToken)
        viewModel.selectedCardItem.value = item
        viewModel.registerationID.value = item.cardToken
        for (i in cardsViewModel.cardListResponse.value?.cardsList!!.listIterator()) {
            i.isCardChecked = false
            binding.rvSavedCards.adapter?.notifyDataSetChanged()
            if (i == viewModel.selectedCardItem.value) {
                i.isCardChecked = true
                binding.rvSavedCards.adapter?.notifyDataSetChanged()
            }
        }
        // Unchecks every listed method, so a stored card and a listed method are never both
        // marked.
        for (i in paymentMethods) {
            if (i != null)
                i.isChecked = false
            mPaymentAdapter.notifyDataSetChanged()
        }
        // Name and code are both set to HyperPay_StoredCard, the same code
        // observePaymentMethodsData drops from the visible list.
        viewModel.paymentMethod.value = "HyperPay_StoredCard"
        viewModel.paymentMethodCode.value = "HyperPay_StoredCard"

    }

    /**
     * The arbahi and coupon messages are string resource ids, where 0 means nothing to show. Each
     * is reset to 0 after its toast so it is not repeated on redelivery.
     */
    private fun observeCoupons() {
        viewModel.arbahiResponseMsg.observe(viewLifecycleOwner) {
            if (it != 0) {
                Toast.makeText(requireContext(), getString(it), Toast.LENGTH_SHORT).show()
                viewModel.arbahiResponseMsg.value = 0
            }
        }

        viewModel.couponResponseMsg.observe(viewLifecycleOwner) {
            if (it != 0) {
                Toast.makeText(requireContext(), getString(it), Toast.LENGTH_SHORT).show()
                viewModel.couponResponseMsg.value = 0
            }
        }

        // The gift-card and wallet apply/remove responses share one pattern: a non-blank message
        // is toasted, then the LiveData is nulled so it shows once.
        viewModel.applyGiftCardResponse.observe(viewLifecycleOwner) {
            if (it != null && it.message.isNotEmpty() && !it.message.isNullOrBlank()) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                viewModel.applyGiftCardResponse.value = null
            }
        }
        viewModel.removeGiftCardResponse.observe(viewLifecycleOwner) {
            if (it != null && it.message.isNotEmpty() && !it.message.isNullOrBlank()) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                viewModel.removeGiftCardResponse.value = null
            }

        }

        viewModel.applyWalletResponse.observe(viewLifecycleOwner) {
            if (it != null && it.message.isNotEmpty() && !it.message.isNullOrBlank()) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                viewModel.applyWalletResponse.value = null
            }
        }
        viewModel.removeWalletResponse.observe(viewLifecycleOwner) {
            if (it != null && it.message.isNotEmpty() && !it.message.isNullOrBlank()) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                viewModel.removeWalletResponse.value = null
            }
        }
    }

    /**
     * Builds a non-cancelable dialog bound to the same view model. Cancel clears the OTP response
     * and dismisses, and apply redeems only while that response still reads "Success", so apply
     * after a cleared response does nothing.
     */
    private fun DialogQitaf() {
        dialogQitaf = Dialog(requireContext(), R.style.CustomDialog)
        val bindingQfitaf = DataBindingUtil.inflate<QitafDialogLayoutBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.qitaf_dialog_layout, null, false
        )
        dialogQitaf.setContentView(bindingQfitaf.root)
        bindingQfitaf.lifecycleOwner = this
        bindingQfitaf.viewModel = viewModel
        dialogQitaf.show()
        dialogQitaf.setCancelable(false)

        bindingQfitaf.cancelBtn.setOnClickListener {
            viewModel.repo.emptyResponseGenerateOtp()
            dialogQitaf.dismiss()
        }

        bindingQfitaf.applyBtn.setOnClickListener {
            if (viewModel.responseGenerateOpt.value?.responseText == "Success") {
                viewModel.redeemAmountQitaf()
            }
        }

        // The dialog can open many times per view. Removing this owner's earlier errorMsgID
        // observers first keeps them from stacking, which would repeat every toast.
        viewModel.errorMsgID.removeObservers(viewLifecycleOwner)
        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            if (it != 0) {
                // The resolved text is also copied into _errorMsg before the id is reset to 0, so
                // one id gives one toast.
                viewModel._errorMsg.value = getString(it)
                Toast.makeText(requireContext(), getString(it), Toast.LENGTH_SHORT).show()
                viewModel._errorMsgID.value = 0
            }
        }
    }


    /**
     * Runs after onCreateView, so viewLifecycleOwner and mPaymentAdapter already exist when these
     * observers are registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observePaymentMethodsData()
        viewModel.responseRemoveQitaf.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(requireContext(), it.responseText, Toast.LENGTH_SHORT).show()
                // Clearing qitafValue to "" makes the apply button's amount check fail until a new
                // amount is entered.
                viewModel.qitafValue.value = ""
                viewModel.repo.emptyResponseRemoveQitaf()
            }
        }

        viewModel.responseRedeemQitafResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Setting the same value again makes qitafValue's observers fire once more; the !!
                // throws if the amount is null at this point.
                viewModel.qitafValue.value = viewModel.qitafValue.value!!
                Toast.makeText(requireContext(), it.responseText, Toast.LENGTH_SHORT).show()
                // Clearing both the OTP and redeem responses after dismissing stops either
                // observer from acting again on a stored value.
                dialogQitaf.dismiss()
                viewModel.repo.emptyResponseGenerateOtp()
                viewModel.repo.emptyResponseRedeemQitaf()
            }
        }
    }

    private fun observeFreePayment() {
        viewModel.cartRepo._responseCartItems.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.baseGrandTotal?.toDouble() == 0.0) {
                    viewModel.paymentMethod.value = "free"
                    viewModel.paymentMethodCode.value = "free"
                    viewModel.payMentMethodRecycler.value = false
                } else {
                    if (viewModel.paymentMethod.value == "free") {
                        viewModel.paymentMethod.value = "--"
                    }
                    if (viewModel.paymentMethodCode.value == "free") {
                        viewModel.paymentMethodCode.value = ""
                    }
                    viewModel.payMentMethodRecycler.value = true
                }

            }
        }
    }

    /**
     * Each non-null shippingInfo resets the selection to title "--" and an empty code, then
     * rebuilds the list, so a method picked before new shipping info arrives must be picked again.
     */
    fun observePaymentMethodsData() {
        viewModel.shippingInfo.observe(viewLifecycleOwner, Observer {
            if (it != null) {

                LogInConsole("paymentMethods", it.paymentMethods.size.toString())

                selectedWay = null
                viewModel.paymentMethod.value = "--"
                viewModel.paymentMethodCode.value = ""
                // Apple Pay and stored-card methods are not listed here
                val filteredPayMethods = mutableListOf<PaymentMethod>()
                for (i in it.paymentMethods) {
                    // The title match is case-sensitive: "Apple Pay" is dropped, but a title
                    // "apple pay" would stay in the list.
                    if (i.title.contains("Apple")) {

                    } else if (i.code == "HyperPay_StoredCard") {
                    } else {
                        filteredPayMethods.add(i)
                    }
                }
                mPaymentAdapter.updateDate(filteredPayMethods)
                // The same list object given to the adapter is kept here, so the isChecked flags
                // set in onItemClicked are on the items passed to updateDate.
                paymentMethods = filteredPayMethods
            }
        })
    }


    /**
     * The dialog is dismissed first so it does not outlive the view; the binding is nulled after
     * super so nothing reads it afterwards.
     */
    override fun onDestroyView() {
        if (::dialogQitaf.isInitialized) dialogQitaf.dismiss()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Unchecks every method, then checks the one equal to meth, asks the view model for a discount
     * on its code, and stores its title and code. For example, tapping a method with code "cod"
     * leaves paymentMethodCode as "cod".
     */
    override fun onItemClicked(v: View, meth: PaymentMethod) {
        selectedWay = meth
        for (i in paymentMethods) {
            if (i != null)
                i.isChecked = false
            mPaymentAdapter.notifyDataSetChanged()

            if (i.equals(meth)) {
                i.isChecked = true
                viewModel.paymentDiscountRequest(meth.code)
                mPaymentAdapter.notifyDataSetChanged()
                viewModel.paymentMethod.value =
                    meth.title
                viewModel.paymentMethodCode.value = meth.code
            }
            LogInConsole("checkout", "activty, ${i?.title} ,  ${i?.isChecked}")
        }
        // When saved cards exist, the selected card is unchecked and replaced by an empty
        // CardItem, and registerationID is cleared, so no stored card stays attached to a listed
        // method.
        if (cardsViewModel.cardListResponse.value?.cardsList?.isNotEmpty() == true) {
            viewModel.selectedCardItem.value?.isCardChecked = false
            binding.rvSavedCards.adapter?.notifyDataSetChanged()
            viewModel.selectedCardItem.value = CardItem()
            viewModel.registerationID.value = null
        }

    }

    /**
     * parseActivityResult returns null for results that are not its scan, and those go to super. A
     * null contents means the scan ended without data, which shows the cancelled toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogInConsole("scanner", "here on activity result")

        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents != null) {
                LogInConsoleD("scanner", "Scanned result : " + result.contents)
                binding.giftEt.setText(result.contents.toString())
            } else Toast.makeText(requireContext(), getString(R.string.cancelled), Toast.LENGTH_SHORT).show()
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
