/*
 * Converts a map of brand validation records from a response into BrandInfo objects keyed by brand
 * name. toBrandInfoMap drops null records and records lacking a brand or render value, builds a
 * BrandInfo for each remaining one, and for card brands attaches a CardBrandInfo. Card fields are
 * copied only when the response supplies them: number and detection strings lose their slash
 * characters, display patterns have braces removed and 9s turned into #, and the CVV mode is
 * chosen from the noCvv and optionalCvv flags.
 */
package com.zentero.mobile.connect.provider.parser;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.payment.BrandInfo;
import com.zentero.mobile.connect.payment.CVVMode;
import com.zentero.mobile.connect.payment.CardBrandInfo;
import com.zentero.mobile.connect.provider.model.response.BrandValidation;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * The type Brands validation response parser.
 */
public class BrandsValidationResponseParser extends AbstractResponseParser<Map<String, BrandInfo>, Map<String, BrandValidation>> {

    @Override
    protected Map<String, BrandInfo> toBrandInfoMap(Map<String, BrandValidation> brands) {
        // The input map's keys are ignored and the result is re-keyed by each BrandInfo's brand;
        // Collectors.toMap throws IllegalStateException if two records share a brand, so brand
        // values must be unique.
        return brands.values()
                .stream()
                .filter(Objects::nonNull)
                .map(this::createBrandInfo)
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(BrandInfo::getBrand, brandInfo -> brandInfo));
    }

    /**
     * Returns null, which the caller filters out, when brand or render is missing.
     */
    private BrandInfo createBrandInfo(@NonNull BrandValidation brandValidation) {
        final String brand = brandValidation.getBrand();
        final String render = brandValidation.getRender();
        if (brand == null || render == null) {
            return null;
        }

        final BrandInfo brandInfo = new BrandInfo(brand, render);

        // Absent fields leave BrandInfo's own defaults untouched, because each setter runs only
        // for a present value.
        Optional.ofNullable(brandValidation.getCustomView()).ifPresent(brandInfo::setCustomUiRequired);
        Optional.ofNullable(brandValidation.getLabel()).ifPresent(brandInfo::setLabel);

        // Only card brands get a CardBrandInfo; for others none is set here.
        if (brandInfo.isCardBrand()) {
            brandInfo.setCardBrandInfo(createCardBrandInfo(brandValidation));
        }
        return brandInfo;
    }

    private CardBrandInfo createCardBrandInfo(@NonNull BrandValidation brandValidation) {
        final CardBrandInfo cardBrandInfo = new CardBrandInfo();

        Optional.ofNullable(brandValidation.getNumber()).map(this::stripSlashes).ifPresent(cardBrandInfo::setValidation);
        Optional.ofNullable(brandValidation.getDetection()).map(this::stripSlashes).ifPresent(cardBrandInfo::setDetection);
        Optional.ofNullable(brandValidation.getLuhn()).ifPresent(cardBrandInfo::setLuhnCheckRequired);

        Optional.ofNullable(brandValidation.getPattern()).map(this::convertPattern).ifPresent(cardBrandInfo::setPattern);
        Optional.ofNullable(brandValidation.getCvvLength()).ifPresent(cardBrandInfo::setCvvLength);

        // The response flag is inverted: expiryDate true gives expiryDateOptional false, so the
        // expiry date is required; false gives true.
        Optional.ofNullable(brandValidation.getExpiryDate()).map(date -> !date).ifPresent(cardBrandInfo::setExpiryDateOptional);
        Optional.ofNullable(brandValidation.getMobilePhone()).ifPresent(cardBrandInfo::setMobilePhoneRequired);

        final Optional<Boolean> noCvv = Optional.ofNullable(brandValidation.getNoCvv());
        final Optional<Boolean> optionalCvv = Optional.ofNullable(brandValidation.getOptionalCvv());
        // noCvv takes precedence: with noCvv and optionalCvv both true the mode is NONE, and with
        // both absent or false it falls back to REQUIRED.
        if (noCvv.isPresent() && noCvv.get()) {
            cardBrandInfo.setCvvMode(CVVMode.NONE);
        } else if (optionalCvv.isPresent() && optionalCvv.get()) {
            cardBrandInfo.setCvvMode(CVVMode.OPTIONAL);
        } else {
            cardBrandInfo.setCvvMode(CVVMode.REQUIRED);
        }
        return cardBrandInfo;
    }

    /**
     * Converts the pattern string by removing curly braces and replacing every "9" with "#".
     * Example: if input string is "4 9999 999 999", return value will be "4 #### ### ###"
     */
    private String convertPattern(@NonNull String pattern) {
        return pattern.replace("{", "").replace("}", "").replace("9", "#");
    }

    /* Removes all "/" characters from the input. */
    private String stripSlashes(@NonNull String input) {
        return input.replace("/", "");
    }
}
