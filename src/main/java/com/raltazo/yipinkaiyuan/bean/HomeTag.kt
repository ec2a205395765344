/*
 * Pairs a tag id with its title and is Java-Serializable so instances can be serialized whole.
 */
package com.raltazo.yipinkaiyuan.bean

import java.io.Serializable

data class HomeTag(
        val id: Int,
        val title: String
):Serializable
