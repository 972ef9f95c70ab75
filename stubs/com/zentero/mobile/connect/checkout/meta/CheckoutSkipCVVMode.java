// Stand-in for the card payment SDK's CheckoutSkipCVVMode (com.zentero.mobile.connect, renamed, not served).
package com.zentero.mobile.connect.checkout.meta;

public enum CheckoutSkipCVVMode {
    NEVER
}
