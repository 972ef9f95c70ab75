// Stand-in for the card payment SDK's DefaultTransactionResponse (com.zentero.mobile.connect, renamed, not served): a transaction answer of the payment server.
package com.zentero.mobile.connect.provider.model.response.transaction;

public class DefaultTransactionResponse {
    private Redirect redirect;

    public Redirect getRedirect() {
        return redirect;
    }
}
