/*
 * Immutable banner entry with its id, image, title and scheme URL string.
 */
package com.raltazo.yipinkaiyuan.bean

data class Banner(
    val id: Int,
    val image: String,
    val scheme_url: String,
    val title: String
)
