/*
 * Describes the JSON payload of a components response as Moshi-bound nested classes and turns it
 * into the domain ComponentModel. Moshi fills ComponentsResponse, whose entries each hold a
 * component, its errors and a status. toComponent walks every entry, copies chosen fields into a
 * domain Component, prefixes some colour strings with "#", and keeps only entries whose
 * hiddenOnMobile string is exactly "false". Wire values are kept as text, so flags and indices
 * stay strings through the mapping.
 */
package com.kr.components_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.component_domain.model.ComponentModel
import com.kr.component_domain.model.Links
import com.kr.component_domain.model.component.Component

/**
 * Moshi's generated adapter uses the constructor default when the "components" key is missing, so
 * an absent list and an explicit null both give null here.
 */
@JsonClass(generateAdapter = true)
data class ComponentsResponse(@Json(name = "components") val components: List<Component>? = null) {
    /**
     * Each list entry wraps one component together with its own status and errors; toComponent
     * copies status into the domain object and does not read errors.
     */
    @JsonClass(generateAdapter = true)
    data class Component(
        @Json(name = "component") val component: Component? = null,
        @Json(name = "errors") val errors: List<Error>? = null,
        @Json(name = "status") val status: String? = null
    ) {
        /**
         * Fields whose default is "" hold "" only when the key is absent from the JSON; an
         * explicit null still gives null because the types are nullable. Nearly every value,
         * hiddenOnMobile and index included, arrives as a string, so callers compare text such as
         * "false" rather than booleans or numbers.
         */
        @JsonClass(generateAdapter = true)
        data class Component(
            @Json(name = "children") val children: String? = null,
            @Json(name = "container") val container: String? = null,
            @Json(name = "hiddenOnMobile") val hiddenOnMobile: String? = null,
            @Json(name = "hiddenOnStoreFront") val hiddenOnStoreFront: String? = null,
            @Json(name = "linkTarget") val linkTarget: String? = null,
            @Json(name = "media") val media: Media? = null,
            @Json(name = "modifiedtime") val modifiedtime: String? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "index") val index: String? = null,
            @Json(name = "parents") val parents: String? = null,
            @Json(name = "responsiveRotatingComponent") val responsiveRotatingComponent: String? = null,
            @Json(name = "synchronizationBlocked") val synchronizationBlocked: String? = null,
            @Json(name = "typeCode") val typeCode: String? = null,
            @Json(name = "uid") val uid: String? = null,
            @Json(name = "mobilelLinkUrl") val mobilelLinkUrl: String? = null,
            @Json(name = "mobileArabicUrl") val mobileArabicUrl: String? = null,
            @Json(name = "adjustToken") val adjustToken: String? = null,
            @Json(name = "link") val link: Links? = null,
            @Json(name = "uuid") val uuid: String? = null,
            @Json(name = "bannerTitle") val bannerTitle: String? = null,
            @Json(name = "bannerDescirption") val bannerDescirption: String? = null,
            @Json(name = "productReferenceTypes") val productReferenceTypes: String? = null,
            @Json(name = "sideTitleUrl") val sideTitleUrl: String? = null,
            @Json(name = "sideTitle") val sideTitle: String? = null,
            @Json(name = "title") val title: String? = null,
            @Json(name = "titleDescription") val titleDescription: String? = null,
            @Json(name = "titleBackgroundColor") val titleBackgroundColor: String? = "",
            @Json(name = "titleFontColor") val titleFontColor: String? = "",
            @Json(name = "backgroundColor") val backgroundColor: String? = "",
            @Json(name = "image") val image: Image? = null,
            @Json(name = "buttonText") val buttonText: String? = "",
            @Json(name = "buttonTextBackgroundColor") val buttonTextBackgroundColor: String? = "",
            @Json(name = "buttonTextFontColor") val buttonTextFontColor: String? = "",
            @Json(name = "cardType") val cardType: String? = "",
            @Json(name = "linkName") val linkName: String? = null,
            @Json(name = "content") val content: String? = null,
            @Json(name = "productCodes") val productCodes: String? = null,
        ) {
            // altText, code, downloadUrl and mime are non-null, so a missing key falls back to ""
            // but an explicit JSON null makes the generated adapter throw; url is the only
            // nullable field and the only one the mapping reads.
            @JsonClass(generateAdapter = true)
            data class Image(
                @Json(name = "altText") val altText: String = "",
                @Json(name = "code") val code: String = "",
                @Json(name = "downloadUrl") val downloadUrl: String = "",
                @Json(name = "mime") val mime: String = "",
                @Json(name = "url") val url: String? = ""
            )

            // This nested Links, not the imported domain Links, is the type of the link field
            // above; the mapping reads from this one and builds the domain type from it.
            @JsonClass(generateAdapter = true)
            data class Links(
                @Json(name = "container") val container: String? = null,
                @Json(name = "hiddenOnMobile") val hiddenOnMobile: String? = null,
                @Json(name = "uuid") val uuid: String? = null,
                @Json(name = "mobilelLinkUrl") val mobilelLinkUrl: String? = null,
                @Json(name = "mobileArabicUrl") val mobileArabicUrl: String? = null,
                @Json(name = "typeCode") val typeCode: String? = null,
                @Json(name = "target") val target: String? = null,
                @Json(name = "uid") val uid: String? = null,
                @Json(name = "external") val external: String? = null,
                @Json(name = "name") val name: String? = null,
                @Json(name = "synchronizationBlocked") val synchronizationBlocked: String? = null,
                @Json(name = "hiddenOnStoreFront") val hiddenOnStoreFront: String? = null
            )
        }
        /**
         * Both fields are nullable with null defaults, so an error object missing either key still
         * parses.
         */
        @JsonClass(generateAdapter = true)
        data class Error(
            @Json(name = "message") val message: String? = null,
            @Json(name = "type") val type: String? = null
        )

    }
}

/**
 * When components is null, the filter step yields null and the model's list stays null, as in an
 * empty model.
 */
fun ComponentsResponse.toComponent(): ComponentModel {
    // An entry is mapped even when its component is null, giving a domain Component with null
    // fields; its hiddenOnMobile is then null, which fails the final filter and drops it.
    return ComponentModel(this.components?.map {
        // Unqualified Component and Links here resolve to the imported domain types, not the
        // nested response classes. In the domain link, container, hiddenOnMobile and uuid are
        // taken from the component itself while the other fields come from its nested link. Colour
        // fields that gain a "#" turn a wire value such as "FFFFFF" into "#FFFFFF";
        // buttonTextBackgroundColor is copied as it is. The final filter compares
        // case-sensitively, so a hiddenOnMobile of "False" or "true" removes the entry.
        Component(
            productCodes = it?.component?.productCodes,
            name = it?.component?.name,
            index = it?.component?.index,
            sideTitle = it?.component?.sideTitle,
            sideTitleUrl = it?.component?.sideTitleUrl,
            link = Links(
                container = it?.component?.container,
                hiddenOnMobile = it?.component?.hiddenOnMobile,
                uuid = it?.component?.uuid,
                mobilelLinkUrl = it?.component?.link?.mobilelLinkUrl,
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
            mobileUrl = it?.component?.media?.mobile?.url,
            desktopUrl = it?.component?.media?.desktop?.url,
            hiddenOnMobile = it?.component?.hiddenOnMobile,
            mobilelLinkUrl = it?.component?.mobilelLinkUrl,
            mobileArabicUrl = it?.component?.mobileArabicUrl,
            adjustToken = it?.component?.adjustToken,
            bannerTitle = it?.component?.bannerTitle,
            bannerDescription = it?.component?.bannerDescirption,
            productReferenceTypes = it?.component?.productReferenceTypes,
            status = it?.status,
            linkName = it?.component?.linkName,
            titleBackgroundColor = "#" + it?.component?.titleBackgroundColor,
            backgroundColor = "#" + it?.component?.backgroundColor,
            image = Component.Image(url = it?.component?.image?.url),
            buttonText = it?.component?.buttonText,
            buttonTextBackgroundColor = it?.component?.buttonTextBackgroundColor,
            buttonTextFontColor = "#" + it?.component?.buttonTextFontColor,
            cardType = it?.component?.cardType,
            titleFontColor = "#" + it?.component?.titleFontColor,
            content = it?.component?.content,
        )
    // keep only components whose hiddenOnMobile flag is "false"
    }?.filter { it.hiddenOnMobile.equals("false") } as ArrayList<Component>?
    )
}
