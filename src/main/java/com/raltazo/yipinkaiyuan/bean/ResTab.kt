package com.raltazo.yipinkaiyuan.bean

/**
 * 资源 pager fragment tab
 */
data class ResTab(
        val children: List<Children>,
        val id: Int,
        val title: String
)
