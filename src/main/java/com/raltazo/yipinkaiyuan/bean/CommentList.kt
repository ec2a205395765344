/*
 * Wraps CommentListItem entries together with the integer is_comment value.
 */
package com.raltazo.yipinkaiyuan.bean

data class CommentList(
    val list: List<CommentListItem>,
    val is_comment: Int
)
