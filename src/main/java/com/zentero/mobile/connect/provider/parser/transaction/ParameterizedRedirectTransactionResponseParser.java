package com.zentero.mobile.connect.provider.parser.transaction;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.provider.model.response.transaction.DefaultTransactionResponse;
import com.zentero.mobile.connect.provider.model.response.transaction.Redirect;
import com.zentero.mobile.connect.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Optional;
import java.util.StringJoiner;

import kotlin.text.Charsets;

/**
 * The type Parameterized redirect transaction response parser.
 * <p>
 * Only for internal usage!
 */
class ParameterizedRedirectTransactionResponseParser extends DefaultTransactionResponseParser {

    /**
     * This method creates redirect url with parameters.
     * Each parameter from {@link Redirect#getParameters()} is added to url:
     * "&lt;parameter name&gt;=&lt;parameter value&gt;"
     *
     * @param redirect the redirect
     * @return the redirect url with parameters
     */
    private String createRedirectUrlWithParameters(@NonNull Redirect redirect) {
        // With no URL, the result is null and any parameters are ignored.
        String url = redirect.getUrl();

        if (url == null) {
            return null;
        }

        List<Redirect.Parameter> parameters = redirect.getParameters();

        // A null list leaves the URL unchanged. An empty list still appends a bare "?".
        if (parameters != null) {
            StringJoiner joiner = new StringJoiner("&");

            for (Redirect.Parameter parameter : parameters) {
                String encodedValue;
                try {
                    // Only values are encoded, and names are added as they are; URLEncoder turns
                    // "a b" into "a+b".
                    encodedValue = URLEncoder.encode(parameter.getValue(), Charsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    Logger.error(e);
                    // UTF-8 is always available in Java, so this only converts the checked
                    // exception to an unchecked one.
                    throw new IllegalStateException("Fail to encode url parameter", e);
                }
                joiner.add(parameter.getName() + "=" + encodedValue);
            }

            // For example, "pay" with a=1 and b=2 becomes "pay?a=1&b=2".
            url += "?" + joiner;
        }

        return url;
    }

    @Override
    protected String parseRedirectUrl(@NonNull DefaultTransactionResponse response) {
        final Redirect redirect = response.getRedirect();

        // A response with no redirect yields null.
        return Optional.ofNullable(redirect)
                .map(this::createRedirectUrlWithParameters)
                .orElse(null);
    }
}
