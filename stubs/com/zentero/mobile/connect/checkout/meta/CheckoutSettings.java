// Stand-in for the card payment SDK's CheckoutSettings (com.zentero.mobile.connect, renamed, not served): what the checkout screen is opened with.
package com.zentero.mobile.connect.checkout.meta;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity;
import com.zentero.mobile.connect.provider.Connect;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class CheckoutSettings implements Parcelable {
    private final String checkoutId;
    private final Set<String> paymentBrands;
    private final Connect.ProviderMode providerMode;
    private String shopperResultUrl;
    private CheckoutStorePaymentDetailsMode storePaymentDetailsMode;
    private CheckoutSkipCVVMode skipCVVMode;
    private boolean stcPayQrCodeRequired;
    private String locale;
    private ComponentName componentName;

    public CheckoutSettings(String checkoutId, Set<String> paymentBrands, Connect.ProviderMode providerMode) {
        this.checkoutId = checkoutId;
        this.paymentBrands = paymentBrands;
        this.providerMode = providerMode;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getShopperResultUrl() {
        return shopperResultUrl;
    }

    public CheckoutSettings setShopperResultUrl(String shopperResultUrl) {
        this.shopperResultUrl = shopperResultUrl;
        return this;
    }

    public CheckoutStorePaymentDetailsMode getStorePaymentDetailsMode() {
        return storePaymentDetailsMode;
    }

    public CheckoutSettings setStorePaymentDetailsMode(CheckoutStorePaymentDetailsMode storePaymentDetailsMode) {
        this.storePaymentDetailsMode = storePaymentDetailsMode;
        return this;
    }

    public CheckoutSkipCVVMode getSkipCVVMode() {
        return skipCVVMode;
    }

    public CheckoutSettings setSkipCVVMode(CheckoutSkipCVVMode skipCVVMode) {
        this.skipCVVMode = skipCVVMode;
        return this;
    }

    public CheckoutSettings setSTCPayQrCodeRequired(boolean stcPayQrCodeRequired) {
        this.stcPayQrCodeRequired = stcPayQrCodeRequired;
        return this;
    }

    public CheckoutSettings setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public CheckoutSettings setComponentName(ComponentName componentName) {
        this.componentName = componentName;
        return this;
    }

    public Intent createCheckoutActivityIntent(Context context) {
        return new Intent(context, CheckoutActivity.class).putExtra(CheckoutActivity.EXTRA_CHECKOUT_SETTINGS, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkoutId);
        dest.writeStringList(new ArrayList<>(paymentBrands));
        dest.writeString(providerMode.name());
        dest.writeString(shopperResultUrl);
        dest.writeString(storePaymentDetailsMode == null ? null : storePaymentDetailsMode.name());
        dest.writeString(skipCVVMode == null ? null : skipCVVMode.name());
        dest.writeInt(stcPayQrCodeRequired ? 1 : 0);
        dest.writeString(locale);
        dest.writeParcelable(componentName, flags);
    }

    public static final Creator<CheckoutSettings> CREATOR = new Creator<CheckoutSettings>() {
        @Override
        public CheckoutSettings createFromParcel(Parcel source) {
            String checkoutId = source.readString();
            ArrayList<String> brands = source.createStringArrayList();
            CheckoutSettings settings = new CheckoutSettings(checkoutId, new LinkedHashSet<>(brands), Connect.ProviderMode.valueOf(source.readString()));
            settings.shopperResultUrl = source.readString();
            String storeMode = source.readString();
            settings.storePaymentDetailsMode = storeMode == null ? null : CheckoutStorePaymentDetailsMode.valueOf(storeMode);
            String skipMode = source.readString();
            settings.skipCVVMode = skipMode == null ? null : CheckoutSkipCVVMode.valueOf(skipMode);
            settings.stcPayQrCodeRequired = source.readInt() == 1;
            settings.locale = source.readString();
            settings.componentName = source.readParcelable(ComponentName.class.getClassLoader());
            return settings;
        }

        @Override
        public CheckoutSettings[] newArray(int size) {
            return new CheckoutSettings[size];
        }
    };
}
