/*
 * Declares the Constants singleton object, which holds no members.
 */
package com.kr.aldawaa

object Constants
