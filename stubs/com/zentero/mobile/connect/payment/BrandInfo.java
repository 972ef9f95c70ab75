// Stand-in for the card payment SDK's BrandInfo (com.zentero.mobile.connect, renamed, not served): a payment brand and how it is shown; a brand rendered as "card" is a card brand.
package com.zentero.mobile.connect.payment;

public class BrandInfo {
    private final String brand;
    private final String renderType;
    private boolean customUiRequired;
    private String label;
    private CardBrandInfo cardBrandInfo;

    public BrandInfo(String brand, String renderType) {
        this.brand = brand;
        this.renderType = renderType;
    }

    public String getBrand() {
        return brand;
    }

    public void setCustomUiRequired(boolean customUiRequired) {
        this.customUiRequired = customUiRequired;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isCardBrand() {
        return "card".equals(renderType);
    }

    public void setCardBrandInfo(CardBrandInfo cardBrandInfo) {
        this.cardBrandInfo = cardBrandInfo;
    }
}
