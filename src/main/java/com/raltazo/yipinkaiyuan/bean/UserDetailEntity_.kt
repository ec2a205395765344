/*
 * Immutable holder for one user's profile, score, level and VIP fields.
 */
package com.raltazo.yipinkaiyuan.bean

/**
 * nickname takes its default only when the argument is omitted; an explicit null stays null.
 */
data class UserDetailEntity_(
    val avatar: String,
    val current_score: Int,
    val idcard: String,
    val lev: String,
    val max_score: Int,
    val nickname: String?="无昵称",
    val username: String,
    val vip_detail: String
)
