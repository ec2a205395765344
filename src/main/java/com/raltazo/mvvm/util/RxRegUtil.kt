package com.raltazo.mvvm.util

object RxRegUtil {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")
    private val ID_CARD = Regex("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$")
    private val ID_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    fun isMobileExact(input: String): Boolean = MOBILE.matches(input)

    /**
     * An 18-character resident ID number whose last character is the check digit of the first 17.
     */
    fun isIDCard(input: String): Boolean {
        if (!ID_CARD.matches(input)) return false
        val sum = (0 until 17).sumOf { (input[it] - '0') * ID_WEIGHTS[it] }
        return "10X98765432"[sum % 11] == input[17].uppercaseChar()
    }
}
