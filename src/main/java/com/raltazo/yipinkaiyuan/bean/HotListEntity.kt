/*
 * Plain holder for an entry's id, title and integer type code.
 */
package com.raltazo.yipinkaiyuan.bean

data class HotListEntity(
    val id: Int,
    val title: String,
    val type: Int
)
