package com.raltazo.yipinkaiyuan.bean

/**
 * 资源单独类
 */
data class SourceListItem(
    val content: String,
    val create_time: String,
    val download_num: Int,
    val id: Int,
    val is_download: Int, // 是否下载该资源
    val tags: List<String>,
    val title: String,
    val type: Int
)
