/*
 * Holds one notice with its title, content, creation time, units list and the related User.
 */
package com.raltazo.yipinkaiyuan.bean

data class sysNoticeItem(
    val action: Int,
    val content: String,
    val id: Int,
    val create_at: String,
    val title: String,
    val units: List<String>,
    val user: User
)
