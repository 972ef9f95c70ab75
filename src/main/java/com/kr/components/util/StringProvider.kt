/*
 * Declares an injectable class with no members and a no-argument constructor.
 */
package com.kr.components.util

import javax.inject.Inject

class StringProvider
@Inject
constructor()
