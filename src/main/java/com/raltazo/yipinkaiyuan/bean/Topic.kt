/*
 * Topic id and title; it implements Serializable so Java object streams can write it.
 */
package com.raltazo.yipinkaiyuan.bean

import java.io.Serializable

data class Topic(
        val id: Int,
        val title: String
) : Serializable {
}
