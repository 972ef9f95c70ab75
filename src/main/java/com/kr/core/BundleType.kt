/*
 * Pairs bundle kinds with string values identical to their constant names.
 */
package com.kr.core

enum class BundleType(val type: String) {
    PRODUCTBUNDLE("PRODUCTBUNDLE"),
    STANDALONE("STANDALONE")
}
