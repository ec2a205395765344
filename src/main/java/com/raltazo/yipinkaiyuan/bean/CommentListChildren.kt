/*
 * Stores count separately from list, so count need not equal the list size.
 */
package com.raltazo.yipinkaiyuan.bean

data class CommentListChildren(
    val count: Int,
    val list: List<CommentListItem>
)
