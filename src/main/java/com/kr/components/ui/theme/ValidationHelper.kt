/*
 * Holds stateless form-input checks, each returning true when its input passes. They cover email,
 * phone, password, national ID and balance rules. The class is injectable with no dependencies and
 * no shared state, so the methods can be called in any order.
 */
package com.kr.components.ui.theme

import javax.inject.Inject

import kotlin.text.Regex

class ValidationHelper @Inject constructor() {

    /**
     * Blank input fails. Otherwise the input passes if it matches either the platform email
     * pattern or the platform phone pattern. No trimming is done here.
     */
    fun emailorphonevalidation(emailorphone: String): Boolean {
        if (emailorphone.isBlank()) {
            return false
        }
        // Email validation
        if (android.util.Patterns.EMAIL_ADDRESS.matcher(emailorphone).matches()) {
            return true
        }
        val phonePattern = android.util.Patterns.PHONE
        return phonePattern.matcher(emailorphone).matches()
    }

    fun emailvalidation(email: String): Boolean {
        if (email.trim().isBlank()) {
            return false
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim())
                .matches()
        ) {
            return false
        }
        return true
    }

    /**
     * Each check runs on the trimmed text, in this order: non-blank, exactly 10 characters, phone
     * pattern, then the "05" prefix. For example, "0512345678" passes, and "512345678" fails on
     * length.
     */
    fun phonenumvalidation(Phone: String): Boolean {
        if (Phone.trim().isBlank()) {
            return false
        }
        if (Phone.trim().length != 10) {
            return false
        }
        if (!android.util.Patterns.PHONE.matcher(Phone.trim()).matches()) {
            return false
        }
        if (!Phone.trim().startsWith("05")) {
            return false
        }
        return true
    }

    /**
     * A wrapper is removed only when both of its ends are present. The anchors can go because
     * matches() already requires the whole string to match. For example, "r'^05\d{8}$'" becomes
     * "05\d{8}". A malformed pattern makes Regex throw.
     */
    fun regExMobValidation(phoneNo: String, regex: String): Boolean {
        // Remove the r'...' wrapper and the ^...$ anchors from the regex string
        val cleaned = regex.removeSurrounding("r'", "'")
            .removeSurrounding("^", "$")

        // Compile the regex
        val kotlinRegex = Regex(cleaned)

        // Match the phone number
        return kotlinRegex.matches(phoneNo)
    }


    /**
     * Requires at least one ASCII letter and at least six characters in total. For example,
     * "abc123" passes and "123456" fails.
     */
    fun isValidPasswordWithRegRx(password: String): Boolean {
        println("Password RegEx : is " + Regex("^(?=.*[A-Za-z]).{6,}$").matches(password))
        return Regex("^(?=.*[A-Za-z]).{6,}$").matches(password)
    }

    /**
     * Only the trimmed length counts, so "  abc  " fails with 3 characters.
     */
    fun isValidPassword(password: String): Boolean {
        return password.trim().length >= 6
    }

    /**
     * The comparison is exact and case-sensitive, with no trimming.
     */
    fun confirmpasswordvalidation(password: String, repeatedPassword: String): Boolean {
        if (password != repeatedPassword) {
            return false
        }
        return true
    }

    fun emptyvalidation(field: String): Boolean {
        return !field.isBlank()
    }

    fun nationalIdvValidation(idNumber: String): Boolean {
        return idNumber.trim().length == 10
    }

    fun isValidBalance(balance: String): Boolean {
        val trimmedBalance = balance.trim()
        return if (trimmedBalance.isEmpty()) {
            false
        } else {
            // Check if balance is greater than zero and valid as a double
            val balanceAsDouble = trimmedBalance.toDoubleOrNull()
            // Non-numeric text yields null and fails. Zero also fails: "0" is rejected, while
            // "12.5" passes.
            balanceAsDouble != null && balanceAsDouble > 0.0
        }
    }

    fun isValidTransferBalance(balance: Double, transferredBalance: Double): Boolean {
        // The allowed range is inclusive, from 1.0 up to balance. With a balance of 50, a transfer
        // of 50 passes and 0.5 fails. Any balance below 1.0 rejects every amount.
        if (!(1.0 <= transferredBalance && transferredBalance <= balance)) {
            return false
        }
        return true
    }
}
