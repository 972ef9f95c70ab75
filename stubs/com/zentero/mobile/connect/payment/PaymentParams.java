// Stand-in for the card payment SDK's PaymentParams (com.zentero.mobile.connect, renamed, not served): the checkout a transaction belongs to.
package com.zentero.mobile.connect.payment;

public class PaymentParams {
    private final String checkoutId;

    public PaymentParams(String checkoutId) {
        this.checkoutId = checkoutId;
    }

    public String getCheckoutId() {
        return checkoutId;
    }
}
