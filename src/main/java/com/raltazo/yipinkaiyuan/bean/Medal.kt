/*
 * Groups a list of MedalItem entries with one separate self entry.
 */
package com.raltazo.yipinkaiyuan.bean

data class Medal(
    val list: List<MedalItem>,
    val self: MedalItem
)
