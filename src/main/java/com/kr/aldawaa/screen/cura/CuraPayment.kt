/*
 * Runs the checkout screen for a Cura request: it lists payment methods, lets the user apply a
 * coupon or Arbahi points, pays through a checkout SDK activity and returns the result to the
 * caller. onCreate reads the requestId and productPrice extras into CuraPaymentViewModel and
 * registers observers on its LiveData, and those observers drive all later UI changes. Tapping
 * goPayment asks for a checkout id, and observeCheckoutId then either returns at once for the
 * "FREE" code or opens the checkout activity. onActivityResult asks for the checkout status, and
 * observeCheckoutStatus ends the screen through startTheConsultation or finish. Before most
 * requests refreshCuraToken.readCuraData runs, and observeCuraToken stores each non-empty token in
 * userSharedPreferences.
 */
package com.kr.aldawaa.screen.cura

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivik.curawebsdk.Config
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ActivityCuraPaymentBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2.Data.PaymentMethod
import com.kr.aldawaa.util.LoadingDialog
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleE
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.authenticationErrorCode
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.provider.Connect
import com.zentero.mobile.connect.provider.Transaction
import com.zentero.mobile.connect.provider.TransactionType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The Hilt base class injects the fields during super.onCreate, so userSharedPreferences and
 * analyticsEvents may only be read after that call. Implementing PaymentActionsClickListener lets
 * the adapter report taps to onItemClicked.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CuraPayment : Hilt_CuraPayment(),
    CuraPaymentMethodsAdapter.PaymentActionsClickListener {
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!
    private var _binding: ActivityCuraPaymentBinding? = null
    /**
     * Scoped to this activity, so its LiveData values survive configuration changes and the
     * observers below get the latest value when they are registered.
     */
    private val viewModel: CuraPaymentViewModel by viewModels()

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    /**
     * Holds the list shown by mAdapter. Each non-empty methods response replaces it, and
     * onItemClicked and the cancel branch set the items' isChecked flags in place.
     */
    var paymentMethods = arrayListOf<PaymentMethod>()
    lateinit var loadingDialog: LoadingDialog
    /**
     * Code of the chosen method, sent back as paymentMethodName. startTheConsultation appends
     * ",ArbahiPoints" when points are applied, for example "VISA" becomes "VISA,ArbahiPoints".
     */
    var selectedPaymentMethodForCuraOnly = ""
    lateinit var mAdapter: CuraPaymentMethodsAdapter
    /**
     * Last tapped method. The totals observer uses it to restore paymentMethodCode when the total
     * is no longer zero. It is reset to null when a new method list arrives or checkout is
     * cancelled.
     */
    var selectedWay: PaymentMethod? = null
    /**
     * Points amount parsed at the last apply tap. It is subtracted from the stored balance when
     * isArbahiApplied becomes true. When it becomes false the amount is added back and reset to
     * 0.0.
     */
    private var usedArbahiAmountInt: Double = 0.0
    val refreshCuraToken = ReadFromFirebaseDB()

    /**
     * Locale and layout come first, then the observers. The intent extras are written into the
     * view model only after the observers are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before inflation so string resources resolve in the chosen language. Any lang value
        // other than "en" selects Arabic.
        if (userSharedPreferences.lang == "en") {
            setLocale(this, "en")
        } else {
            setLocale(this, "ar")
        }

        analyticsEvents.screenName("curaPayment")
        _binding = ActivityCuraPaymentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        binding.viewModel = viewModel
        loadingDialog = LoadingDialog(this)
        mAdapter = CuraPaymentMethodsAdapter(this)


        with(binding.paymentRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        refreshCuraToken.readCuraData(this)
        observeCuraToken()
        observePaymentMethods()
        observeCheckoutId()
        observeCheckoutStatus()
        couponsVisibility()
        // requestId defaults to "" and productPrice to 0f, which becomes 0.0. A curaAmount of 0.0
        // lets the totals observer hide the discount sections when the total is also zero.
        intent.extras?.apply {
            viewModel.curaRequestId.value = getString("requestId", "")
            viewModel.curaAmount.value = getFloat("productPrice", 0f).toDouble()
        }
        // Shows the stored points balance. The isArbahiApplied observer updates this text whenever
        // it changes the stored amount.
        binding.arbahyBalance.text = resources.getString(
                R.string.arbahi_amount_balance,
                userSharedPreferences.arbahiAmount
            )
    }

    /**
     * Listeners are set here rather than in onCreate, so they are set again on every resume, and
     * the totals details container is hidden each time.
     */
    override fun onResume() {
        super.onResume()
        LogInConsole("lang", " CuraPayment default: ${Locale.getDefault()}  ,${Config.getLocale()} , ${userSharedPreferences.lang} , ${resources.getString(R.string.pay)}")


        clickHandling()
    }
    var checkOutId = ""

    private fun clickHandling() {
        binding.container.visibility = View.GONE
        binding.goPayment.setOnClickListener {
            // Paying needs a method code. It is filled by onItemClicked or set to "FREE" by the
            // totals observer when the total is 0.0.
            if (viewModel.paymentMethodCode.value.isNullOrEmpty()) {
                Toast.makeText(
                    this, getString(R.string.pleaseChoosePaymentMethode), Toast.LENGTH_SHORT
                ).show()
            } else {
                refreshCuraToken.readCuraData(this)
                observeCuraToken()
                // The non-null assertion holds because this branch runs only with a non-empty
                // code.
                selectedPaymentMethodForCuraOnly = viewModel.paymentMethodCode.value!!
                viewModel.paymentCheckOutIdRequest()
            }
        }
        binding.detailsBtn.setOnClickListener {
            binding.container.visibility = View.VISIBLE
            // Missing totals fields fall back to 0 so the fragment shows a number for the discount
            // lines. The coupon value is shown through the minus string resource.
            val qitaf: Number = viewModel.totals.value?.coupon?.value ?: 0
            val qitafPoints: Number = viewModel.totals.value?.qitaf?.amount ?: 0
            val arbhi: Number = viewModel.totals.value?.arbhy ?: 0
            val fragmentTransaction = this.supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.container, CuraTotalsFragment(
                    viewModel.totals.value?.amount.toString(),
                    viewModel.totals.value?.vat.toString(),
                    resources.getString(R.string.minus, qitaf.toString()),
                    qitafPoints.toString(),
                    arbhi.toString(),
                    viewModel.totals.value?.total.toString(),
                )
            ).commit()
        }

        // Type "Normal" tells the view model this is the regular coupon. The Stc button below
        // sends "Stc" with its own text field. Empty input sends nothing.
        binding.dawaaCouponApplyBtn.setOnClickListener {
            if (binding.dawaaCouponEt.text.toString().isNotEmpty()) {
                viewModel.couponType.value = "Normal"
                viewModel.couponCode.value = binding.dawaaCouponEt.text.toString()
                viewModel.couponCode.value = binding.dawaaCouponEt.text.toString()
                viewModel.applyCouponRequest()
            }
        }
        binding.stcCouponApplyBtn.setOnClickListener {
            if (binding.stcCouponEt.text.toString().isNotEmpty()) {
                viewModel.couponType.value = "Stc"
                viewModel.couponCode.value = binding.stcCouponEt.text.toString()
                viewModel.applyCouponRequest()
            }
        }
        // Both remove buttons clear the type and code before the request, so later requests carry
        // no coupon.
        binding.stcCouponRemoveBtn.setOnClickListener {
            viewModel.couponType.value = ""
            viewModel.couponCode.value = ""
            viewModel.removeCouponRequest()

        }
        binding.dawaaCouponRemoveBtn.setOnClickListener {
            viewModel.couponType.value = ""
            viewModel.couponCode.value = ""
            viewModel.removeCouponRequest()


        }

        // Toggles the points section. Opening it highlights the Arbahi box and greys the Qitaf
        // box, and closing it only greys the Arbahi box.
        binding.arbahiNewContainer.setOnClickListener {
            if (binding.arbahiContainer.visibility == View.GONE) {
                binding.arbahiNewContainer.background =
                    ContextCompat.getDrawable(this, R.drawable.yellow_border)
                binding.qitafNewContainer.background =
                    ContextCompat.getDrawable(this, R.drawable.gray_border)
                binding.arbahiContainer.visibility = View.VISIBLE
                binding.arbahyBalance.visibility = View.VISIBLE
            } else {
                binding.arbahiNewContainer.background =
                    ContextCompat.getDrawable(this, R.drawable.gray_border)
                binding.arbahiContainer.visibility = View.GONE
                binding.arbahyBalance.visibility = View.GONE

            }
        }

        binding.arbahiApplyBtn.setOnClickListener {


            // usedArbahiAmountInt is assigned before the check, so text that does not parse sets
            // it to 0.0.
            val currentArbahiAmount = binding.arbahiEt.text.toString()
            usedArbahiAmountInt = currentArbahiAmount.toDoubleOrNull() ?: 0.0
            LogInConsole(
                "arabhi",
                "current is: ${userSharedPreferences.arbahiAmount} , " + "entered: $currentArbahiAmount"
            )
            // Accepts only a number no greater than the stored balance. With a balance of "50",
            // "20.5" is sent, while "60" or "abc" shows the check_value toast.
            if (currentArbahiAmount.isNotEmpty() && currentArbahiAmount.toDoubleOrNull() != null && usedArbahiAmountInt <= userSharedPreferences.arbahiAmount.toDouble()) {
                viewModel.arbahiAmount.value = binding.arbahiEt.text.toString()

                viewModel.applyArbahiRequest()
            } else {
                Toast.makeText(this, getString(R.string.check_value), Toast.LENGTH_SHORT).show()
            }
        }

        // Clears the amount and asks the view model to remove the points. The balance is restored
        // by the isArbahiApplied observer, not here.
        binding.arbahiRemoveBtn.setOnClickListener {
            viewModel.arbahiAmount.value = ""
            viewModel.removeArbahiRequest()

        }


    }


    /**
     * baseContainer is shown only when the methods response code is exactly 200 and is hidden for
     * any other code, including the authentication error.
     */
    private fun containerVisibility(code: Int) {
        when (code) {
            200 -> {
                binding.baseContainer.visibility = View.VISIBLE
            }

            else -> {
                binding.baseContainer.visibility = View.GONE
            }
        }
    }

    private fun couponsVisibility() {
        refreshCuraToken.readCuraData(this)
        observeCuraToken()
        // When true, couponType picks which coupon shows its remove button. Both text fields are
        // disabled and the other coupon's buttons stop taking clicks, so only one coupon is active
        // at a time. False restores both coupons.
        viewModel.isCouponApplied.observe(this) { it ->
            LogInConsole("discount", " isCouponApplied $it")
            if (it == true) {
                if (viewModel.couponType.value == "Stc") {
                    binding.stcCouponApplyBtn.visibility = View.GONE
                    binding.stcCouponRemoveBtn.visibility = View.VISIBLE
                    binding.dawaaCouponEt.isEnabled = false
                    binding.stcCouponEt.isEnabled = false
                    binding.dawaaCouponApplyBtn.isClickable = false
                    binding.dawaaCouponRemoveBtn.isClickable = false

                } else {
                    binding.dawaaCouponApplyBtn.visibility = View.GONE
                    binding.dawaaCouponRemoveBtn.visibility = View.VISIBLE
                    binding.dawaaCouponEt.isEnabled = false
                    binding.stcCouponEt.isEnabled = false
                    binding.stcCouponApplyBtn.isClickable = false
                    binding.stcCouponRemoveBtn.isClickable = false
                }
            } else {
                binding.stcCouponApplyBtn.visibility = View.VISIBLE
                binding.stcCouponRemoveBtn.visibility = View.GONE
                binding.dawaaCouponEt.isEnabled = true
                binding.dawaaCouponApplyBtn.isClickable = true
                binding.dawaaCouponRemoveBtn.isClickable = true
                binding.dawaaCouponApplyBtn.visibility = View.VISIBLE
                binding.dawaaCouponRemoveBtn.visibility = View.GONE
                binding.stcCouponEt.isEnabled = true
                binding.stcCouponApplyBtn.isClickable = true
                binding.stcCouponRemoveBtn.isClickable = true

            }
        }
        // Keeps the locally stored balance in step with the server state. For example, with a
        // balance of 50 and 20 used, applying shows 30, and removing shows 50 again and resets the
        // used amount to 0.0.
        viewModel.isArbahiApplied.observe(this) { it ->

            LogInConsole("discount", " isArbaiApplied $it")
            if (it == true) {
                binding.arbahiApplyBtn.visibility = View.GONE
                binding.arbahiRemoveBtn.visibility = View.VISIBLE
                binding.arbahiEt.isClickable = false
                binding.arbahiEt.isEnabled = false
                userSharedPreferences.saveArbahiamount((userSharedPreferences.arbahiAmount.toDouble() - usedArbahiAmountInt).toString())
                binding.arbahyBalance.text = resources.getString(
                        R.string.arbahi_amount_balance,
                        userSharedPreferences.arbahiAmount
                    )
            } else {
                binding.arbahiApplyBtn.visibility = View.VISIBLE
                binding.arbahiRemoveBtn.visibility = View.GONE
                binding.arbahiEt.isClickable = true
                binding.arbahiEt.isEnabled = true
                userSharedPreferences.saveArbahiamount((userSharedPreferences.arbahiAmount.toDouble() + usedArbahiAmountInt).toString())
                usedArbahiAmountInt = 0.0
                binding.arbahyBalance.text = resources.getString(
                        R.string.arbahi_amount_balance,
                        userSharedPreferences.arbahiAmount
                    )
            }
        }

    }


    /**
     * Sends the first methods request, then registers the observers for the methods list, totals
     * and the general loading state.
     */
    private fun observePaymentMethods() {

        refreshCuraToken.readCuraData(this)
        observeCuraToken()
        viewModel.paymentMethodsRequest()
        viewModel.paymentMethodsResponse.observe(this) {
            LogInConsole(
                "payment_test_",
                " from activity data is : selected : ${viewModel.paymentMethodCode.value} , ${selectedPaymentMethodForCuraOnly}, ${it.data} , code ${it.code} "
            )
            containerVisibility(it.code)

            when (it.code) {
                // After an authentication error the token is read again and the same request is
                // repeated. This observer then receives the new response.
                authenticationErrorCode -> {
                    refreshCuraToken.readCuraData(this)
                    viewModel.paymentMethodsRequest()
                }

                else -> {
                    // A new list clears any earlier choice, so the user must pick a method again
                    // before goPayment accepts the tap.
                    if (it.data.paymentMethods.isNotEmpty()) {
                        selectedWay = null
                        viewModel.paymentMethod.value = ""
                        viewModel.paymentMethodCode.value = ""
                        paymentMethods = it.data.paymentMethods as ArrayList<PaymentMethod>
                        // only the first Apple method is removed
                        for (method in paymentMethods) {
                            if (method.name.contains("Apple")) {
                                LogInConsole(
                                    "payment", "apple?  ${method.name}"
                                )
                                // Removing inside the for loop is followed by break. Continuing to
                                // iterate the changed list would throw
                                // ConcurrentModificationException.
                                paymentMethods.remove(method)
                                break
                            }
                        }
                        mAdapter.updateDate(paymentMethods)
                    }
                }

            }

            // allowedDiscounts flags show or hide each discount section. The codes label shows if
            // any one of coupon, stcCoupon or arbhy is allowed.
            it.data.allowedDiscounts.apply {
                binding.dawaaCouponContainer.visibility =
                    if (coupon) View.VISIBLE else View.GONE

                binding.stcCouponContainer.visibility =
                    if (stcCoupon) View.VISIBLE else View.GONE
                binding.arbahiContainerSection.visibility =
                    if (arbhy) View.VISIBLE else View.GONE
                binding.codesLabel.visibility =
                    if (arbhy || stcCoupon || coupon) View.VISIBLE else View.GONE
            }
        }

        // Totals come from the server after each coupon or points change. This observer restores
        // the coupon text, decides whether payment is needed and shows the total.
        viewModel.totals.observe(this) {
            LogInConsole(
                "payment_test_",
                " from totals activity data is : selected : ${viewModel.paymentMethodCode.value} , ${selectedPaymentMethodForCuraOnly}"
            )


            // Puts the server's coupon code back into the matching field and marks the coupon as
            // applied, so the buttons switch state through isCouponApplied.
            if (it!!.coupon?.couponType == "Stc") {
                binding.stcCouponEt.setText(it!!.coupon?.code)
                viewModel.isCouponApplied.value = true
            }
            if (it!!.coupon?.couponType == "Normal") {

                binding.dawaaCouponEt.setText(it!!.coupon?.code)
                viewModel.isCouponApplied.value = true

            }

            // A total of 0.0 sets the method code to "FREE" and hides the method list. If the
            // original curaAmount was also 0.0, the discount sections are hidden too, since there
            // is nothing to discount.
            if (it!!.total == 0.0) {
                viewModel.paymentMethodCode.value = "FREE"
                binding.paymentRecycler.visibility = View.INVISIBLE
                binding.paymentMethodsLabel.visibility = View.INVISIBLE
                binding.freeMsg.visibility = View.VISIBLE
                if (viewModel.curaAmount.value == 0.0) {
                    binding.dawaaCouponContainer.visibility = View.GONE
                    binding.stcCouponContainer.visibility = View.GONE
                    binding.codesLabel.visibility = View.GONE
                    binding.arbahiContainerSection.visibility = View.GONE
                }
            } else {
                // Once the total is above zero again, the code of the last tapped method comes
                // back, or "" if none was tapped.
                viewModel.paymentMethodCode.value = selectedWay?.code ?: ""
                binding.paymentRecycler.visibility = View.VISIBLE
                binding.paymentMethodsLabel.visibility = View.VISIBLE
                binding.freeMsg.visibility = View.GONE
            }

            binding.value.text = it!!.total.toString()
            LogInConsole(
                "payment",
                " observe totals:  ${it} , grandTotal: ${it!!.total}"
            )

        }

        // Shared loading state for the methods, totals, coupon and points requests. It is cleared
        // through emptyLoadingState once handled.
        viewModel.loadingState.observe(this) {
            if (it != null) {
                LogInConsole(
                    "payment",
                    "from loading state ${it.status}"
                )
                when (it.status) {
                    LoadingState.Status.FAILED -> {
                        viewModel.emptyLoadingState()
                        loadingDialog.dismissLoading()
                        // The server's message is preferred, and msg is used when that message is
                        // null or empty.
                        val errorMsg: String? =
                            if (it.errorResponse?.message.isNullOrEmpty()) {
                                it.msg
                            } else {
                                it.errorResponse?.message
                            }

                        // Authentication failures only trigger a token re-read and show no toast.
                        // Other failures show a toast unless the error body carries code 200.
                        val authenticationError =
                            it.errorResponse != null && it.errorResponse!!.code == authenticationErrorCode
                        if (authenticationError) {
                            refreshCuraToken.readCuraData(this)
                            observeCuraToken()
                        } else {
                            if (it.errorResponse?.code != 200) {
                                Toast.makeText(
                                    this,
                                    errorMsg ?: getString(R.string.error_happened),
                                    Toast.LENGTH_SHORT
                                ).show()

                            }

                        }
                        viewModel.emptyLoadingState()
                    }

                    LoadingState.Status.SUCCESS -> {
                        viewModel.emptyLoadingState()
                        loadingDialog.dismissLoading()

                    }
                    LoadingState.Status.RUNNING -> {
                        loadingDialog.startLoading()

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds a comma list of discount names from the current totals. An Stc coupon with Qitaf
     * points gives "STCPromoCode, QitafPoints", and no discounts give "". Arbahi points are
     * reported through paymentMethodName instead.
     */
    private fun checkDiscountsType(): String {
        val types = mutableListOf<String>()
        viewModel.totals.value?.coupon?.let {
            if (it.couponType == "Stc") {
                types.add("STCPromoCode")

            }
            if (it.couponType == "Normal") {
                types.add("PromoCode")
            }
        }
        viewModel.totals.value?.qitaf?.let {
            types.add("QitafPoints")
        }
        return types.joinToString(", ")

    }


    /**
     * Returns the payment outcome to the caller as RESULT_OK extras and closes the screen. It is
     * reached for a "FREE" checkout or after a successful status check.
     */
    private fun startTheConsultation() {
        var paymentMethodValue = viewModel.paymentMethodCode.value
        try {
            LogInConsole(
                "payment_test_",
                " startTheConsultation : ${viewModel.paymentMethodCode.value} , ${selectedPaymentMethodForCuraOnly} "
            )

            val returnIntent = Intent()
            returnIntent.putExtra("requestId", viewModel.curaRequestId.value)


            // A non-null arbhy in the totals means points were used, so ",ArbahiPoints" is added
            // to the method name that is returned.
            if (viewModel.totals.value?.arbhy != null) {
                paymentMethodValue = "$paymentMethodValue,ArbahiPoints"
                selectedPaymentMethodForCuraOnly = "$selectedPaymentMethodForCuraOnly,ArbahiPoints"
            }


            returnIntent.putExtra("paymentMethodName", selectedPaymentMethodForCuraOnly)
            // discountTypeName and discountPercentage are added only when checkDiscountsType finds
            // a coupon or Qitaf points. finalPrice and vatValue are always added and may be null.
            if (checkDiscountsType().isNotEmpty()) {
                returnIntent.putExtra("discountTypeName", checkDiscountsType())
                returnIntent.putExtra(
                    "discountPercentage",
                    viewModel.totals.value?.curaTotalDiscountValue?.toFloat()
                )

            }

            returnIntent.putExtra(
                "finalPrice", viewModel.totals.value?.curaTotal?.toFloat()
            )

            returnIntent.putExtra("vatValue", viewModel.totals.value?.vatValue?.toFloat())
            LogInConsole(
                "payment_test_",
                "curaData is:paymentMethodName ${paymentMethodValue} & $selectedPaymentMethodForCuraOnly " + " ,discountPercentage ${
                    viewModel.totals.value?.curaTotalDiscountValue?.toFloat()
                } , "
            )
            // The result must be set before finish so the caller receives these extras.
            setResult(RESULT_OK, returnIntent)
            finish()

        } catch (e: Exception) {
            LogInConsole(
                "payment_test_",
                "curaData from the exception is:paymentMethodName ${paymentMethodValue} & $selectedPaymentMethodForCuraOnly " + " ,vatValue ${
                    viewModel.totals.value?.vatValue?.toFloat()
                } , "
            )
            e.printStackTrace()
            // On any exception the result is not set, and the error message is shown for 5000 ms.
            com.getcapacitor.ui.Toast.show(applicationContext, e.message, 5000)
        }
    }

    /**
     * The counter is a local captured by the observer lambda, so it persists across emissions and
     * is never reset. Over the activity's life the first two failures each retry, and the third
     * shows the error toast.
     */
    private fun observeCheckoutStatus() {
        var countPaymentStates = 0
        viewModel.paymentStatusLoadingState.observe(this) {
            if (it != null) {
                LogInConsole(
                    "payment",
                    "from loading state ${it.status}"
                )
                when (it.status) {
                    LoadingState.Status.FAILED -> {
                        val errorMsg: String? =
                            if (it.errorResponse?.message.isNullOrEmpty()) {
                                it.msg
                            } else {
                                it.errorResponse?.message
                            }
                        // retry the status request up to two times
                        if (countPaymentStates < 2) {
                            // Clearing the state and dismissing the dialog comes before the token
                            // re-read and a new status request for the same checkOutId.
                            viewModel.emptyPaymentLoadingStatesLoadingState()
                            loadingDialog.dismissLoading()
                            refreshCuraToken.readCuraData(this)
                            observeCuraToken()
                            countPaymentStates++
                            viewModel.checkoutStatusRequest(checkOutId)
                            LogInConsole("cura", "payment status FAILED")
                        } else {
                            viewModel.emptyPaymentLoadingStatesLoadingState()
                            loadingDialog.dismissLoading()
                            Toast.makeText(
                                this, errorMsg, Toast.LENGTH_LONG
                            ).show()
                        }

                    }

                    LoadingState.Status.RUNNING -> {
                        loadingDialog.startLoading()
                    }

                    LoadingState.Status.SUCCESS -> {
                        loadingDialog.dismissLoading()
                        viewModel.emptyPaymentLoadingStatesLoadingState()
                        // A true statusCode means the payment went through and the result is
                        // returned. Otherwise the screen finishes without setResult, so the caller
                        // sees Android's default RESULT_CANCELED.
                        if (viewModel.paymentStatus.value?.data?.statusCode == true) {
                            loadingDialog.dismissLoading()
                            viewModel.emptyPaymentLoadingStatesLoadingState()
                            startTheConsultation()

                            LogInConsole(
                                "payment", "payment status  success"
                            )
                        } else {
                            loadingDialog.dismissLoading()
                            viewModel.emptyPaymentLoadingStatesLoadingState()
                            Toast.makeText(
                                this,
                                getString(R.string.thePaymentCancelled),
                                Toast.LENGTH_LONG
                            ).show()
                            finish()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Registers a new observer on curaToken on each call. A non-empty token is saved to
     * preferences, and an empty one triggers another read.
     */
    fun observeCuraToken() {
        refreshCuraToken.curaToken.observe(this) {
            if (it.isNotEmpty()) {
                userSharedPreferences.saveCuraToken(it)
            } else {
                refreshCuraToken.readCuraData(this)
            }
        }
    }


    /**
     * Handles the checkout id response that follows a goPayment tap.
     */
    private fun observeCheckoutId() {
        refreshCuraToken.readCuraData(this)
        observeCuraToken()
        viewModel.paymentCheckoutId.observe(this) {
            when (it.code) {
                // After an authentication error the id request is repeated with the current method
                // code. That code is copied into selectedPaymentMethodForCuraOnly again.
                authenticationErrorCode -> {
                    refreshCuraToken.readCuraData(this)
                    observeCuraToken()
                    selectedPaymentMethodForCuraOnly = viewModel.paymentMethodCode.value!!
                    viewModel.paymentCheckOutIdRequest()
                }
                200 -> {

                    // A "FREE" code needs no checkout, so the result is returned at once. Paid
                    // methods need a non-empty checkOutId, which is stored for the later status
                    // requests.
                    if(viewModel.paymentMethodCode.value == "FREE"){
                        startTheConsultation()
                    }else if (!it.data?.checkOutId.isNullOrEmpty() && viewModel.paymentMethodCode.value != "FREE") {
                        LogInConsole(
                            "payment",
                            " checkoutId from activity: ${it.data?.checkOutId}"
                        )
                        checkOutId = it.data?.checkOutId!!
                        openHyperPay(checkOutId)


                    }
                }
            }
        }
    }

    /**
     * The brand set holds only the selected method code, so the checkout shows that single method.
     * The checkout runs in LIVE mode, and the result comes back to onActivityResult under request
     * code 242.
     */
    private fun openHyperPay(_checkOutId: String) {
        val types = mutableSetOf<String>()
        val paymentMethod = viewModel.paymentMethodCode.value
        types.add(viewModel.paymentMethodCode.value ?: "")
        LogInConsole(
            "payment",
            "Hyperpay single type:" + paymentMethod + " , paymentBrand: " + types + " ,_checkOutId: " + _checkOutId + " ,curaRequestId : ${viewModel.curaRequestId.value}"
        )
        val checkoutSettings = CheckoutSettings(
            _checkOutId,
            types,
            Connect.ProviderMode.LIVE
        )

        // The checkout uses this URL to return to the app. onNewIntent then receives the intent
        // and logs its scheme.
        checkoutSettings.shopperResultUrl = "cura://result"


        val intent = checkoutSettings.createCheckoutActivityIntent(this)


        startActivityForResult(intent, 242)

    }


    /**
     * Branches on resultCode alone, without checking requestCode. Every branch asks the server for
     * the status of checkOutId, and observeCheckoutStatus decides the outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogInConsole(
            "payment",
            " hyperpay onActivityResult $resultCode , $data "
        )
        when (resultCode) {
            // checkout finished
            100 -> {
                // Extras are read under the checkout dialog's result keys. Both transaction types
                // lead to the same status request.
                val transaction: Transaction? =
                    data?.getParcelableExtra("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION")
                val resourcePath: String? =
                    data?.getStringExtra("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH")


                if (transaction?.transactionType == TransactionType.SYNC) {

                    viewModel.checkoutStatusRequest(checkOutId)

                    // check the status of synchronous transaction
                } else {
                    // asynchronous transaction: the status is requested the same way
                    viewModel.checkoutStatusRequest(checkOutId)

                    LogInConsoleE("payment", "Hyperpay TransactionType ASync")
                }

            }

            // checkout cancelled
            101 -> {
                // After a cancel the status is still requested, and then the choice is cleared so
                // the next payment needs a new tap and a new checkout id.
                viewModel.checkoutStatusRequest(checkOutId)
                LogInConsole("payment", "Hyperpay  cancelecd")

                Toast.makeText(
                    this,
                    getString(R.string.thePaymentCancelled),
                    Toast.LENGTH_LONG
                ).show()
                viewModel.emptyLoadingState()
                selectedWay = null
                checkOutId = ""
                viewModel.paymentMethod.value = ""
                viewModel.paymentMethodCode.value = ""
                for (pt in paymentMethods) {
                    pt.isChecked = false
                    mAdapter.notifyDataSetChanged()
                }


            }

            // checkout error
            102 -> {
                // The error extra may be missing, in which case the toast shows no message and the
                // logged fields are null.
                val error: PaymentError? =
                    data
                        ?.getParcelableExtra("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR")
                viewModel.checkoutStatusRequest(checkOutId)
                LogInConsole("payment", "Hyperpay  error ${error} ")
                Toast.makeText(
                    this,
                    error?.errorMessage,
                    Toast.LENGTH_LONG
                ).show()
                LogInConsole(
                    "payment",
                    "Hyperpay the error isCode ${error?.errorCode} and the error message is ${error?.errorMessage} AND info ${error?.errorInfo}"
                )
            }

            else -> {
                // Any other result code still triggers a status check, so the outcome is decided
                // by the server.
                viewModel.checkoutStatusRequest(checkOutId)

            }
        }
    }


    /**
     * Unchecks every method and checks only the one equal to way. Its name and code are copied
     * into the view model, and the code into selectedPaymentMethodForCuraOnly.
     */
    override fun onItemClicked(v: View, way: PaymentMethod) {
        selectedWay = way
        for (pt in paymentMethods) {
            pt.isChecked = false
            mAdapter.notifyDataSetChanged()
            if (pt == way) {
                pt.isChecked = true
                mAdapter.notifyDataSetChanged()
                viewModel.paymentMethod.value = way.name
                viewModel.paymentMethodCode.value = way.code
                selectedPaymentMethodForCuraOnly = viewModel.paymentMethodCode.value!!
                LogInConsole(
                    "payment_cura", "activty, selected way" + pt.name + " ,  " + pt.isChecked
                )
            }
            LogInConsole("payment_cura", "activty, " + pt.name + " ,  " + pt.isChecked)

        }


    }


    /**
     * Back first closes the totals details container if it is open, and only leaves the screen
     * when it is already hidden.
     */
    override fun onBackPressed() {
        if (binding.container.visibility == View.VISIBLE) {
            binding.container.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Changes both the JVM default locale and this activity's resource configuration, so later
     * getString calls use the new language.
     */
    fun setLocale(activity: Activity, languageCode: String?) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: Resources = activity.getResources()
        val config: Configuration = resources.getConfiguration()
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.getDisplayMetrics())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent!!)
        LogInConsole(
            "payent", " schema the data is " + intent?.scheme
        )
    }

    /**
     * Releases the view binding so no views are held after the activity is destroyed. Any later
     * read of binding throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
