/*
 * Groups the banner, list, tag and topic collections into one immutable record.
 */
package com.raltazo.yipinkaiyuan.bean

data class HomeEntity(
    val banner: List<Banner>,
    val list: List<HomeListEntity>,
    val tags: List<HomeTag>,
    val topics: List<Topic>
)
