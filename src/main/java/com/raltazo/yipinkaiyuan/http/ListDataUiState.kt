package com.raltazo.yipinkaiyuan.http

/**
 * 包含listData 界面刷新状态
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false, //是否空数据
    val hasMore: Boolean = false, //集合数据是否有更多条数
    val listData: MutableList<T> = mutableListOf() //请求成功的数据
)
