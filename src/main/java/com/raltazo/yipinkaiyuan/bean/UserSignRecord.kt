/*
 * Holds a sign-in record, with count and is_sign kept as strings and exp as an Int.
 */
package com.raltazo.yipinkaiyuan.bean

data class UserSignRecord(
    val count: String,
    val exp: Int,
    val is_sign: String,
    val detail: String
)
