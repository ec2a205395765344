/*
 * CommentListItem and CommentListChildren refer to each other, so comments can nest to any depth.
 */
package com.raltazo.yipinkaiyuan.bean

data class CommentListItem(
    val belongs_user: User,
    val children: CommentListChildren,
    val content: String,
    val create_time: String,
    val id: Int,
    val is_author: Int,
    val is_self: Int,
    val user: User
)
