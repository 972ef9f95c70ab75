/*
 * Each prescription kind carries a type label, an integer max and a lowercase code. WASFATY's max
 * is 0 and INSURANCE's is the highest, at 4.
 */
package com.kr.core

enum class PrescriptionType(val type: String, val max: Int, val code: String) {
    ALL_PRESCRIPTION("All_Prescription", 3, "all"),
    CASH("Cash", 3 , "cash"),
    INSURANCE("Insurance", 4, "insurance"),
    HEALTH("Health", 1, "health"),
    WASFATY("Wasfaty", 0, "wasfaty"),
    EASY_ORDER("Easy_order", 1, "easy_order")
}
