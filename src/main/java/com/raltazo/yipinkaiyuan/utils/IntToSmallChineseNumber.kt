/*
 * Spells a whole number of one to five digits in lowercase Chinese numerals. ToCH takes the
 * leading digit with its place word and recurses on the remainder, and inner tells that call it
 * sits inside a larger number; GetCH supplies the digit characters.
 */
package com.raltazo.yipinkaiyuan.utils

class IntToSmallChineseNumber {
    /**
     * 将整数转换为小写汉字金额
     */
    fun ToCH(intInput: Int, inner: Boolean = false): String {
        var si_tmp = ""
        val s = intInput.toString()
        // The branch is picked by how many decimal digits there are; six or more digits fall
        // through every branch and give an empty string, and 0 gives an empty string as well.
        if (s.length == 1) {
            si_tmp += GetCH(intInput)
        } else if (s.length == 2) {
            // A two-digit value starting with 1 gets a bare "十" when it stands alone: 15 → "十五",
            // 25 → "二十五", but 115 → "一百一十五".
            if (s.substring(0, 1) == "1" && !inner)
                si_tmp += "十"
            else
                si_tmp += GetCH(intInput / 10) + "十"
            // A units digit of 0 yields an empty string, so 20 becomes "二十".
            si_tmp += ToCH(intInput % 10)
        } else if (s.length == 3) {
            si_tmp += GetCH(intInput / 100) + "百"
            val rest = intInput % 100
            val restLength = rest.toString().length
            // "零" marks a skipped place: 2005 → "二千" + "零" + "五". A round 2000 gets none.
            if (restLength < 2 && rest != 0) {
                si_tmp += "零"
            }
            si_tmp += ToCH(rest, true)
        } else if (s.length == 4) {
            si_tmp += GetCH(intInput / 1000) + "千"
            val rest = intInput % 1000
            val restLength = rest.toString().length
            if (restLength < 3 && rest != 0) {
                si_tmp += "零"
            }
            si_tmp += ToCH(rest, true)
        } else if (s.length == 5) {
            // For 12345 this writes "一萬" and recurses on 2345, which becomes "二千三百四十五".
            si_tmp += GetCH(intInput / 10000) + "萬"
            val rest = intInput % 10000
            val restLength = rest.toString().length
            // Only one "零" is added however many places are skipped: 10050 gives "一萬零五十".
            if (restLength < 4 && rest != 0) {
                si_tmp += "零"
            }
            si_tmp += ToCH(rest, true)
        }
        return si_tmp
    }

    /**
     * Only 1 to 9 are mapped; any other value, including 0, returns an empty string.
     */
    private fun GetCH(intInput: Int): String {
        var si_tmp = ""
        when (intInput) {
            1 -> si_tmp += "一"
            2 -> si_tmp += "二"
            3 -> si_tmp += "三"
            4 -> si_tmp += "四"
            5 -> si_tmp += "五"
            6 -> si_tmp += "六"
            7 -> si_tmp += "七"
            8 -> si_tmp += "八"
            9 -> si_tmp += "九"
        }
        return si_tmp
    }
}
