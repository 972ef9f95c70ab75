/*
 * Maps page enums to their page id strings; FORTEST uses "dbs".
 */
package com.kr.core

enum class PageId(val pageId: String) {
    HOMEPAGE("homepage"),
    MarketingActivitiesPage("MarketingActivitiesPage"),
    SERVICES("services"),
    OFFERSLANDING("offers"),
    FORTEST("dbs")
}
