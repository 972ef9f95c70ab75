// Stand-in for the card payment SDK's Redirect (com.zentero.mobile.connect, renamed, not served): where a transaction sends the shopper, with its parameters.
package com.zentero.mobile.connect.provider.model.response.transaction;

import java.util.List;

public class Redirect {

    public static class Parameter {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    private String url;
    private List<Parameter> parameters;

    public String getUrl() {
        return url;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }
}
