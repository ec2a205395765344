package com.raltazo.yipinkaiyuan.bean

/**
 * 七牛云传
 */
data class QiNiuBack(
        val code: Int,
        val data: Data,
        val ret: String
)
