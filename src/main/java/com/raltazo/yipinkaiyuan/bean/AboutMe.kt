/*
 * Immutable holder for the about text, learning info and two agreement texts.
 */
package com.raltazo.yipinkaiyuan.bean

data class AboutMe(
    val about_self: String,
    val learn_info: String,
    val privacy_agreement: String,
    val user_service_agreement: String
)
