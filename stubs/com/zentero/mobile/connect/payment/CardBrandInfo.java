// Stand-in for the card payment SDK's CardBrandInfo (com.zentero.mobile.connect, renamed, not served): the card rules of one brand.
package com.zentero.mobile.connect.payment;

public class CardBrandInfo {
    private String validation;
    private String detection;
    private boolean luhnCheckRequired;
    private String pattern;
    private int cvvLength;
    private boolean expiryDateOptional;
    private boolean mobilePhoneRequired;
    private CVVMode cvvMode;

    public void setValidation(String validation) {
        this.validation = validation;
    }

    public void setDetection(String detection) {
        this.detection = detection;
    }

    public void setLuhnCheckRequired(boolean luhnCheckRequired) {
        this.luhnCheckRequired = luhnCheckRequired;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setCvvLength(int cvvLength) {
        this.cvvLength = cvvLength;
    }

    public void setExpiryDateOptional(boolean expiryDateOptional) {
        this.expiryDateOptional = expiryDateOptional;
    }

    public void setMobilePhoneRequired(boolean mobilePhoneRequired) {
        this.mobilePhoneRequired = mobilePhoneRequired;
    }

    public void setCvvMode(CVVMode cvvMode) {
        this.cvvMode = cvvMode;
    }
}
