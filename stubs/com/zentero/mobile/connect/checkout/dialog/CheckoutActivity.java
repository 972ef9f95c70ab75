// Stand-in for the card payment SDK's CheckoutActivity (com.zentero.mobile.connect, renamed, not served): takes no card payment; it answers at once, unpaid (canceled) unless a test sets another answer.
package com.zentero.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.provider.Transaction;
import com.zentero.mobile.connect.provider.TransactionType;

public class CheckoutActivity extends Activity {
    public static final String EXTRA_CHECKOUT_SETTINGS = "com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_SETTINGS";
    private static final String CHECKOUT_RESULT_TRANSACTION = "com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION";
    private static final String CHECKOUT_RESULT_ERROR = "com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR";

    /** The answer of the next checkouts: 100 paid, 101 canceled (nothing is paid), 102 error. Only tests change it. */
    public static int result = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckoutSettings settings = getIntent().getParcelableExtra(EXTRA_CHECKOUT_SETTINGS);
        Intent data = new Intent();
        if (result == 100) {
            data.putExtra(CHECKOUT_RESULT_TRANSACTION, new Transaction(new PaymentParams(settings == null ? null : settings.getCheckoutId()), TransactionType.SYNC));
        } else if (result == 102) {
            data.putExtra(CHECKOUT_RESULT_ERROR, new PaymentError("ERROR", "The payment was not completed", null));
        }
        setResult(result, data);
        finish();
    }
}
