/*
 * Carries one medal entry's image, title, remark and two integer fields, and is Java-Serializable.
 */
package com.raltazo.yipinkaiyuan.bean

import java.io.Serializable

data class MedalItem(
        val image: String,
        val is_own: Int,
        val learn_num: Int,
        val remark: String,
        val title: String
):Serializable
