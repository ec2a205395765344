package com.raltazo.yipinkaiyuan.bean

/**
 * 用户详情情况
 */
data class UserCount(
    val comment: Int,
    val fans: String,
    val focus: String,
    val like: Int
)
