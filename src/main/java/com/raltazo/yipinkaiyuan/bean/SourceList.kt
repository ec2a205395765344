package com.raltazo.yipinkaiyuan.bean

/**
 * 资源列表
 */
data class SourceList(
    val list: List<SourceListItem>
)
