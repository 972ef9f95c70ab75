/*
 * Attaches a string to each social type; FACEBOOK and TWITTER share one value, so socialType alone
 * cannot tell them apart.
 */
package com.kr.core

enum class SocialType(val socialType: String){
    FACEBOOK("SERVICES"),
    GOOGLE("OFFERS"),
    TWITTER("SERVICES"),
}
