// Stand-in for the card payment SDK's TransactionType (com.zentero.mobile.connect, renamed, not served).
package com.zentero.mobile.connect.provider;

public enum TransactionType {
    SYNC
}
