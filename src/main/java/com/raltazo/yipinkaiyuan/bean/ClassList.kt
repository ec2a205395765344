/*
 * Carries an id, title, teacher and image as one immutable value.
 */
package com.raltazo.yipinkaiyuan.bean

data class ClassList(
    val id: Int,
    val title: String,
    val teacher: String,
    val image: String
)
