// Stand-in for the card payment SDK's BrandValidation (com.zentero.mobile.connect, renamed, not served): one brand's validation rules as the payment server sends them.
package com.zentero.mobile.connect.provider.model.response;

public class BrandValidation {
    private String brand;
    private String render;
    private Boolean customView;
    private String label;
    private String number;
    private String detection;
    private Boolean luhn;
    private String pattern;
    private Integer cvvLength;
    private Boolean expiryDate;
    private Boolean mobilePhone;
    private Boolean noCvv;
    private Boolean optionalCvv;

    public String getBrand() {
        return brand;
    }

    public String getRender() {
        return render;
    }

    public Boolean getCustomView() {
        return customView;
    }

    public String getLabel() {
        return label;
    }

    public String getNumber() {
        return number;
    }

    public String getDetection() {
        return detection;
    }

    public Boolean getLuhn() {
        return luhn;
    }

    public String getPattern() {
        return pattern;
    }

    public Integer getCvvLength() {
        return cvvLength;
    }

    public Boolean getExpiryDate() {
        return expiryDate;
    }

    public Boolean getMobilePhone() {
        return mobilePhone;
    }

    public Boolean getNoCvv() {
        return noCvv;
    }

    public Boolean getOptionalCvv() {
        return optionalCvv;
    }
}
