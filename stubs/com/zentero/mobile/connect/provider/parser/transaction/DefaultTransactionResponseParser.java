// Stand-in for the card payment SDK's DefaultTransactionResponseParser (com.zentero.mobile.connect, renamed, not in the tree): reads a transaction answer's redirect url as it stands.
package com.zentero.mobile.connect.provider.parser.transaction;

import com.zentero.mobile.connect.provider.model.response.transaction.DefaultTransactionResponse;
import com.zentero.mobile.connect.provider.model.response.transaction.Redirect;

class DefaultTransactionResponseParser {

    protected String parseRedirectUrl(DefaultTransactionResponse response) {
        Redirect redirect = response.getRedirect();
        return redirect == null ? null : redirect.getUrl();
    }
}
