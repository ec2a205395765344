/*
 * Bundles an entry's id, text, creation time, ContentOrm value and User.
 */
package com.raltazo.yipinkaiyuan.bean

data class PraiseAndcomment(
        val content: String,
        val content_orm: ContentOrm,
        val create_time: String,
        val id: Int,
        val user: User
)
