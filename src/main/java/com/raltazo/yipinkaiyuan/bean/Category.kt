/*
 * Category entry that pairs an integer id with its list of image strings.
 */
package com.raltazo.yipinkaiyuan.bean

data class Category(
    val id: Int,
    val images: List<String>
)
