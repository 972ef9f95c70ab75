// Stand-in for the card payment SDK's Connect (com.zentero.mobile.connect, renamed, not served): the payment environment a checkout runs in.
package com.zentero.mobile.connect.provider;

public class Connect {

    public enum ProviderMode {
        LIVE
    }
}
