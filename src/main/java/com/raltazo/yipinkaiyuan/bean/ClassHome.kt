/*
 * Class home data: a real-name flag stored as Int, the class list and a Medal.
 */
package com.raltazo.yipinkaiyuan.bean

data class ClassHome(
    val is_realname: Int,
    val list: List<ClassList>,
    val medal: Medal
)
