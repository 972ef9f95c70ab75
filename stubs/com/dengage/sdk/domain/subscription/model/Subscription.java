// Stand-in for the Dengage SDK's Subscription (com.dengage.sdk, not served): the device's push token and contact key.
package com.dengage.sdk.domain.subscription.model;

public class Subscription {

    private String integrationKey;
    private String token;
    private String contactKey;

    public String getIntegrationKey() {
        return integrationKey;
    }

    public void setIntegrationKey(String integrationKey) {
        this.integrationKey = integrationKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getContactKey() {
        return contactKey;
    }

    public void setContactKey(String contactKey) {
        this.contactKey = contactKey;
    }
}
