/*
 * Immutable record of one content item: integer fields, text fields and a list of unit strings.
 */
package com.raltazo.yipinkaiyuan.bean

data class ContentOrm(
    val action: Int,
    val comment_num: Int,
    val content: String,
    val create_at: String,
    val id: Int,
    val is_like: Int,
    val is_self: Int,
    val like_num: Int,
    val title: String,
    val units: List<String>
)
