package com.kr.components_datasource.network.dto

import com.kr.component_domain.model.ComponentModel
import com.kr.component_domain.model.Links
import com.kr.component_domain.model.component.Component

/**
 * When components is null, the filter step yields null and the cast to ArrayList throws instead of
 * producing an empty model.
 */
fun ComponentsResponse.toComponent(): ComponentModel {
    // A null entry in components still maps to a Component, with null fields and Links and Image
    // objects holding nulls.
    return ComponentModel(this.components?.map {
        // The "#" prefix turns a missing colour into the string "#null". The hiddenOnMobile match
        // is case-sensitive, and a null flag never equals "false", so such entries are dropped.
        Component(
            productsCodes = it?.component?.productCodes,
            name = it?.component?.name,
            index = it?.component?.index,
            sideTitle = it?.component?.sideTitle,
            sideTitleUrl = it?.component?.sideTitleUrl,
            links = Links(
                container = it?.component?.container,
                hiddenOnMobile = it?.component?.hiddenOnMobile,
                uuid = it?.component?.uuid,
                mobileLinkUrl = it?.component?.link?.mobilelLinkUrl,
                mobileArabicUrl = it?.component?.link?.mobileArabicUrl,
                typeCode = it?.component?.link?.typeCode,
                target = it?.component?.link?.target,
                uid = it?.component?.link?.uid,
                external = it?.component?.link?.external,
                name = it?.component?.link?.name,
                synchronizationBlocked = it?.component?.link?.synchronizationBlocked,
                hiddenOnStoreFront = it?.component?.link?.hiddenOnStoreFront
            ),
            title = it?.component?.title,
            titleDescription = it?.component?.titleDescription,
            typeCode = it?.component?.typeCode,
            uid = it?.component?.uid,
            media = it?.component?.media?.mobile?.url,
            imagesDesktop = it?.component?.media?.desktop?.url,
            hiddenOnMobile = it?.component?.hiddenOnMobile,
            mobileLinkUrl = it?.component?.mobilelLinkUrl,
            mobileArabicUrl = it?.component?.mobileArabicUrl,
            adjustToken = it?.component?.adjustToken,
            bannerTitle = it?.component?.bannerTitle,
            bannerDescription = it?.component?.bannerDescirption,
            productReferenceTypes = it?.component?.productReferenceTypes,
            status = it?.status,
            linkName = it?.component?.linkName,
            titleBackgroundColor = "#" + it?.component?.titleBackgroundColor,
            backgroundColor = "#" + it?.component?.backgroundColor,
            image = Component.Image(imageUrl = it?.component?.image?.url),
            buttonText = it?.component?.buttonText,
            buttonTextBackgroundColor = it?.component?.buttonTextBackgroundColor,
            buttonTextFontColor = "#" + it?.component?.buttonTextFontColor,
            cardType = it?.component?.cardType,
            titleFontColor = "#" + it?.component?.titleFontColor,
            content = it?.component?.content,
        )
    // keep only components whose hiddenOnMobile flag is "false"
    }?.filter { it.hiddenOnMobile.equals("false") } as ArrayList<Component?>
    )
}
