/*
 * Builds the launch Intent for the payment SDK's checkout screen and writes its outcome into
 * CheckoutViewModel. openHyperPaySdk picks card brands from the provider and configures live-mode
 * settings for the given checkout id. It returns an Intent that the caller must start. Both result
 * functions set the view model's status value. The OK path also stores the returned Intent, but
 * only for synchronous transactions.
 */
package com.kr.aldawaa.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.checkout_domain.model.PaymentProvider
import com.kr.core.Constants
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.checkout.meta.CheckoutSkipCVVMode
import com.zentero.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode
import com.zentero.mobile.connect.provider.Connect
import com.zentero.mobile.connect.provider.Transaction
import com.zentero.mobile.connect.provider.TransactionType
import java.util.LinkedHashSet

fun openHyperPaySdk(
    context: Context,
    paymentProvider: PaymentProvider,
    checkOutId: String,
): Intent {
    // LinkedHashSet keeps insertion order and drops duplicate brands.
    val paymentBrands: MutableSet<String> = LinkedHashSet()
    // The provider code "hyperpayDiscountBank" gets four fixed brands. Any other provider gets
    // only its dataBrand, and a null dataBrand leaves the set empty.
    if (paymentProvider.code == "hyperpayDiscountBank") {
        paymentBrands.add("VISA")
        paymentBrands.add("MASTER")
        paymentBrands.add("MADA")
        paymentBrands.add("AMEX")
    } else
        paymentProvider.dataBrand?.let { paymentBrands.add(it) }

    val checkoutSettings = CheckoutSettings(checkOutId, paymentBrands, Connect.ProviderMode.LIVE)
        .setStorePaymentDetailsMode(CheckoutStorePaymentDetailsMode.PROMPT)
        .setSkipCVVMode(CheckoutSkipCVVMode.NEVER)
        .setSTCPayQrCodeRequired(false)
        .setLocale(if (Constants.CURRENT_LANG == "en") "en_US" else "ar_AR")
        .setComponentName(ComponentName(context.packageName, MainActivity::class.java.name))

    val intent = Intent(context, CheckoutActivity::class.java)
    intent.putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_SETTINGS", checkoutSettings)
    return intent
}

fun resultHyperPayOK(
    data: Intent?,
    viewModel: CheckoutViewModel,
    transactionState: Int,
    type: String,
) {
    // The result is null when data is null or the extra is missing. transactionType is then null
    // and the else branch runs.
    val result = data?.getParcelableExtra<Transaction>("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION")
    val transactionType = result?.transactionType
    // Only SYNC results store the Intent, and the status is set either way.
    if (transactionType == TransactionType.SYNC) {
        viewModel.data.value = data
        viewModel.hyperPayPayTapsTransactionStatus.value = transactionState
    } else {
        viewModel.hyperPayPayTapsTransactionStatus.value = transactionState
    }
}

fun resultHyperPayCancelOrError(
    viewModel: CheckoutViewModel,
    transactionState: Int,
) {
    viewModel.hyperPayPayTapsTransactionStatus.value = transactionState
}
