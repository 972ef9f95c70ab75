package com.kr.aldawaa.util

/**
 * The code in the server's error body when a sign-in is refused because the account is not verified yet
 * (that body's parameters carry the customer id and mobile). The tree does not give the number: -1 matches
 * no response until it is set to the server's value.
 */
var verficationErrorCode: Int = -1
