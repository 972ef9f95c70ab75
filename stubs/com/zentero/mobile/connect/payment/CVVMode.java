// Stand-in for the card payment SDK's CVVMode (com.zentero.mobile.connect, renamed, not served): whether a card brand asks for the CVV.
package com.zentero.mobile.connect.payment;

public enum CVVMode {
    NONE, OPTIONAL, REQUIRED
}
