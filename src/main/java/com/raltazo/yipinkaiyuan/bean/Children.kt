/*
 * Serializable entry whose isSelect is a var, so its selection can be changed in place.
 */
package com.raltazo.yipinkaiyuan.bean

import java.io.Serializable

data class Children(
    val id: Int,
    val title: String,
    var isSelect: Boolean
) : Serializable
