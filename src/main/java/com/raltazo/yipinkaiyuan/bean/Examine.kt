/*
 * Immutable pair of an integer id and a title string.
 */
package com.raltazo.yipinkaiyuan.bean

data class Examine (
    val id: Int,
    val title:String
)
