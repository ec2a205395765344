/*
 * Immutable holder for a token string and an uploadurl string.
 */
package com.raltazo.yipinkaiyuan.bean

data class GetQiNiuYunBean(
    val token: String,
    val uploadurl: String


)
