// Stand-in for the card payment SDK's Transaction (com.zentero.mobile.connect, renamed, not served): the transaction a finished checkout returns.
package com.zentero.mobile.connect.provider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentero.mobile.connect.payment.PaymentParams;

public class Transaction implements Parcelable {
    private final PaymentParams paymentParams;
    private final TransactionType transactionType;

    public Transaction(PaymentParams paymentParams, TransactionType transactionType) {
        this.paymentParams = paymentParams;
        this.transactionType = transactionType;
    }

    public PaymentParams getPaymentParams() {
        return paymentParams;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentParams.getCheckoutId());
        dest.writeString(transactionType.name());
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(new PaymentParams(source.readString()), TransactionType.valueOf(source.readString()));
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
